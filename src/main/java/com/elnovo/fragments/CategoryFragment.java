/*
 * Shows categories in a two-column grid backed by the items list that the adapter shares, and
 * starts a network fetch for them as soon as the view is built. The fetch result goes to a
 * MultiModeListener that holds this fragment, and onLoadFinished then shows or hides the empty
 * view based on the list's size. A banner is loaded or hidden depending on e_2.a0 and is destroyed
 * in onDestroyView.
 */
package com.elnovo.fragments;

import bindings.FragmentLayoutBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.CategoryAdapter;
import app.wallpaper.BannerAdListener;
import app.wallpaper.events.MultiModeListener;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.e_2;

import java.util.ArrayList;

import retrofit2.Call;

import api.ApiClient;
import api.WallsApi;

public class CategoryFragment extends Fragment {

    /**
     * Assigned in onCreateView; onLoadFinished does nothing while this is still null.
     */
    public FragmentLayoutBinding binding;

    /**
     * Raw list handed to the adapter by reference, so rows must be added to this same instance for
     * the grid and the empty check to see them.
     */
    public ArrayList items;

    public CategoryAdapter adapter;


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle extra) {
        final FragmentLayoutBinding binding = this.binding = FragmentLayoutBinding.inflate(inflater, container);


        final RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

            // A fresh empty list is made on each view creation, so rows from an earlier view are
            // gone until the next load finishes.
            items = new ArrayList<>();

        adapter = new CategoryAdapter(getContext(), items);

        ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
        ((ContentLoadingProgressBar) this.binding.progressBar).setVisibility(View.VISIBLE);
        // Runs after the adapter is attached, because the asynchronous callback fills and redraws
        // this list and grid.
        loadCategories();

        // The banner gets a listener and requests an ad only when e_2.a0 returns false; otherwise
        // it is hidden and nothing is loaded.
        if (!e_2.a0(getContext())) {

            final MaxAdView adView = (MaxAdView) this.binding.adView;
            adView.setListener(new BannerAdListener(adView));


        ((MaxAdView) this.binding.adView).loadAd();
        ((MaxAdView) this.binding.adView).setVisibility(View.VISIBLE);

        } else {
            ((MaxAdView) this.binding.adView).setVisibility(View.GONE);
        }


        return (ConstraintLayout) this.binding.root;
    }

    @Override
    public final void onDestroyView() {
        // The banner is destroyed with the view that holds it.
        binding.adView.destroy();
        super.onDestroyView();
    }


    public final void loadCategories() {
        ((ContentLoadingProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        final String PATH = "/wall/oneus/team/";
        final Call call = ApiClient.retrofit.create(WallsApi.class).getCategories(PATH);
        Log.d("CategoryFragment", "LINK_PATH: " + PATH);
        Log.d("CategoryFragment", "Requested URL: " + call.request().url());
        // Retrofit's enqueue runs the call asynchronously and delivers the outcome to a
        // MultiModeListener built with this fragment and the value 10.
        call.enqueue(new MultiModeListener(this, 10));
    }

    /**
     * Static so a callback can pass the fragment in; with a binding present it shows the empty
     * view exactly when items holds nothing.
     */
    public static void onLoadFinished(CategoryFragment fragment) {
        if (fragment.binding != null) {
            if (!fragment.items.isEmpty())
                ((LinearLayout) fragment.binding.emptyView).setVisibility(View.GONE);
            else
                ((LinearLayout) fragment.binding.emptyView).setVisibility(View.VISIBLE);
        }
    }


}
