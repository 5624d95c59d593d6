// Stand-in for the image loader's cached model loader (declared only).
package loaders;

public final class CachedModelLoader implements ModelLoader {
    public CachedModelLoader(ModelCache cache, int kind) {
    }
}
