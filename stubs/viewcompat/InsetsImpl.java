// Stand-in for the window insets compat implementation.
package viewcompat;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
