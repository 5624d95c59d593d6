// Stand-in for the image loader's model-loader registry (declared only).
package loaders;

public final class LoaderRegistry {
}
