// Stand-in for the image loader's model cache (declared only).
package loaders;

public final class ModelCache {
    public ModelCache(long size) {
    }
}
