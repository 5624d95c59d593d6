/*
 * Shows wallpapers in a two-column staggered grid whose adapter shares the walls list by
 * reference, so every load refills that same list and then notifies the adapter. setup picks the
 * source by mode: 0 fetches from the network through an ActionHandler, 2 loads from WallsStore,
 * and 1 queries a local Realm database on the categories field using filter. Loaded items are
 * numbered by position in assignIds, and onLoadFinished shows the empty view when the list ends up
 * empty. The banner follows e_2.a0 and is destroyed along with the view.
 */
package com.elnovo.fragments;

import bindings.FragmentLayoutBinding;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callbacks.ActionHandler;
import app.gallery.WallpaperAdapter;
import app.walls.store.RealmSessionHolder;
import app.walls.store.WallEntry;
import app.walls.store.WallsStore;
import app.wallpaper.BannerAdListener;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.e_2;
import com.elnovo.models.WallsPOJO;

import io.realm.A_2;
import io.realm.H_2;
import io.realm.RealmQuery;
import io.realm.m_2;
import io.realm.p_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapters.AdapterClickListener;

import listeners.WallsScrollListener;

import retrofit2.Call;

import api.ApiClient;
import api.WallsApi;

public class WallsFragment extends Fragment {

    public FragmentLayoutBinding binding;
    public WallpaperAdapter adapter;
    public ArrayList<WallsPOJO> walls;
    /**
     * Chooses the data source in setup and the title in updateTitle; stays 0 until setup runs.
     */
    public int mode = 0;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler handler = new Handler();
    public ActionHandler actionHandler;

    /**
     * Modes 2 and 4 share one title string and every other mode gets the second; nothing happens
     * before binding exists.
     */
    public final void updateTitle() {
        if (binding != null) {
            if (mode == 2 || mode == 4){
                ((TextView) binding.titleView).setText(2131886367);
            } else {
                ((TextView) binding.titleView).setText(2131886368);
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle extra) {
        final FragmentLayoutBinding binding = this.binding = FragmentLayoutBinding.inflate(inflater, container);

        Log.d("WallsFragment", "init");

        // Created before the adapter so the adapter receives this exact instance.
        walls = new ArrayList<>();


        final RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

        adapter = new WallpaperAdapter(getContext(), walls);
        adapter.adController = new AdapterClickListener(
                this);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        ((RecyclerView) binding.recyclerView).addOnScrollListener(new WallsScrollListener());

        if (!e_2.a0(getContext())) {

            final MaxAdView adView = (MaxAdView) binding.adView;
            adView.setListener(new BannerAdListener(adView));


            ((MaxAdView) binding.adView).loadAd();
            ((MaxAdView) binding.adView).setVisibility(View.VISIBLE);

        } else {
            ((MaxAdView) binding.adView).setVisibility(View.GONE);
        }

        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onDestroyView() {
        // The banner is destroyed with the view that holds it.
        binding.adView.destroy();
        super.onDestroyView();
    }



    /**
     * Appends each item of list to walls and overwrites its id with its index; it does not clear
     * walls, so callers clear it first. For a three-item list the ids become 0, 1 and 2, replacing
     * for example the -1 set by the no-argument constructor.
     */
    public static void assignIds(final ArrayList<WallsPOJO> list, final ArrayList<WallsPOJO> walls) {
        for (int i = 0; i < list.size(); ++i) {
            final WallsPOJO wallsModel = list.get(i);
            wallsModel.setId(i);
            walls.add(wallsModel);
        }
    }

    /**
     * Must run after onCreateView, because it reads binding and adapter. Only modes 0, 1 and 2
     * load data; any other value just clears the list and hides the empty view.
     */
    public final void setup(final int mode, String filter) {
        Log.d("WallsFragment", "set " + mode + ", " + filter);
        this.mode = mode;

        ((LinearLayout) binding.emptyView).setVisibility(View.GONE);

        // Clearing keeps the same list instance that was handed to the adapter, which is told of
        // the change so the grid drops the old rows.
        if (walls == null) {
            walls = new ArrayList<>();
        } else {
            walls.clear();
            adapter.notifyDataSetChanged();
        }


        // The network result is handled later by an ActionHandler built with the value 7; this
        // branch leaves the title and empty view as they are.
        if (mode == 0) {
            ((ContentLoadingProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            final String PATH = "/wall/oneus/team/";
            Log.i("loglog","start get wallpapers ");
            final Call call = ApiClient.retrofit.create(WallsApi.class).getWalls(PATH);
            call.enqueue(new ActionHandler(this, 7));
        } else if (mode == 2) {
            final WallsStore wallsStore = WallsStore.getInstance();
            final ArrayList<WallsPOJO> list = wallsStore.loadAll();

            // Cleared again because assignIds only appends.
            walls.clear();
            assignIds(list, walls);

            updateTitle();
            onLoadFinished();
            adapter.notifyDataSetChanged();
        } else if (mode == 1) {



            // A Realm instance is opened from the shared config and closed once rows are copied
            // out, so only plain WallsPOJO copies outlive it.
            final A_2 config = (A_2) RealmSessionHolder.getInstance().config;
            p_2 realm = p_2.q(config);

            realm.h();
            final RealmQuery<WallEntry> where = new RealmQuery<>(realm);
            where.b("categories", filter);
            realm.h();
            realm.d();
            final H_2<WallEntry> dbWallpapers = where.a(where.b, true);

            final ArrayList<WallsPOJO> list = new ArrayList<>();
            // An empty result skips the loop and leaves list empty, so onLoadFinished below shows
            // the empty view.
            if (dbWallpapers.size() > 0) {
                final io.realm.internal.p_2 iterator = new m_2(dbWallpapers);
                while (iterator.hasNext()) {
                    final WallEntry wallEntry = (WallEntry) iterator.next();
                    // Each database entry is copied field by field; ids are assigned afterwards by
                    // assignIds.
                    final WallsPOJO wallsModel = new WallsPOJO();
                    wallsModel.name = wallEntry.getName();
                    wallsModel.url = wallEntry.getUrl();
                    wallsModel.categories = wallEntry.getCategories();
                    wallsModel.premium = wallEntry.getPremium();

                    list.add(wallsModel);
                }
            }
            // Closed only after every field has been copied, because the query results are read
            // through this instance.
            realm.close();


            walls.clear();
            assignIds(list, walls);

            updateTitle();
            onLoadFinished();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * In mode 2 it reloads from WallsStore and renumbers the items; in other modes it only redraws
     * the current list without fetching again. The empty view is updated in both cases.
     */
    public final void refresh() {
        if (mode == 2) {
            final WallsStore wallsStore = WallsStore.getInstance();
            final ArrayList<WallsPOJO> list = wallsStore.loadAll();

            walls.clear();
            assignIds(list, walls);

            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }

        onLoadFinished();
    }

    /**
     * Shows the empty view exactly when walls has no items; does nothing before the view binding
     * exists.
     */
    public final void onLoadFinished() {
        if (binding != null) {
            if (!walls.isEmpty())
                ((LinearLayout) binding.emptyView).setVisibility(View.GONE);
            else
                ((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
        }
    }
}
