/*
 * Runs recipe and favorite database calls for the UI off the main thread and reports results
 * through MutableLiveData fields. Each operation wraps a DAO call in a Callable, runs it on the
 * I/O scheduler and delivers the result or error on the main thread, where setValue is allowed.
 * updateFavorites fills favoriteResult, insertRecipes fills insertedCount and loadFavorites fills
 * favorites; message and selectedRecipe are only created and exposed here, for callers to read and
 * write. Every subscription is added to disposables and cleared in onCleared.
 */
package com.ixdelor.length.solution.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.recipe.data.FavRecipe;
import app.recipe.data.Recipe;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class MainViewModel extends ViewModel {

    private final RecipeDataBase database;
    /**
     * Holds the latest loadFavorites subscription; it is also in disposables, so onCleared
     * disposes it as well.
     */
    private Disposable disposable;
    private final CompositeDisposable disposables;
    private final MutableLiveData<Long> insertedCount;
    private final MutableLiveData<String> message;
    private final MutableLiveData<Recipe> selectedRecipe;
    private final MutableLiveData<List<FavRecipe>> favorites;
    private final MutableLiveData<Long> favoriteResult;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops pending database results from reaching the LiveData fields after the ViewModel is
        // cleared.
        disposables.clear();
    }

    public final void updateFavorites(int ... favId) {
        disposables.add(Flowable.fromCallable((Callable) new Callable() {
            public final long updateFavorites() {
                // favoriteResult gets the count that countByIds returns for the given ids. The
                // array is copied when the callable runs on the I/O thread, and calling with no
                // ids passes an empty array.
                return database.recipeDao().countByIds(Arrays.copyOf(favId, favId.length));
            }

            @Override
            public Object call() {
                return updateFavorites();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long t) {
                        getFavoriteResult().setValue(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // On failure the error is logged and favoriteResult is set to 0, the same
                        // value an update touching no rows would report.
                        getFavoriteResult().setValue(0L);
                        Log.e("update fav items", String.valueOf(t.getMessage()));
                    }
                })
        );
    }

    public final void insertRecipes(Recipe ... recipes) {
        disposables.add(Flowable.fromCallable(new Callable() {
            public final List<Long> insertRecipes() {
                // insertedCount gets the size of the list the DAO returns, so a three-element list
                // reports 3.
                List<Long> list = database.recipeDao().insertRecipes(Arrays.copyOf(recipes, recipes.length));
                return list;
            }

            @Override
            public Object call() {
                return insertRecipes();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> t) {
                        // The cast widens the int size to long for the Long LiveData.
                        getInsertedCount().setValue((long) t.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // Any insert error is reported as a count of 0 and logged; a null
                        // getMessage() is logged as "null", since the logger refuses null.
                        getInsertedCount().setValue(0L);
                        Log.e("insert error", String.valueOf(t.getMessage()));
                    }
                })
        );
    }

    public final MutableLiveData<Long> getInsertedCount() {
        return this.insertedCount;
    }

    public final MutableLiveData<String> getMessage() {
        return this.message;
    }

    public final MutableLiveData<Recipe> getSelectedRecipe() {
        return this.selectedRecipe;
    }

    public final MutableLiveData<List<FavRecipe>> getFavorites() {
        return this.favorites;
    }

    public final MutableLiveData<Long> getFavoriteResult() {
        return this.favoriteResult;
    }

    public final void loadFavorites() {
        // The field is overwritten on each call, so it refers to the most recent load, while
        // earlier loads stay in disposables.
        this.disposable = Flowable.fromCallable((Callable) new Callable() {
            public final List<FavRecipe> loadFavorites() {
                return database.favDao().getAllFavRecipes();
            }

            @Override
            public Object call() {
                return loadFavorites();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FavRecipe>>() {
                    @Override
                    public void accept(List<FavRecipe> t) {
                        getFavorites().setValue(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        MainViewModel model = MainViewModel.this;
                        // Only logs, so favorites keeps its previous value when the load fails.
                        Log.e("select fav items", String.valueOf(t.getMessage()));
                    }
                }
        );
        CompositeDisposable composite = disposables;
        Disposable current = this.disposable;
        composite.add(current);
    }

    public MainViewModel(RecipeDataBase repository) {
        super();
        this.database = repository;
        this.disposables = new CompositeDisposable();
        this.insertedCount = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.selectedRecipe = new MutableLiveData<>();
        this.favorites = new MutableLiveData<>();
        // All LiveData fields start with no value, so observers get nothing until the first
        // operation completes.
        this.favoriteResult = new MutableLiveData<>();
    }

}
