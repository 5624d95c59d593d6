package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Takes a loaded Bitmap for a wallpaper row, may crop it vertically, and shows the result in the
 * holder's gifImage.
 */
public final class ImageCropTarget extends Z0.b_2 {

    public final int screenHeight;
    public final int targetWidth;
    public final int targetHeight;
    public final WallpaperViewHolder holder;

    public ImageCropTarget(int screenHeight, int width, int height, WallpaperViewHolder holder) {
        super(0);
        this.screenHeight = screenHeight;
        this.targetWidth = width;
        this.targetHeight = height;
        this.holder = holder;
    }

    @Override
    public final void c(@NonNull Object res) {
        // The result arrives as Object. Anything other than a Bitmap throws ClassCastException
        // here.
        Bitmap resource = (Bitmap) res;

        int width, height;
        width = resource.getWidth();
        height = resource.getHeight();

        int screenCenterY = screenHeight / 3;
        boolean hasDifference = false;
        int bottomPosition = 0;

        // Scans the centre column upward, starting screenHeight / 3 rows above the bottom, and
        // compares each row with the one below it. For example, screenHeight 2400 and height 1000
        // start at row 200. If height is below that third, the loop never runs. The scan stops at
        // the middle row, so the symmetric crop below keeps at least one row.
        for (int y = height - screenCenterY; y >= height / 2; y--) {
            int pixelColor1 = resource.getPixel(width / 2, y);
            int pixelColor2 = resource.getPixel(width / 2, y + 1);

            int r1 = Color.red(pixelColor1);
            int g1 = Color.green(pixelColor1);
            int b1 = Color.blue(pixelColor1);

            int r2 = Color.red(pixelColor2);
            int g2 = Color.green(pixelColor2);
            int b2 = Color.blue(pixelColor2);

            int diffR = Math.abs(r1 - r2);
            int diffG = Math.abs(g1 - g2);
            int diffB = Math.abs(b1 - b2);

            if (diffR > 50 || diffG > 50 || diffB > 50) {
                hasDifference = true;
                bottomPosition = y + 1;
                break;
            }
        }

        // When no difference is found, the uncropped bitmap is shown.
        Bitmap croppedBitmap = resource;
        if (hasDifference) {
            int topPosition = height - bottomPosition;

            croppedBitmap = Bitmap.createBitmap(resource, 0, topPosition, width, bottomPosition - topPosition);
        }

        Log.i("loglog", "Cropped Bitmap Width: " + targetWidth + ", Height: " + targetHeight);

        holder.gifImage.setImageBitmap(croppedBitmap);
    }

    @Override
    public final void k(@Nullable Drawable placeholder) {

    }
}
