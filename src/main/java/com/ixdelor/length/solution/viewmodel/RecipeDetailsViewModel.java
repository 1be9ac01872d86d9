package com.ixdelor.length.solution.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.a.g_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.ixdelor.length.solution.data.Recipe;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.concurrent.Callable;

/**
 * Holds the recipe shown on the details screen and persists favorite changes for it.
 */
public final class RecipeDetailsViewModel extends ViewModel {

    private final RecipeDataBase database;

    private final CompositeDisposable disposables;

    private final MutableLiveData<Recipe> recipe;
    public final MutableLiveData<Recipe> getRecipe() {
        return this.recipe;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.c();
    }

    public final void toggleFavorite(boolean favorite) {
        disposables.a(
                g_2.a((Callable) new Callable() {
                    public final long toggle() {
                        Recipe current = recipe.b();
                        // With no recipe loaded the id passed to the DAO is null.
                        Long id = current != null ? current.getId() : null;
                        // Reads the recipe when the task runs, not when toggleFavorite is called,
                        // so a recipe replaced in between is the one updated.
                        return database.recipeDao().updateFavorite(id, favorite);
                    }

                    @Override
                    public Object call() {
                        return toggle();
                    }
                })
                        .b(Schedulers.a())
                        .a(AndroidSchedulers.mainThread())
                        .a(new Consumer<Long>() {
                            @Override
                            public void accept(Long t) {
                                Recipe value = recipe.b();
                                if (value != null) {
                                    Recipe current = recipe.b();
                                    Boolean isFavorite = current != null ? current.getFavorite() : null;
                                    // The in-memory flag is flipped rather than set to favorite,
                                    // so it only matches the stored value if it was the opposite
                                    // before the call. The change is made on the held object and
                                    // does not emit a new LiveData value.
                                    value.setFavorite(!isFavorite);
                                }
                            }
                        })
                );
    }

    public RecipeDetailsViewModel(RecipeDataBase repository) {
        super();
        this.database = repository;
        this.disposables = new CompositeDisposable();
        this.recipe = new MutableLiveData<>();
    }

}
