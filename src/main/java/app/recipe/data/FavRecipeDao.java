/*
 * Declares favorite-recipe storage operations: fetch all, insert with a long result, and delete by
 * favId.
 */
package app.recipe.data;

import java.util.List;

public interface FavRecipeDao {
    List<FavRecipe> getAllFavRecipes();

    long insertFavRecipe(FavRecipe favRecipe);

    void deleteFavRecipe(int favId);
}
