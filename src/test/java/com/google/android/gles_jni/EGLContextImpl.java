/*
 * Gives com.google.android.gles_jni a concrete EGLContext for this test tree; the constructor
 * keeps nothing of the handle it is given.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** Test class path stand-in for the SDK's EGL context, whose GL is native: it has none. */
public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
