// Stand-in for the window insets compat wrapper.
package viewcompat;

public class WindowInsetsWrapper {
    public final InsetsImpl impl = new InsetsImpl();

    /**
     * Always 0 in this stub, unlike WindowInsetsCompat, which reports the window's actual top
     * system inset.
     */
    public int getTopInset() {
        return 0;
    }
}
