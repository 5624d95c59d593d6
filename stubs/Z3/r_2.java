// Stand-in for the GPU image renderer: keeps the image and filter it is given and runs queued
// work at once. It makes no GL calls, so its frame callbacks draw nothing.
package Z3;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import filters.BaseFilter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class r_2 implements GLSurfaceView.Renderer {
    public BaseFilter filter;
    public Bitmap image;
    public b4.a_2 n = b4.a_2.NORMAL;
    public o_2 o = o_2.CENTER_CROP;

    public r_2(BaseFilter filter) {
        this.filter = filter;
    }

    /** Recomputes the image scaling; nothing to compute without GL buffers. */
    public void b() {
    }

    /**
     * Runs at once on the caller's thread, whereas the library's renderer queues the work to run
     * on the GL thread before the next frame.
     */
    public void d(Runnable runnable) {
        runnable.run();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
