// Stand-in for the constraint layout's child params; G is the dimension ratio ("H,9:12").
package w;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout.LayoutParams {
    public String G;

    /**
     * G is never read from the attributes here, unlike ConstraintLayout's params, which take it
     * from layout_constraintDimensionRatio.
     */
    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
