// Stand-in for the image loader's request listener: return true to keep the target from being updated.
package requests;

import engine.LoadError;

public interface LoadListener {
    boolean onLoadReady(Object resource, boolean isFirstResource);

    boolean onLoadFailed(LoadError error);
}
