/*
 * Looks up the views of one item_category row once, when the holder is created, so that
 * CategoryAdapter can bind them on every reuse without searching the view tree again.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView wallsCountText;
    public final ImageView preview1Image;
    public final ImageView preview2Image;
    public final ImageView preview3Image;
    public final TextView nameText;
    public final View rootView;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);

        wallsCountText = itemView.findViewById(R.id.item_category_walls_count_text);
        preview1Image = itemView.findViewById(R.id.item_category_preview_1_image);
        preview2Image = itemView.findViewById(R.id.item_category_preview_2_image);
        preview3Image = itemView.findViewById(R.id.item_category_preview_3_image);
        nameText = itemView.findViewById(R.id.name_text);

        // CategoryAdapter attaches its click listener to this view, found by its own id, rather
        // than to itemView.
        rootView = itemView.findViewById(R.id.item_category_layout);
    }
}
