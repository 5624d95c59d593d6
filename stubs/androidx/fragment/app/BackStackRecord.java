// Stand-in for the fragment manager's transaction record.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    /**
     * The manager is ignored in this stub, while the library's record keeps it.
     */
    public BackStackRecord(FragmentManager manager) {
    }
}
