/*
 * Base binding for the recipe details content: it holds the Recipe being shown and lets data
 * binding set it by variable id 5, casting the value and forwarding it to the subclass's
 * setRecipe.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipe.data.Recipe;

public abstract class ContentDetailBinding extends ViewDataBinding {
    protected Recipe recipe;

    protected ContentDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRecipe(Recipe recipe);

    /**
     * Sets a variable by the id its setter notifies: 5 is the recipe.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value under id 5 that is not a Recipe fails at the cast with
        // ClassCastException.
        if (variableId != 5) {
            return false;
        }
        setRecipe((Recipe) variable);
        return true;
    }
}
