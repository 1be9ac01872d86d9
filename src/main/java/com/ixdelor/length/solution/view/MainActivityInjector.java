/*
 * Writes the given factory into MainActivity's package-private viewModelFactory field through a
 * public static entry point.
 */
package com.ixdelor.length.solution.view;

import recipe.viewmodel.RecipeViewModelFactory;

public abstract class MainActivityInjector {

    public static void injectViewModelFactory(MainActivity instance, RecipeViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
