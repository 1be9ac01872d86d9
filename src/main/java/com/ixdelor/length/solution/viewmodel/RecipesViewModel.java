/*
 * Handles a recipe list screen: loading recipes by category, adding and removing favorites, and
 * setting a recipe's favorite flag. Each action wraps a DAO call in a Callable given to g_2.a,
 * whose chain takes a Consumer that passes the result on to message or recipes. The object that
 * chain returns is handed to disposables. getAllRecipes instead returns the DAO's LiveData
 * directly.
 */
package com.ixdelor.length.solution.viewmodel;

import android.arch.lifecycle.LiveData;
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

public final class RecipesViewModel extends ViewModel {

    private final RecipeDataBase database;

    private final CompositeDisposable disposables;

    /**
     * Receives the recipe name after an insert or flag change, and the name plus " is deleted"
     * after a delete, so this value alone does not tell an insert from a flag change.
     */
    private final MutableLiveData<String> message;
    private final MutableLiveData<List<Recipe>> recipes;
    private final MutableLiveData<Integer> selectedId;

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.c();
    }

    public final void insertRecipe(Recipe recipe) {
        disposables.a(g_2.a((Callable) new Callable() {
            public final long insert() {
                // The new FavoriteItem gets null as its first argument and the recipe's
                // getRecipeId() value as its second.
                return database.favoriteDao().insert(new FavoriteItem(null, recipe.getRecipeId()));
            }

            @Override
            public Object call() {
                return insert();
            }
        }).b(Schedulers.a()).a(AndroidSchedulers.mainThread()).a(new Consumer<Long>() {
            @Override
            public void accept(Long t) {
                // Only the name is passed on; the returned long t is not used.
                getMessage().b(recipe.getName());
            }
        }));
    }

    public final void deleteRecipe(Recipe recipe) {
        disposables.a(g_2.a(new Callable() {
           public final void delete() {
               database.favoriteDao().deleteById(recipe.getRecipeId());
           }

            @Override
            public Object call() {
                delete();
                // delete() has no result, so call returns Unit.INSTANCE and the Consumer below is
                // typed on Unit.
                return Unit.INSTANCE;
            }
        })
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .a(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit t) {
                        // For a recipe named "Soup" the message is "Soup is deleted".
                        getMessage().b(recipe.getName() + " is deleted");
                    }
                })
        );
    }

    public final MutableLiveData<List<Recipe>> getRecipes() {
        return this.recipes;
    }

    public final void loadRecipesByCategory(String categoryName) {
        disposables.a(g_2.a((Callable) new Callable() {
            public final List<Recipe> load() {
                // categoryName goes to the DAO unchanged, with no wildcards added, unlike
                // SearchViewModel.search.
                return RecipesViewModel.this.database.recipeDao().getRecipesByCategory(categoryName);
            }

            @Override
            public Object call() {
                return load();
            }
        }).b().b(Schedulers.a()).a(AndroidSchedulers.mainThread()).a(new Consumer<List<Recipe>>() {
            @Override
            public void accept(List<Recipe> t) {
                getRecipes().b(t);
            }
        }));
    }

    public final MutableLiveData<Integer> getSelectedId() {
        return this.selectedId;
    }

    public final void setFavorite(Recipe recipe, boolean fav) {
        disposables.a(g_2.a((Callable) new Callable() {
            public final long update() {
                // Keys the update by getId(), while insertRecipe and deleteRecipe key favorites by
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
                getMessage().b(recipe.getName());
            }
        }));
    }

    public RecipesViewModel(RecipeDataBase repository) {
        super();
        this.database = repository;
        this.disposables = new CompositeDisposable();
        this.message = new MutableLiveData<>();
        this.recipes = new MutableLiveData<>();
        this.selectedId = new MutableLiveData<>();
    }

    public final LiveData<List<Recipe>> getAllRecipes() {
        // Each call asks the DAO again; the returned LiveData is not stored in a field or tracked
        // by disposables.
        return this.database.recipeDao().getAllRecipes();
    }

}
