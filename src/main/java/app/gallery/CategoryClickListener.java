/*
 * Opens MoreWallsActivity for one category when its row is clicked, through the debounced hook of
 * DebouncedClickListener.
 */
package app.gallery;

import android.content.Intent;

import app.wallpaper.DebouncedClickListener;
import com.elnovo.activities.MoreWallsActivity;
import com.elnovo.models.CategoryPOJO;

public final class CategoryClickListener extends DebouncedClickListener {

    public final CategoryAdapter adapter;
    public final CategoryPOJO category;

    public CategoryClickListener(CategoryAdapter adapter, CategoryPOJO category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onDebouncedClick() {
        Intent i = new Intent(adapter.context, MoreWallsActivity.class);
        // The English name is sent even on Korean locales, where the row itself shows getNameKor.
        i.putExtra("category", category.getName());
        adapter.context.startActivity(i);
    }
}
