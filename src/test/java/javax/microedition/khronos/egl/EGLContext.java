/*
 * Makes getEGL hand out one shared dynamic proxy implementing EGL10. The proxy dispatches by
 * method name only, so overloads are not told apart and arguments are ignored, except for
 * eglChooseConfig's output arrays. Anonymous subclasses of this class serve as the contexts the
 * proxy creates, which is why getGL stays abstract.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's GPU on the test class path, ahead of the SDK's native EGL: every EGL
 * call succeeds, one config matches, and displays, contexts and surfaces are plain objects that
 * draw nothing.
 */
public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "eglGetDisplay":
                        return new EGLDisplay() { };
                    case "eglChooseConfig":
                        // A caller that only counts matches may pass null configs; num_config
                        // (args[4]) is always set to 1.
                        if (args[2] != null) {
                            ((EGLConfig[]) args[2])[0] = new EGLConfig() { };
                        }
                        ((int[]) args[4])[0] = 1;
                        return true;
                    case "eglCreateContext":
                        return new EGLContext() {
                            @Override
                            public GL getGL() {
                                return null;
                            }
                        };
                    case "eglCreatePbufferSurface":
                        return new EGLSurface() { };
                    default:
                        // Any other method returning boolean gets true, and every remaining method
                        // gets null.
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
