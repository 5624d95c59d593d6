/*
 * Builds the settings screen from an inflated layout by looking up each required child, checking
 * it exists, and collecting the views into a SettingsBinding. onViewCreated then wires the screen:
 * it picks the push icon from a stored flag, loads or hides a banner depending on e_2.a0, prints
 * the app's version name and attaches click listeners to six rows and the push icon. onCreateView
 * must succeed first, because every later step reads binding.
 */
package com.elnovo.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.wallpaper.BannerAdListener;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f;
import com.elnovo.R;

import settings.SettingsBinding;

import listeners.SettingsClickListener;

import app.listeners.VersionClickListener;

public class SettingsFragment extends Fragment {

    /**
     * Set only when every looked-up view was found; if one is missing, onCreateView throws before
     * this is assigned.
     */
    public SettingsBinding binding;


    /**
     * Reads PUSH_MESSAGE_KEY from the private rebuild_preference store, treating a never-written
     * key as true, and shows one of two icon resources to match. Needs both binding and an
     * attached Context.
     */
    public final void updatePushIcon() {
        final SharedPreferences sharedPreferences = getContext().getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
        boolean receiveMessages = sharedPreferences.getBoolean("PUSH_MESSAGE_KEY", true);

        if (receiveMessages)
            binding.pushIcon.setImageResource(2131231032);
        else
            binding.pushIcon.setImageResource(2131231031);

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle extra) {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(2131492932, container, false);

        // id is updated before each lookup, so when a lookup returns null it still holds that
        // view's id and the exception below names the first missing view.
        int id = R.id.ad_view;
        final MaxAdView adView = (MaxAdView) f.n(R.id.ad_view, view);
        if (adView != null) {
            id = R.id.animationView;
            final LottieAnimationView animationView = (LottieAnimationView) f.n(R.id.animationView, view);
            if (animationView != null) {
                id = R.id.emptyView;
                final LinearLayout emptyView = (LinearLayout) f.n(R.id.emptyView, view);
                if (emptyView != null) {
                    id = R.id.layout;
                    final LinearLayout layout = (LinearLayout) f.n(R.id.layout, view);
                    if (layout != null) {
                        id = R.id.version_text;
                        final TextView versionText = (TextView) f.n(R.id.version_text, view);
                        if (versionText != null) {
                            id = R.id.row0;
                            final LinearLayout row0 = (LinearLayout) f.n(R.id.row0, view);
                            if (row0 != null) {
                                id = R.id.row4;
                                final LinearLayout row4 = (LinearLayout) f.n(R.id.row4, view);
                                if (row4 != null) {
                                    id = R.id.rowData;
                                    LinearLayout rowData = (LinearLayout) f.n(R.id.rowData, view);
                                    if (rowData != null) {
                                        id = R.id.push_icon;
                                        final ImageView pushIcon = (ImageView) f.n(R.id.push_icon, view);
                                        if (pushIcon != null) {
                                            id = R.id.row1;
                                            final LinearLayout row1 = (LinearLayout) f.n(R.id.row1, view);
                                            if (row1 != null) {
                                                id = R.id.row2;
                                                final LinearLayout row2 = (LinearLayout) f.n(R.id.row2, view);
                                                if (row2 != null) {
                                                    id = R.id.row5;
                                                    final LinearLayout row5 = (LinearLayout) f.n(R.id.row5, view);
                                                    if (row5 != null) {
                                                        id = R.id.row3;
                                                        final LinearLayout row3 = (LinearLayout) f.n(R.id.row3, view);
                                                        if (row3 != null) {
                                                            // Every lookup succeeded; the inflated root is cast
                                                            // to LinearLayout and returned as the fragment's
                                                            // view.
                                                            final LinearLayout rootView = (LinearLayout) view;
                                                            this.binding = new SettingsBinding(rootView, adView, versionText, row0, row4, pushIcon, row1, row2, row5, row3);

                                                            return rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the icon from the stored flag before any click listener is attached.
        updatePushIcon();

        // As in the other fragments, the banner is set up and loaded only when e_2.a0 returns
        // false, and is hidden otherwise.
        if (!e_2.a0(getContext())) {

            binding.adView.setListener(new BannerAdListener(binding.adView));


            binding.adView.loadAd();
            binding.adView.setVisibility(View.VISIBLE);

        } else {
            binding.adView.setVisibility(View.GONE);
        }

        // Stays empty if the package lookup fails, so the label then reads just "v".
        String version = "";
        try {
            // Flag 0 requests no extra package details; only versionName is used.
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
             version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // For example, a versionName of 2.1 is shown as v2.1.
        binding.versionText.setText("v" + version);

        // Each row gets its own SettingsClickListener carrying its index, 0 to 5; the index is the
        // only thing that tells these listeners apart.
        binding.row0.setOnClickListener(new SettingsClickListener(this, 0));
        binding.row1.setOnClickListener(new SettingsClickListener(this, 1));
        binding.row2.setOnClickListener(new SettingsClickListener(this, 2));
        binding.row3.setOnClickListener(new SettingsClickListener(this, 3));
        // The push icon uses a different listener type, built with the value 10, rather than a row
        // listener.
        binding.pushIcon.setOnClickListener(new VersionClickListener(this, 10));
        binding.row4.setOnClickListener(new SettingsClickListener(this, 4));
        binding.row5.setOnClickListener(new SettingsClickListener(this, 5));



    }

}
