/*
 * Passes a size up to Z0.b_2 and keeps a mode; both overrides switch on that mode.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class PlaceholderTarget
	extends Z0.b_2 {

	private final void showPlaceholder(Drawable drawable) {

	}

	private final void showErrorDrawable(Drawable drawable) {
		
	}

	private final void showLoadingDrawable(Drawable drawable) {
		
	}

	private final void clearDrawable(Drawable drawable) {
		
	}

	/**
	 * The size goes unchanged to Z0.b_2, and the mode is fixed for the instance's life.
	 */
	public PlaceholderTarget(int size, int mode) {
		super(size);
		this.mode = mode;
	}

    /**
     * Every branch casts to Bitmap, so any non-Bitmap resource throws ClassCastException whatever
     * the mode; null passes the cast.
     */
    @Override
    public final void c(Object resource) {
		switch (mode) {
			case 0:
				{
						Bitmap bitmap = (Bitmap) resource;
						return;
				}
			case 1:
				{
						Bitmap bitmap = (Bitmap) resource;
						return;
				}
			case 2:
				{
						Bitmap bitmap = (Bitmap) resource;
						return;
				}
			default:
				{
						Bitmap bitmap = (Bitmap) resource;
						return;
				}
		}
    }

    @Override
    public final void k(Drawable drawable) {
		switch(this.mode) {

			case 1:
			case 2:
			default:
		}
    }
    public final int mode;
	
}
