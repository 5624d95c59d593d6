// Stand-in for the image loader's model-loader type (declared only; no job loads through it).
package loaders;

public interface ModelLoader {
}
