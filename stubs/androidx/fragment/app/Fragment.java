// Stand-in for the support fragment: a view-owning part of an activity, created by the
// fragment manager stand-in (layout tags) or shown as a dialog (n_2).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    int id;
    boolean hidden;
    private Bundle arguments;
    private AppCompatActivity activity;
    private View view;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
        view = null;
    }

    final View create(AppCompatActivity host, ViewGroup container) {
        activity = host;
        onCreate(null);
        view = onCreateView(host.getLayoutInflater(), container, null);
        if (view != null) {
            onViewCreated(view, null);
        }
        return view;
    }

    final void setHidden(boolean hide) {
        hidden = hide;
        if (view != null) {
            view.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    public final Context getContext() {
        return activity;
    }

    public final View getView() {
        return view;
    }

    public final boolean isVisible() {
        // Unlike the library, this stub never checks that the view is attached to a window; only a
        // host and a visible, unhidden view are needed.
        return activity != null && !hidden && view != null && view.getVisibility() == View.VISIBLE;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle args) {
        arguments = args;
    }
}
