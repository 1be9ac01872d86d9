/*
 * Holds the recipe shown on a details screen and updates its favorite flag in the database.
 * toggleFavorite reads the current recipe's id on the I/O scheduler and calls the DAO's updateFav.
 * On the main thread it then copies the new flag onto the held Recipe object, and it only logs
 * errors. Subscriptions live in disposables until onCleared.
 */
package com.ixdelor.length.solution.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.recipe.data.Recipe;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.concurrent.Callable;

public final class RecipeDetailsViewModel extends ViewModel {

    private final RecipeDataBase database;

    private final CompositeDisposable disposables;

    /**
     * Filled by callers; this class only reads it, both in the background callable and in the
     * success callback.
     */
    private final MutableLiveData<Recipe> recipe;
    public final MutableLiveData<Recipe> getRecipe() {
        return this.recipe;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here drops the callback of a pending toggle, so the held recipe's flag is not
        // changed after the ViewModel is cleared.
        disposables.clear();
    }

    public final void toggleFavorite(boolean favorite) {
        disposables.add(
                Flowable.fromCallable(new Callable() {
                    public final long toggle() {
                        // getValue is read when the callable runs on the I/O thread, not when
                        // toggleFavorite is called.
                        Recipe current = recipe.getValue();
                        // With no recipe loaded the id is null and unboxing it for the DAO fails.
                        Long id = current != null ? current.getId() : null;
                        return database.recipeDao().updateFav(id, favorite);
                    }

                    @Override
                    public Object call() {
                        return toggle();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long t) {
                                // recipe is read again here, so the flag goes to whichever recipe
                                // is held when the result arrives, whatever count t reports.
                                Recipe value = recipe.getValue();
                                if (value != null) {
                                    // The in-memory flag is set to the stored value. The change is
                                    // made on the held object and does not emit a new LiveData
                                    // value.
                                    value.setFav(favorite);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                // A failed update leaves the held recipe as it was.
                                Log.e("update fav", String.valueOf(t.getMessage()));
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
