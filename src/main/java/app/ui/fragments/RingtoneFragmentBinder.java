/*
 * Injects viewModelFactory into the fragment; must run before U0 builds the view models.
 */
package app.ui.fragments;

import recipe.viewmodel.RecipeViewModelFactory;

public abstract class RingtoneFragmentBinder {
    public static void setViewModelFactory(RingtoneFragment instance, RecipeViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
