/*
 * ViewModelProvider factory that builds each supported view model around the one RecipeDataBase it
 * was given. create tests the requested class against five types in a fixed order and throws
 * IllegalArgumentException for anything else.
 */
package recipe.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.ixdelor.length.solution.data.RecipeDataBase;
import com.ixdelor.length.solution.viewmodel.CategoriesViewModel;
import com.ixdelor.length.solution.viewmodel.MainViewModel;
import com.ixdelor.length.solution.viewmodel.RecipeDetailsViewModel;

public final class RecipeViewModelFactory implements ViewModelProvider.Factory {

    private final RecipeDataBase repository;

    public RecipeViewModelFactory(RecipeDataBase repository) {
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true when the requested class is the listed class or one of its
        // supertypes. So a request for ViewModel itself matches this first check and gets a
        // RecipeCategoryViewModel.
        if (modelClass.isAssignableFrom(RecipeCategoryViewModel.class)) {
            return new RecipeCategoryViewModel(repository);
        }
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return new MainViewModel(repository);
        }
        if (modelClass.isAssignableFrom(RecipeDetailsViewModel.class)) {
            return new RecipeDetailsViewModel(repository);
        }
        if (modelClass.isAssignableFrom(CategoriesViewModel.class)) {
            return new CategoriesViewModel(repository);
        }
        if (modelClass.isAssignableFrom(RecipeSearchViewModel.class)) {
            return new RecipeSearchViewModel(repository);
        }
        // This is reached for any class that none of the five checks accepts.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
