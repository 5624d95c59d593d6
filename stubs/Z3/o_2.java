// Stand-in for the GPU image library's scale type.
package Z3;

/**
 * Only CENTER_CROP exists; the library's scale type also has CENTER_INSIDE.
 */
public enum o_2 {
    CENTER_CROP
}
