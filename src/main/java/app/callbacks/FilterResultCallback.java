/*
 * Handles an image load that finishes or fails, doing different work for each mode on the target
 * given to the constructor. For mode 0 it shows the loaded bitmap in the GPU view and then builds
 * one row per filter label. Each row gets a 100px-wide thumbnail run through its filter in an
 * offscreen EGL context, which is created and torn down for that row alone. Modes 1 and 3 show the
 * bitmap and hide a progress bar, mode 2 only casts it, and any other mode puts a GIF into a view
 * holder. On failure, modes 0 to 3 close their activity and report the failure as handled.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.PreviewActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.R;

import app.gallery.WallpaperViewHolder;

import j.FilterRowBinding;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

import helpers.GpuFilterType;

/**
 * The types of target and resource depend on mode. Modes 0 to 3 take a Bitmap with FilterActivity,
 * IconActivity, PreviewActivity and WallpaperActivity in that order. Any other mode takes a GIF drawable
 * with a WallpaperViewHolder. A mismatch throws ClassCastException.
 */
public final class FilterResultCallback
	implements requests.LoadListener {
	
		/**
		 * Both callbacks cast this to the type their mode expects.
		 */
		public final Object target;
	  
	  /**
	   * Both fields are final, so one instance keeps a single mode and target for its whole life.
	   */
	  public FilterResultCallback(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	  }
	  
	  /**
	   * Returns isFirstResource for mode 0 and false for every other mode.
	   */
	  @Override
	  public final boolean onLoadReady(Object resource, boolean isFirstResource) {
		    switch (mode){
			      case 0: {
				Bitmap bitmap = (Bitmap) resource;
				FilterActivity activity = (FilterActivity) target;
				// This is stored before the loop because each row's thumbnail is derived from
				// sourceBitmap.
				activity.sourceBitmap = bitmap;
				((GPUImageView) activity.binding.gpuImageView).setScaleType(Z3.o_2.CENTER_CROP);
				((GPUImageView) activity.binding.gpuImageView).setImage(activity.sourceBitmap);
				((GPUImageView) activity.binding.gpuImageView).setTag(Boolean.TRUE);
				Log.d("FilterActivity", "imageBitmap size: " + activity.sourceBitmap.getWidth() + "x" + activity.sourceBitmap.getHeight());
				DisplayMetrics metrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				((LinearLayout) activity.binding.llFilter).removeAllViews();
				// One row is appended to the just-emptied container for each entry of
				// filterLabelIds, in order.
				int index = 0;
				while(index < activity.filterLabelIds.length) {
					// A fresh row is inflated with no parent for each pass, and it is added to
					// llFilter only once it is fully set up.
					View itemView = LayoutInflater.from(activity).inflate(2131492934, null);
					// missingId is kept in step with the lookup being tried, so the exception
					// after the lookups names the first view the row lacks.
					int missingId = 2131296429;
					CardView cardView = (CardView) com.bumptech.glide.f.n(2131296429, itemView);
					if(cardView != null) {
						missingId = R.id.ivFilter;
						ImageView imageView = (ImageView) com.bumptech.glide.f.n(R.id.ivFilter, itemView);
						if(imageView != null) {
							TextView textView = (TextView) com.bumptech.glide.f.n(R.id.tvFilter, itemView);
							if(textView != null) {
								ConstraintLayout root = (ConstraintLayout) itemView;
								// dialogHelper is overwritten for every row, so after the loop it
								// refers to the last row built.
								activity.dialogHelper = new FilterRowBinding(cardView, imageView, textView, 8);
								filters.BaseFilter filter;
								// Index 0 and any index past 18 get a plain BaseFilter. Indexes 1 to
								// 18 need filterTypes to hold an entry at that index, or get
								// throws.
								switch(index){
									case 0:
										filter = new filters.BaseFilter();
										break;
									case 1:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(1));
										break;
									case 2:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(2));
										break;
									case 3:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(3));
										break;
									case 4:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(4));
										break;
									case 5:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(5));
										break;
									case 6:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(6));
										break;
									case 7:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(7));
										break;
									case 8:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(8));
										break;
									case 9:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(9));
										break;
									case 10:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(10));
										break;
									case 11:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(11));
										break;
									case 12:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(12));
										break;
									case 13:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(13));
										break;
									case 14:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(14));
										break;
									case 15:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(15));
										break;
									case 16:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(16));
										break;
									case 17:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(17));
										break;
									case 18:
										filter = com.bumptech.glide.d_2.Q(activity, (GpuFilterType) ((LinkedList) activity.filterMap.filterTypes).get(18));
										break;
									default:
										filter = new filters.BaseFilter();
										break;
								}
								// scale the source down to a 100px wide thumbnail
								Bitmap source = activity.sourceBitmap;
								// A null sourceBitmap gives a null thumbnail, which sends the
								// filter step to its else branch and leaves the row image empty.
								Bitmap thumbnail;
								if(source == null) {
									thumbnail = null;
								} else {
									int width = source.getWidth();
									int height = source.getHeight();
									float widthF = width;
									float heightF = height;
									float targetWidth = 100;
									// The height keeps the source aspect ratio. A 1080x1920 source
									// gives 100 / (1080 / 1920) = 177.78, which rounds to 178, so
									// the scale factors are 100/1080 and 178/1920.
									int targetHeight = Math.round(targetWidth / (widthF / heightF));
									Matrix matrix = new Matrix();
									matrix.postScale(targetWidth / widthF, targetHeight / heightF);
									// The matrix is applied to the whole source rectangle, giving
									// a bitmap about 100 pixels wide; passing false skips bilinear
									// filtering.
									thumbnail = Bitmap.createBitmap(source, 0, 0, width, height, matrix, false);
								}
								// The unfiltered thumbnail is shown at once and is replaced below
								// by the filtered result, or by null if that fails.
								activity.outputBitmap = thumbnail;
								((ImageView) activity.dialogHelper.c).setImageBitmap(thumbnail);
								Bitmap preview = activity.outputBitmap;
								Bitmap filtered;
								adapters.FilterAdapter gpuImage;
								// All three inputs must be non-null; the assignment inside the
								// condition also captures filterAdapter.
								if(preview != null && filter != null && (gpuImage = activity.filterAdapter) != null) {
									// The thumbnail and then the row's filter go to the adapter's
									// b through A.h_2. Its last argument is 16 wherever a bitmap
									// is passed and 15 wherever a filter is passed, and a()
									// follows each.
									gpuImage.g = preview;
									Z3.r_2 imageRenderer = gpuImage.b;
									imageRenderer.d(new A.h_2(imageRenderer, preview, false, 16));
									gpuImage.a();
									adapters.FilterAdapter filterImage = activity.filterAdapter;
									filterImage.f = filter;
									Z3.r_2 filterRenderer = filterImage.b;
									filterRenderer.d(new A.h_2(filterRenderer, filter, false, 15));
									filterImage.a();
									adapters.FilterAdapter currentImage = activity.filterAdapter;
									Bitmap inputBitmap = currentImage.g;
									// When d or e is set, two E0.w_2 tasks are posted and this
									// thread then waits on the monitor of the adapter's filter
									// until another thread notifies it. An interrupt only prints a
									// stack trace, and the work continues.
									if(currentImage.d != null || currentImage.e != null) {
										Z3.r_2 currentRenderer = currentImage.b;
										currentRenderer.d(new E0.w_2(currentRenderer, 24));
										currentImage.b.d(new E0.w_2(currentImage, 23));
										synchronized(currentImage.f) {
											currentImage.a();
											try {
												currentImage.f.wait();
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}
									}
									filters.BaseFilter currentFilter = currentImage.f;
									// The offscreen pass uses its own Z3.r_2, built around the
									// adapter's current filter with NORMAL rotation and the
									// adapter's h copied into o.
									Z3.r_2 renderer = new Z3.r_2(currentFilter);
									b4.a_2 rotation = b4.a_2.NORMAL;
									renderer.n = rotation;
									renderer.b();
									renderer.o = currentImage.h;
									// draw the filtered thumbnail into an offscreen pbuffer surface
									int[] surfaceAttribs = new int[5];
									// The input bitmap's width and height sit at positions 1 and 3
									// of this list, so the pbuffer matches the thumbnail's size.
									surfaceAttribs[0] = 12375;
									int width = inputBitmap.getWidth();
									surfaceAttribs[1] = width;
									surfaceAttribs[2] = 12374;
									int height = inputBitmap.getHeight();
									surfaceAttribs[3] = height;
									surfaceAttribs[4] = 12344;
									int[] version = new int[2];
									EGL10 egl = (EGL10) EGLContext.getEGL();
									EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
									egl.eglInitialize(display, version);
									int[] configAttribs = new int[]{12325, 0, 12326, 0, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344};
									int[] numConfigs = new int[1];
									// The first call passes a null array only to count the
									// matching configs; the second fills an array of that size. If
									// nothing matches, configs[0] throws
									// ArrayIndexOutOfBoundsException.
									egl.eglChooseConfig(display, configAttribs, null, 0, numConfigs);
									int configCount = numConfigs[0];
									EGLConfig[] configs = new EGLConfig[configCount];
									egl.eglChooseConfig(display, configAttribs, configs, configCount, numConfigs);
									EGLConfig config = configs[0];
									int[] contextAttribs = new int[]{12440, 2, 12344};
									EGLContext noContext = EGL10.EGL_NO_CONTEXT;
									// The context shares nothing and is made current on this
									// thread with the pbuffer as both draw and read surface, which
									// the renderer calls below rely on.
									EGLContext eglContext = egl.eglCreateContext(display, config, noContext, contextAttribs);
									EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttribs);
									egl.eglMakeCurrent(display, surface, surface, eglContext);
									GL10 gl = (GL10) eglContext.getGL();
									String threadName = Thread.currentThread().getName();
									if(!Thread.currentThread().getName().equals(threadName)) {
										Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
									} else {
										// The surface must be created, then sized, before any
										// frame is drawn.
										renderer.onSurfaceCreated(gl, config);
										renderer.onSurfaceChanged(gl, width, height);
									}

									renderer.d(new A.h_2(renderer, inputBitmap, false, 16));
									if(!Thread.currentThread().getName().equals(threadName)) {
										Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
										filtered = null;
									} else {
										// Two frames are drawn, then an ARGB_8888 bitmap of the
										// thumbnail's size goes to
										// GPUImageNativeLibrary.adjustBitmap while the pbuffer
										// context is still current.
										renderer.onDrawFrame(gl);
										renderer.onDrawFrame(gl);
										filtered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
										GPUImageNativeLibrary.adjustBitmap(filtered);
									}

									// The filter's a() runs and two more frames are drawn before
									// the context is released.
									currentImage.f.a();
									renderer.d(new E0.w_2(renderer, 24));
									renderer.onDrawFrame(gl);
									renderer.onDrawFrame(gl);
									EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
									// The context is released first, then the surface and context
									// are destroyed and the display terminated; every row repeats
									// this whole cycle.
									egl.eglMakeCurrent(display, noSurface, noSurface, noContext);
									egl.eglDestroySurface(display, surface);
									egl.eglDestroyContext(display, eglContext);
									egl.eglTerminate(display);
									// The adapter's own filter and bitmap are posted back through
									// its b, the bitmap only when non-null, and a() follows.
									Z3.r_2 restoreRenderer = currentImage.b;
									filters.BaseFilter restoreFilter = currentImage.f;
									restoreRenderer.d(new A.h_2(restoreRenderer, restoreFilter, false, 15));
									Bitmap restoreBitmap = currentImage.g;
									if(restoreBitmap != null) {
										Z3.r_2 bitmapRenderer = currentImage.b;
										bitmapRenderer.d(new A.h_2(bitmapRenderer, restoreBitmap, false, 16));
									}

									currentImage.a();
								} else {
									Log.e("FilterActivity", "Invalid input: Original bitmap, filter, or mGPUImage is null!");
									filtered = null;
								}

								((ImageView) activity.dialogHelper.c).setImageBitmap(filtered);
								((ImageView) activity.dialogHelper.c).setScaleType(ImageView.ScaleType.CENTER_CROP);
								((TextView) activity.dialogHelper.d).setText(activity.getResources().getString(activity.filterLabelIds[index]));
								// The captured index lets a click refer to this row's position.
								itemView.setOnClickListener(new FilterClickListener(activity, index));
								// The row's marker sits at the row's index, where FilterClickListener looks.
								activity.filterList.add(com.bumptech.glide.f.n(R.id.ivFilterSelected, itemView));
								((LinearLayout) activity.binding.llFilter).addView(itemView);
								View imageCard = (CardView) activity.binding.cvImage;
								View itemCard = (CardView) activity.dialogHelper.b;
								// The caller extra is read again and stored in filterName for
								// every row.
								activity.filterName = activity.getIntent().getStringExtra("caller");
								// icons are shown in square cards
								if(!"code_wall".equals(activity.filterName) && "code_icon".equals(activity.filterName)) {
									// The main card and this row's card both get "H,1:1" in G. The
									// main card also gets side margins of 30 times density, which
									// is 60 px each at density 2.0, and it is updated again for
									// every row.
									w.d_2 layoutParams = (w.d_2) imageCard.getLayoutParams();
									layoutParams.G = "H,1:1";
									imageCard.setLayoutParams(layoutParams);
									imageCard.requestLayout();
									layoutParams.rightMargin = layoutParams.leftMargin = (int) (activity.getResources().getDisplayMetrics().density * 30.0F);
									imageCard.setLayoutParams(layoutParams);
									imageCard.requestLayout();
									w.d_2 itemLayoutParams = (w.d_2) itemCard.getLayoutParams();
									itemLayoutParams.G = "H,1:1";
									itemCard.setLayoutParams(itemLayoutParams);
									itemCard.requestLayout();
								}

								// Only a fully built row reaches this point; every path with a
								// missing view falls through to the throw.
								++index;
								continue;
							}

							missingId = R.id.tvFilter;
						}
					}

					// This is reached only when a lookup returned null. getResourceName turns
					// missingId into a readable name for the message.
					String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
					throw new NullPointerException(message);
				}

				return isFirstResource;
			}
			case 1: {
				Bitmap bitmap = (Bitmap) resource;
				IconActivity activity = (IconActivity) this.target;
				// The bitmap is kept on the activity as well as shown, and setVisibility(8) is
				// View.GONE, which hides the progress bar.
				activity.bitmap = bitmap;
				((ImageView) activity.binding.ivIcon).setImageBitmap(bitmap);
				((ImageView) activity.binding.ivIcon).setTag(true);
				((ProgressBar) activity.binding.pbLoading).setVisibility(8);
				return false;
			}
			case 2: {
				// A non-Bitmap resource still throws ClassCastException here, though the bitmap is
				// not used.
				Bitmap bitmap = (Bitmap) resource;
				return false;
			}
			case 3: {
				Bitmap bitmap = (Bitmap) resource;
				final WallpaperActivity activity = (WallpaperActivity) this.target;
				// This mirrors mode 1 but shows the bitmap in the PhotoView.
				activity.bitmap = bitmap;
				((PhotoView) activity.binding.photoView).setImageBitmap(bitmap);
				((PhotoView) activity.binding.photoView).setTag(true);
				((ProgressBar) activity.binding.progressBar).setVisibility(8);
				return false;
			}
			default: {
				// Every mode outside 0 to 3 lands here, negative values included.
				gifs.GifResourceDrawable gif = (gifs.GifResourceDrawable) resource;
				((WallpaperViewHolder) this.target).gifImage.setImageDrawable(gif);
				return false;
			}
		    }
	  }
	  
	  /**
	   * Returning true for modes 0 to 3 reports the failure as handled; the default branch returns
	   * false and does nothing.
	   */
	  @Override
	  public final boolean onLoadFailed(engine.LoadError exception) {
		    switch (this.mode){
			      case 0: {
				        ((FilterActivity) this.target).finish();
				        return true;
			      }
			      case 1: {
				        IconActivity activity = (IconActivity) this.target;
				        Toast.makeText(activity, "Failed!", 0).show();
				        activity.finish();
				        return true;
			      }
			      case 2: {
				        ((PreviewActivity) this.target).finish();
				        return true;
			      }
			      case 3: {
				        final WallpaperActivity activity = (WallpaperActivity) this.target;
				        Toast.makeText(activity, "Failed!", 0).show();
				        activity.finish();
				        return true;
			      }
			      default: {
				        return false;
			      }
		    }
	  }
	  
	 /**
	  * This selects the branch in both callbacks, and with it the expected types of target and
	  * resource.
	  */
	 public final int mode;
}
