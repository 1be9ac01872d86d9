/*
 * Shows categories as rows of image and name, and passes the tapped row's category name to the
 * listener given through setClickListener. Rows are inflated in onCreateViewHolder, their two
 * views are looked up once in the holder, and onBindViewHolder fills them for each position from
 * the list handed to the constructor.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelor.length.solution.R;

import java.util.List;

import app.recipe.data.Category;
import listeners.CategoryClickListener;

/**
 * Category rows with their image; a tap reports the category's name.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Kept as the caller passed it, without a copy, so changes the caller makes to it show up once
     * the adapter is notified.
     */
    private final List<Category> categories;
    private CategoryClickListener clickListener;

    public CategoryAdapter(List<Category> categories) {
        this.categories = categories;
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.image.setImageResource(category.getImageRes());
        holder.name.setText(category.getName());
        // The listener field is read when the row is tapped, not when it is bound, so
        // setClickListener must be called before the first tap.
        holder.itemView.setOnClickListener(view -> clickListener.onCategorySelected(category.getName()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
