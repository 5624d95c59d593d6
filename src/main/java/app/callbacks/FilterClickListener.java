/*
 * Applies the filter for one entry in FilterActivity's filter list. Index 0 uses a plain
 * BaseFilter, and any other index builds a filter from the GpuFilterType at that position in
 * filterMap. It then marks only this entry as selected by showing its ImageView and hiding the
 * others, and finally calls b() on the GPUImageView.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.elnovo.activities.FilterActivity;

import helpers.GpuFilterType;
import filters.BaseFilter;

import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterActivity activity;
    public final int index;


    public FilterClickListener(FilterActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FilterActivity activity=this.activity;
        if (index == 0) {
            FilterActivity.applyFilter(activity, new BaseFilter());
        } else {
            // The index must be within filterTypes; LinkedList.get walks the list and throws
            // IndexOutOfBoundsException for a position at or past its size.
            FilterActivity.applyFilter(activity, com.bumptech.glide.d_2.Q(activity, ((LinkedList<GpuFilterType>) activity.filterMap.filterTypes).get(index)));
        }

        Log.d("FilterActivity", "Selected filter: " + activity.currentFilter.getClass().getSimpleName());

        // Update filter selection visuals
        for (int i = 0; i < activity.filterList.size(); i++) {
            // Assumes filterList position i matches filter index i: index 3 makes the fourth
            // ImageView VISIBLE. INVISIBLE hides the rest but keeps their layout space.
            if (i == index) {
                ((ImageView) activity.filterList.get(i)).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) activity.filterList.get(i)).setVisibility(View.INVISIBLE);
            }
        }

        ((GPUImageView) activity.binding.gpuImageView).b();
    }
}
