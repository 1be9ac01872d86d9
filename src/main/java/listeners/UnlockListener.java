package listeners;

import app.recipe.data.Recipe;

/**
 * Told when a locked recipe row is tapped.
 */
public interface UnlockListener {
    /**
     * This is called instead of onRecipeSelected, so the locked recipe is not opened.
     */
    void onUnlockRequested(Recipe recipe);
}
