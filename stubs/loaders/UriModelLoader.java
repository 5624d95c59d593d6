// Stand-in for the image loader's URI model loader (declared only).
package loaders;

public final class UriModelLoader implements ModelLoader {
    public UriModelLoader(UriFetcherFactory factory) {
    }
}
