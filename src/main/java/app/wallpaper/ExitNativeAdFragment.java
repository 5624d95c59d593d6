/*
 * Places the shared NativeAdManager's native ad view into a container. When
 * com.bumptech.glide.e_2.a0 returns true for the context, the container is hidden and the
 * manager's ads are destroyed. Otherwise a ready ad view is attached at once, or an
 * AdapterClickListener is registered as the manager's load listener. Destroying the view also
 * destroys the manager's ads.
 */
package app.wallpaper;

import app.adapters.AdapterClickListener;
import app.fragments.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Displays the exit native ad while automatically handling premium users.
 */
public class ExitNativeAdFragment extends BaseFragment {
    public LinearLayout adContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(2131492929, container, false);
        adContainer = view.findViewById(2131296871);

        if (com.bumptech.glide.e_2.a0(getContext())) {
            adContainer.setVisibility(View.GONE);
            NativeAdManager.getInstance().destroyAds(); // clean up any cached ads
            return view;
        }

        MaxNativeAdView adView = NativeAdManager.getInstance().getAdView();
        if (adView != null) {
            attachAdView(adView);
        } else {
            NativeAdManager.getInstance().loadListener = new AdapterClickListener(this);
        }

        return view;
    }

    /**
     * This can run after a later load completes, so it checks the container and the e_2.a0
     * condition again before attaching.
     */
    public final void attachAdView(MaxNativeAdView adView) {
        if (adContainer == null) {
            return;
        }
        if (com.bumptech.glide.e_2.a0(getContext())) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        if (adView.getContext() == null) {
            return;
        }

        // A view can have only one parent, so the ad view is detached from any earlier container,
        // and removeAllViews clears a previous ad from this one.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        NativeAdManager.getInstance().destroyAds();
    }
}
