/*
 * Binds a list of CategoryPOJO items to item_category rows in a RecyclerView. onCreateViewHolder
 * inflates a row and wraps it in a CategoryViewHolder. onBindViewHolder then fills the row's three
 * preview images, its localized name and its walls count, and attaches a CategoryClickListener.
 * The stored context is shared by inflation, resource lookups, the preview requests and the
 * listener, which reads it back to start an activity. The list is held by reference, so code that
 * changes it must notify the adapter itself.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnovo.R;
import com.elnovo.models.CategoryPOJO;

import java.util.ArrayList;
import java.util.Locale;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: each element is cast to CategoryPOJO on bind, so an element of any other type
     * fails there with a ClassCastException.
     */
    public final ArrayList categories;
    public final Context context;

    public CategoryAdapter(Context context, ArrayList categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        Context context = this.context;

        int offset = context.getResources().getDimensionPixelOffset(R.dimen.category_padding_lr);
        // Padding alternates by position: even positions get the offset on the left and odd ones
        // on the right, so position 4 pads left and position 5 pads right. Both branches set all
        // four sides, so a recycled row never keeps the other side's padding.
        if (position % 2 == 0) {
            vh.itemView.setPadding(offset, 0, 0, 0);
        }
        else {
            vh.itemView.setPadding(0, 0, offset, 0);
        }

        vh.preview1Image.getWidth();
        vh.preview1Image.getHeight();

        // The three preview requests below run the same chain with 200, 200. They differ only in
        // the preview getter and the ImageView passed at the end.
        CategoryPOJO category = (CategoryPOJO) categories.get(position);

        ((RequestBuilder) ((RequestBuilder) Glide.c(context)
                .c(context)
                .b(Drawable.class)
                .x(category.getPreview1()).e())
                .h(200, 200))
                .v(vh.preview1Image);

        ((RequestBuilder) ((RequestBuilder) Glide.c(context)
                .c(context)
                .b(Drawable.class)
                .x(category.getPreview2()).e())
                .h(200, 200))
                .v(vh.preview2Image);

        ((RequestBuilder) ((RequestBuilder) Glide.c(context)
                .c(context)
                .b(Drawable.class)
                .x(category.getPreview3()).e())
                .h(200, 200))
                .v(vh.preview3Image);

        // Only the language of the default locale is checked, so any Korean locale such as ko-KR
        // shows getNameKor, and every other language shows getName.
        boolean isKo = Locale.getDefault().getLanguage().equals("ko");
        if (isKo) {
            vh.nameText.setText(category.getNameKor());
        }
        else {
            vh.nameText.setText(category.getName());
        }

        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so a count of 1 picks the singular form and shows 1.
        String wallsCount = context.getResources()
                .getQuantityString(R.plurals.elnovo_categories_item_walls_text,
                        category.getWallsCount(), category.getWallsCount());
        vh.wallsCountText.setText(wallsCount);

        // A new listener is attached on each bind, replacing the one left by the row's previous
        // bind, so a click always carries this position's category.
        vh.rootView.setOnClickListener(new CategoryClickListener(this, category));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout's params be resolved.
        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_category, parent,false);
        return new CategoryViewHolder(itemView);
    }
}
