/*
 * Applies a loaded image to one of three screens, chosen by mode. The icon and wallpaper screens
 * get a blurred copy from RenderScript, shown in their background or photo view. The preview
 * screen shows the bitmap unblurred in four image views and marks each as filled. The activity
 * passed in must be the class its mode implies, because every branch casts it. The drawable
 * callback routes to a per-mode helper in the same way.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.PreviewActivity;
import com.elnovo.activities.WallpaperActivity;

public final class BitmapTarget extends Z0.b_2 {
    public final int mode; // 0 = IconActivity, 1 = PreviewActivity, other = WallpaperActivity

    public final AppCompatActivity activity;

    public BitmapTarget(AppCompatActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void c(Object resource) {
        // The resource arrives as Object and each branch casts it to Bitmap, so any other type
        // throws here.
        switch (mode) {
            case 0:
                // IconActivity version
                IconActivity iconActivity = (IconActivity) activity;
                Bitmap inputBitmap = (Bitmap) resource;

                // The tag must already be set, or equals is called on null. The blur runs only
                // when the tag equals Boolean false; any other tag leaves the view unchanged.
                if (iconActivity.binding.ivBackground.getTag().equals(false)) {
                    ImageView view = iconActivity.binding.ivBackground;

                    // The blur writes into a mutable copy with the same config, so the incoming
                    // bitmap is never changed.
                    Bitmap outputBitmap = inputBitmap.copy(inputBitmap.getConfig(), true);
                    RenderScript rs = RenderScript.create(iconActivity);
                    Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
                    // The output allocation reuses the input's type, so it has the same dimensions
                    // and element layout as the source image.
                    Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
                    // The U8_4 element matches four-channel, 8-bit-per-channel pixels, and the
                    // intrinsic accepts radii above 0 and up to 25, so 18 is in range.
                    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

                    blurScript.setRadius(18f);
                    blurScript.setInput(tmpIn);
                    blurScript.forEach(tmpOut);
                    // The pixels must be copied out before the allocations are destroyed, because
                    // copyTo reads from tmpOut.
                    tmpOut.copyTo(outputBitmap);
                    // Each RenderScript object holds native resources and is released here, in the
                    // reverse order of creation.
                    tmpIn.destroy();
                    tmpOut.destroy();
                    blurScript.destroy();
                    rs.destroy();

                    view.setImageBitmap(outputBitmap);
                }
                break;

            case 1:
                // PreviewActivity version
                PreviewActivity previewActivity = (PreviewActivity) activity;
                // The bitmap is kept on the activity so that later code there can reuse it without
                // loading it again.
                previewActivity.bitmap = (Bitmap) resource;
                previewActivity.binding.imageOne.setImageBitmap(previewActivity.bitmap);
                previewActivity.binding.imageTwo.setImageBitmap(previewActivity.bitmap);
                previewActivity.binding.imageThree.setImageBitmap(previewActivity.bitmap);
                previewActivity.binding.imageFour.setImageBitmap(previewActivity.bitmap);
                // Setting all four tags to true records that the previews now hold the image.
                previewActivity.binding.imageOne.setTag(true);
                previewActivity.binding.imageTwo.setTag(true);
                previewActivity.binding.imageThree.setTag(true);
                previewActivity.binding.imageFour.setTag(true);
                break;

            default:
                // WallpaperActivity version
                WallpaperActivity wallpaperActivity = (WallpaperActivity) activity;
                Bitmap image = (Bitmap) resource;

                // The same tag rule as the icon branch applies: the blur runs only when the photo
                // view's tag is Boolean false.
                if (wallpaperActivity.binding.photoView.getTag().equals(false)) {
                    PhotoView image_view = wallpaperActivity.binding.photoView;

                    Bitmap blurredBitmap = image.copy(image.getConfig(), true);
                    RenderScript rs = RenderScript.create(wallpaperActivity);
                    Allocation tmpIn = Allocation.createFromBitmap(rs, image, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
                    Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
                    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

                    blurScript.setRadius(18f);
                    blurScript.setInput(tmpIn);
                    blurScript.forEach(tmpOut);
                    tmpOut.copyTo(blurredBitmap);
                    tmpIn.destroy();
                    tmpOut.destroy();
                    blurScript.destroy();
                    rs.destroy();

                    image_view.setImageBitmap(blurredBitmap);
                }
                break;
        }
    }

    @Override
    public void k(Drawable placeholder) {
        // Dispatches on the same mode value used for loaded images, so each screen gets its own
        // handling of the drawable.
        switch (mode) {
            case 0:
                showFallback(placeholder);

                break;
            case 1:
                showPlaceholder(placeholder);
                break;
            default:
                showError(placeholder);
                break;
        }
    }

    private void showError(Drawable errorDrawable) {

    }

    private void showFallback(Drawable errorDrawable) {

    }

    private void showPlaceholder(Drawable errorDrawable) {

    }
}
