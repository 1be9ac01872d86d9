/*
 * Injects viewModelFactory into the fragment; must run before p0 builds view models.
 */
package app.ui.fragments;

import recipe.viewmodel.RecipeViewModelFactory;

public abstract class CategoryListFragmentBinder {
    public static void setViewModelFactory(CategoryListFragment instance, RecipeViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
