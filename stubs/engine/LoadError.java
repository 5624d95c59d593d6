// Stand-in for the image loader's load failure.
package engine;

public final class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }
}
