/*
 * Shows recipes as rows with image, name, prep time, a lock badge and a favourite check box, and
 * sends taps to two listeners. Taps on locked rows go to the unlock listener; taps on other rows,
 * and favourite switches, go to the action listener. A row counts as locked when the recipe is
 * marked locked and FlagPrefs holds no flag under the recipe's name, so storing that flag and
 * binding again unlocks the row. Favourite switches also write the new value into the Recipe
 * object itself.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdelor.length.solution.R;

import java.util.List;

import app.ads.ui.FlagPrefs;
import app.recipe.data.Recipe;
import listeners.RecipeActionListener;
import listeners.UnlockListener;

/**
 * Recipe rows: image, name, prep time and a favourite box. A locked recipe stays locked until its
 * unlock flag is stored; tapping it asks to unlock instead of opening it.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.RecipeViewHolder> {
    /**
     * This is the caller's own list, and getRecipes returns it as is, so favourite changes made
     * here are visible through it.
     */
    private final List<Recipe> recipes;
    private final UnlockListener unlockListener;
    /**
     * Used both to inflate rows and to read unlock flags.
     */
    private final Context context;
    private RecipeActionListener itemListener;

    /**
     * The favourites list ("YES") and a category's list ("NO") show their rows alike.
     */
    public RecipeAdapter(List<Recipe> recipes, String favMode, UnlockListener unlockListener, Context context) {
        this.recipes = recipes;
        this.unlockListener = unlockListener;
        this.context = context;
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    public void setItemListener(RecipeActionListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {
        Recipe recipe = recipes.get(position);
        // Example: a recipe with isLocked TRUE and no stored flag for its name binds as locked;
        // once a flag is stored for that name, the next bind shows it unlocked. A null isLocked
        // counts as unlocked.
        boolean locked = Boolean.TRUE.equals(recipe.isLocked()) && !FlagPrefs.getFlag(context, recipe.getRecipeName());
        holder.image.setImageResource(recipe.getImage());
        holder.name.setText(recipe.getRecipeName());
        holder.prepTime.setText(recipe.getPrepTime());
        holder.locked.setVisibility(locked ? View.VISIBLE : View.GONE);
        // A recycled holder still carries the previous row's listener. Clearing it first keeps
        // setChecked from reporting a toggle for that earlier recipe.
        holder.favorite.setOnCheckedChangeListener(null);
        // A null fav shows as unchecked.
        holder.favorite.setChecked(Boolean.TRUE.equals(recipe.getFav()));
        holder.favorite.setOnCheckedChangeListener((button, isChecked) -> {
            recipe.setFav(isChecked);
            // itemListener must be set before the user switches a box or taps an unlocked row.
            itemListener.onFavoriteToggled(isChecked, recipe);
        });
        // locked is captured at bind time, so a row unlocked after binding still asks to unlock
        // until it is bound again.
        holder.itemView.setOnClickListener(view -> {
            if (locked) {
                unlockListener.onUnlockRequested(recipe);
            } else {
                itemListener.onRecipeSelected(recipe);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class RecipeViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView prepTime;
        final TextView locked;
        final CheckBox favorite;

        RecipeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.recipe_image);
            name = itemView.findViewById(R.id.recipe_name);
            prepTime = itemView.findViewById(R.id.recipe_prep_time);
            locked = itemView.findViewById(R.id.recipe_locked);
            favorite = itemView.findViewById(R.id.recipe_favorite);
        }
    }
}
