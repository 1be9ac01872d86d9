/*
 * Writes the given factory into SearchableActivity's package-private viewModelFactory, which
 * onCreate reads when it obtains the search view model.
 */
package com.ixdelor.length.solution.view;

import recipe.viewmodel.RecipeViewModelFactory;

public abstract class SearchableActivityInjector {

    public static void injectViewModelFactory(SearchableActivity instance, RecipeViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
