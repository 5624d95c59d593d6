// Stand-in for the image loader's model-loader type (declared only).
package loaders;

public interface ModelLoader {
}
