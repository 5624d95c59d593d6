/*
 * Mutable view holder with public fields, so two screens can share it. inflate fills the list
 * fields from fragment_walls, while the filter screen assigns the image, filter and toolbar fields
 * itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.elnovo.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * View binding shared by the wall and category lists (fragment_walls, made by inflate) and the
 * filter screen (activity_filter, whose views FilterActivity looks up and sets itself).
 */
public final class FragmentLayoutBinding {
    /**
     * Fields that the chosen path does not set stay null, such as gpuImageView, cvImage, llFilter
     * and toolbar after inflate.
     */
    public ConstraintLayout root;
    public RecyclerView recyclerView;
    public ContentLoadingProgressBar progressBar;
    public LinearLayout emptyView;
    public TextView titleView;
    public MaxAdView adView;
    public ImageView imageView;
    public CardView cvImage;
    public GPUImageView gpuImageView;
    public LinearLayout llFilter;
    public Toolbar toolbar;

    public static FragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is not added to container, and the caller attaches
        // the returned root.
        View view = inflater.inflate(R.layout.fragment_walls, container, false);
        FragmentLayoutBinding binding = new FragmentLayoutBinding();
        binding.root = (ConstraintLayout) view;
        // findViewById returns null for an id absent from the layout, so such a field would stay
        // null without any error here.
        binding.recyclerView = view.findViewById(R.id.recycler_view);
        binding.progressBar = view.findViewById(R.id.loading_progress);
        binding.emptyView = view.findViewById(R.id.emptyView);
        binding.titleView = view.findViewById(R.id.empty_text);
        binding.adView = view.findViewById(R.id.ad_view);
        return binding;
    }
}
