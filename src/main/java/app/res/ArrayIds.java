package app.res;

import com.ixdelor.length.solution.R;

/**
 * Array resource ids of the recipe seed under the names the code uses.
 */
public abstract class ArrayIds {
    /**
     * These fields are not final, so callers read them at run time instead of inlining the R
     * values as constants.
     */
    public static int recipeTitles = R.array.recipe_titles;
    public static int recipeNames = R.array.recipe_names;
    public static int recipeInstructions = R.array.recipe_instructions;
    public static int recipeIngredients = R.array.recipe_ingredients;
    public static int recipeCookingTimes = R.array.recipe_cooking_times;
    public static int recipeImages = R.array.recipe_images;
}
