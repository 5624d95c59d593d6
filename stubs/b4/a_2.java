// Stand-in for the GPU image library's rotation.
package b4;

public enum a_2 {
    /**
     * Only NORMAL exists here; the library also has the 90, 180 and 270 degree rotations.
     */
    NORMAL
}
