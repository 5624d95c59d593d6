// Stand-in for the compat activity base: a plain framework Activity that hosts the fragment
// stand-ins and builds the fragments named by <fragment> tags in its layouts.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * Unlike AndroidX's activity, which throws under a non-AppCompat theme, this one accepts any
 * theme.
 */
public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The toolbar stays a plain view in the layout; the window keeps no action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            return fragmentManager.inflate((ViewGroup) parent, attrs);
        }
        return super.onCreateView(parent, name, context, attrs);
    }
}
