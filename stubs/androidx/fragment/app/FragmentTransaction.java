// Stand-in for a fragment transaction: collects show (i) and hide (g) operations and applies
// them on commit (e), at once rather than on a later main-loop pass.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public int f;
    private final LinkedHashMap<Fragment, Boolean> ops = new LinkedHashMap<>();

    public FragmentTransaction i(Fragment fragment) {
        // Repeat operations on one fragment keep only the last one here; the library runs them all
        // in order.
        ops.put(fragment, false);
        return this;
    }

    public FragmentTransaction g(Fragment fragment) {
        ops.put(fragment, true);
        return this;
    }

    public int e(boolean allowStateLoss) {
        for (Map.Entry<Fragment, Boolean> op : ops.entrySet()) {
            op.getKey().setHidden(op.getValue());
        }
        ops.clear();
        return -1;
    }
}
