/*
 * Writes the given factory into RecipeDetailsActivity's package-private viewModelFactory, which
 * onCreate passes to ViewModelProviders.
 */
package com.ixdelor.length.solution.view;

import recipe.viewmodel.RecipeViewModelFactory;

public abstract class RecipeDetailsActivityInjector {

    public static void injectViewModelFactory(RecipeDetailsActivity instance, RecipeViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
