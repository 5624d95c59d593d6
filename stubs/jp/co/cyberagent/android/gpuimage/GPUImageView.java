// Stand-in for the GPU image view: an ImageView showing the source image. Filters are accepted but
// not rendered (no GL surface), and capture() returns a copy of the source image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import filters.BaseFilter;

public class GPUImageView extends ImageView {
    private Bitmap image;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(Z3.o_2 scaleType) {
        // The argument is ignored and the image is always center-cropped, whereas GPUImage also
        // supports fitting the image inside.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(BaseFilter filter) {
    }

    /** Requests a render. */
    public void b() {
        invalidate();
    }

    public Bitmap capture() throws InterruptedException {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
