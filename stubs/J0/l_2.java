// Stand-in for the image loader's disk-cache strategies (no disk cache here).
package J0;

public final class l_2 {
    public static final l_2 b = new l_2();
    public static final l_2 d = new l_2();
}
