/*
 * Backs a search screen: it searches recipes by text and adds or removes favorites for the
 * results. search sends the DAO a pattern built from the text, then passes the matched list to
 * results or the failure to error. insertRecipe, deleteRecipe and setFavorite wrap DAO calls in
 * Callables given to g_2.a and pass the recipe name to status when they succeed. Every chain's
 * returned object is handed to disposables.
 */
package com.ixdelor.length.solution.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.a.g_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import com.ixdelor.length.solution.data.FavoriteItem;
import com.ixdelor.length.solution.data.Recipe;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.List;
import java.util.concurrent.Callable;

public final class SearchViewModel extends ViewModel {
    private final RecipeDataBase database;
    private final CompositeDisposable disposables;
    private final MutableLiveData<List<Recipe>> results;
    /**
     * Only search passes failures here; the favorite operations take a single Consumer.
     */
    private final MutableLiveData<Throwable> error;
    /**
     * After an insert or flag change this gets the recipe name; after a delete it gets the name
     * followed by " is deleted".
     */
    private final MutableLiveData<String> status;

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.c();
    }

    public final void insertRecipe(Recipe recipe) {
        disposables.a(g_2.a((Callable) new Callable() {
            public final long insert() {
                // null goes in as the FavoriteItem's first argument, with the recipe's
                // getRecipeId() value as the second.
                return database.favoriteDao().insert(new FavoriteItem(null, recipe.getRecipeId()));
            }

            @Override
            public Object call() {
                return insert();
            }
        }).b(Schedulers.a()).a(AndroidSchedulers.mainThread()).a(new Consumer<Long>() {
            @Override
            public void accept(Long t) {
                getStatus().b(recipe.getName());
            }
        }));
    }

    public final void setFavorite(Recipe recipe, boolean fav) {
        disposables.a(g_2.a((Callable) new Callable() {
            public final long update() {
                // The flag is set by getId(), while insertRecipe and deleteRecipe use
                // getRecipeId().
                return database.recipeDao().updateFavorite(recipe.getId(), fav);
            }

            @Override
            public Object call() {
                return update();
            }
        }).b(Schedulers.a()).a(AndroidSchedulers.mainThread()).a(new Consumer<Long>() {
            @Override
            public void accept(Long t) {
                getStatus().b(recipe.getName());
            }
        }));
    }

    public final void search(String searchText) {
        // The text is wrapped in % on both sides, so "egg" becomes "%egg%", which as a LIKE
        // pattern matches any value containing egg; an empty text becomes "%%", which matches
        // every non-null value.
        disposables.a(database.recipeDao().searchRecipes("%" + searchText + "%")
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .a(new Consumer<List<Recipe>>() {
                    @Override
                    public void accept(List<Recipe> t) {
                        // Unlike the other operations, search has a second Consumer, for failures,
                        // that feeds error.
                        getResults().b(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        getError().b(t);
                    }
                })
        );
    }

    public final MutableLiveData<List<Recipe>> getResults() {
        return this.results;
    }

    public final void deleteRecipe(Recipe recipe) {
        disposables.a(g_2.a(new Callable() {
            public final void delete() {
                database.favoriteDao().deleteById(recipe.getRecipeId());
            }

            @Override
            public Object call() {
                delete();
                // deleteById has no result to pass on, so call returns Unit.INSTANCE and the
                // Consumer below is typed on Unit.
                return Unit.INSTANCE;
            }
        })
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .a(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit t) {
                        // For a recipe named "Soup" status gets "Soup is deleted".
                        getStatus().b(recipe.getName() + " is deleted");
                    }
                })
        );
    }

    public final MutableLiveData<Throwable> getError() {
        return this.error;
    }

    public final MutableLiveData<String> getStatus() {
        return this.status;
    }

    public SearchViewModel(RecipeDataBase repository) {
        super();
        this.database = repository;
        this.disposables = new CompositeDisposable();
        this.results = new MutableLiveData<>();
        this.error = new MutableLiveData<>();
        // results, error and status start with no value; observers see nothing until an operation
        // completes.
        this.status = new MutableLiveData<>();
    }

}
