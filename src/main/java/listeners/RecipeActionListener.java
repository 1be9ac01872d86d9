package listeners;

import app.recipe.data.Recipe;

/**
 * Told when a recipe row is opened or its favourite control is switched.
 */
public interface RecipeActionListener {
    void onRecipeSelected(Recipe recipe);

    /**
     * This is called after the recipe's own favourite flag already holds isFavorite.
     */
    void onFavoriteToggled(boolean isFavorite, Recipe recipe);
}
