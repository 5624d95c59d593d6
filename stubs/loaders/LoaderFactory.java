// Stand-in for the image loader's model-loader factory.
package loaders;

public interface LoaderFactory {
    ModelLoader createHandler(LoaderRegistry registry);
}
