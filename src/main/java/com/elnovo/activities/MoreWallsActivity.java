/*
 * Shows the walls of one category named by the "category" intent extra. onCreate inflates the
 * layout, checks that its toolbar is present and keeps the layout and toolbar in a
 * MultiModeListener used as the binding. It then sets the toolbar title and sets up the fragment
 * with mode 1 and that category, and without the extra the activity finishes. onStart refreshes
 * the fragment before the superclass call.
 */
package com.elnovo.activities;

import app.listeners.VersionClickListener;
import app.wallpaper.events.MultiModeListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.f;
import com.elnovo.R;
import com.elnovo.fragments.WallsFragment;

public class MoreWallsActivity extends AppCompatActivity {
    public static final int DEFAULT_CATEGORY_INDEX = 0;
    public WallsFragment wallsFragment;
    public MultiModeListener binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131492896, null, false);
        Toolbar toolbar = (Toolbar) f.n(2131297087, view);
        // The toolbar is the only required view checked; when it is absent, its resource name goes
        // into the exception.
        if (toolbar == null) {
            String resourceName = view.getResources().getResourceName(2131297087);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) view;
        // binding.target is read back below as this Toolbar for the navigation listener and the
        // title.
        binding = new MultiModeListener(layout, toolbar);
        setContentView(layout);

        ((Toolbar) binding.target).setNavigationOnClickListener(new VersionClickListener(this, 8));

        Intent intent = getIntent();
        FragmentManager fragmentManager = getSupportFragmentManager();

        wallsFragment = (WallsFragment) fragmentManager.v(R.id.category_walls_fragment);

        // Without a category extra the fragment is never set up and the activity finishes.
        if (intent.hasExtra("category")) {
            String category = intent.getStringExtra("category");
            ((Toolbar) binding.target).setTitle(category);
            wallsFragment.setup(1, category);
        } else finish();
    }

    @Override
    public final void onStart() {
        wallsFragment.refresh();
        super.onStart();
    }
}
