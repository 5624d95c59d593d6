// Stand-in for the fragment manager: keeps the fragments its activity's layouts declare with
// <fragment android:name=... android:id=...> tags and finds them by id.
package androidx.fragment.app;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentManager {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    final AppCompatActivity activity;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Finds a fragment by the id its layout tag gave it. */
    public Fragment v(int id) {
        for (Fragment fragment : fragments) {
            if (fragment.id == id) {
                return fragment;
            }
        }
        return null;
    }

    /** Builds the fragment of a layout tag and returns its view, which takes the tag's id. */
    public View inflate(ViewGroup parent, AttributeSet attrs) {
        Fragment fragment;
        try {
            // Only android:name is read here; the library also accepts the class attribute.
            fragment = (Fragment) Class.forName(attrs.getAttributeValue(ANDROID, "name")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A tag with no id keeps NO_ID here, while the library rejects a fragment tag that has no
        // id, no tag and no parent id.
        fragment.id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        fragments.add(fragment);
        View view = fragment.create(activity, parent);
        view.setId(fragment.id);
        return view;
    }
}
