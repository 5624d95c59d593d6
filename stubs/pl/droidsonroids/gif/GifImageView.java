// Stand-in for the GIF image view: an ImageView showing whatever drawable it is given (the
// animated drawable comes from the image loader stand-in).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
