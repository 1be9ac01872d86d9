/*
 * ViewModel for searching recipes and changing favourites, with database work on the io scheduler
 * and results delivered to LiveData on the main thread. Insert, update and delete follow the same
 * Single pattern and post their messages to insertMessage. searchRecipes subscribes to a Flowable
 * from the DAO, so each emission posts a fresh list to searchResults and a failure posts the
 * Throwable to errorMessage. All subscriptions share one CompositeDisposable, which onCleared
 * disposes.
 */
package recipe.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixdelor.length.solution.data.RecipeDataBase;

import app.recipe.data.FavRecipe;
import app.recipe.data.FavRecipeDao;
import app.recipe.data.Recipe;
import app.recipe.data.RecipeDao;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeSearchViewModel extends ViewModel {

    /**
     * The database handle passed in by the factory; each action reaches its DAO through it.
     */
    private final RecipeDataBase repository;

    /**
     * Collects every subscription, including search streams that keep emitting after the first
     * result, so onCleared can end them.
     */
    private final CompositeDisposable disposables;

    /**
     * Holds the list from the latest emission of a search stream.
     */
    private final MutableLiveData searchResults;

    /**
     * Holds the Throwable itself rather than a message text when a search stream fails.
     */
    private final MutableLiveData errorMessage;

    /**
     * Shared by insert, update and delete: each posts the recipe name, and delete appends " is
     * deleted".
     */
    private final MutableLiveData insertMessage;

    public RecipeSearchViewModel(RecipeDataBase repository) {
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        this.searchResults = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.insertMessage = new MutableLiveData();
    }

    public final void insertRecipe(Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        // Runs on the io scheduler; the name is posted to insertMessage once the insert
        // completes.
        Single task = Single.fromCallable(() -> insertRecipeId(this, recipe)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onInserted = id -> postInsertResult(this, recipe, (Long) id);
        disposables.add(task.subscribe(obj -> acceptInsertResult(onInserted, obj)));
    }

    private static final Long insertRecipeId(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe) {
        // FavRecipe is built from null and the recipe's favId; the Long id returned is passed on,
        // but postInsertResult ignores it.
        return recipeSearchViewModel.repository.favDao().insertFavRecipe(new FavRecipe(null, recipe.getFavId()));
    }

    private static final Unit postInsertResult(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, Long id) {
        recipeSearchViewModel.insertMessage.setValue(recipe.getRecipeName());
        return Unit.INSTANCE;
    }

    private static final void acceptInsertResult(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    public final void updateRecipe(Recipe recipe, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        // On success this posts the recipe name to insertMessage, the same text an insert posts.
        Single task = Single.fromCallable(() -> updateRecipeCount(this, recipe, isFavorite)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onUpdated = count -> postUpdateResult(this, recipe, (Integer) count);
        disposables.add(task.subscribe(obj -> acceptUpdateResult(onUpdated, obj)));
    }

    private static final Integer updateRecipeCount(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, boolean isFavorite) {
        RecipeDao recipeDao = recipeSearchViewModel.repository.recipeDao();
        Long id = recipe.getId();
        // A null id makes this throw on the io thread, failing the Single before the DAO call.
        Intrinsics.checkNotNull(id);
        return recipeDao.updateFav(id, isFavorite);
    }

    private static final Unit postUpdateResult(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, Integer updateResult) {
        recipeSearchViewModel.insertMessage.setValue(recipe.getRecipeName());
        return Unit.INSTANCE;
    }

    private static final void acceptUpdateResult(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This ends any open search Flowables as well as pending one-shot tasks.
        this.disposables.dispose();
    }

    public final void deleteRecipe(Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        Single task = Single.fromCallable(() -> deleteRecipeById(this, recipe)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onDeleted = result -> postDeleteMessage(this, recipe, (Unit) result);
        disposables.add(task.subscribe(obj -> acceptDeleteMessage(onDeleted, obj)));
    }

    /**
     * The delete is keyed by favId; checkNotNull fails the task when favId is null.
     */
    private static final Unit deleteRecipeById(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe) {
        FavRecipeDao favDao = recipeSearchViewModel.repository.favDao();
        Integer favId = recipe.getFavId();
        Intrinsics.checkNotNull(favId);
        favDao.deleteFavRecipe(favId);
        return Unit.INSTANCE;
    }

    private static final Unit postDeleteMessage(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, Unit result) {
        // E.g. a recipe named Soup posts "Soup is deleted".
        recipeSearchViewModel.insertMessage.setValue(recipe.getRecipeName() + " is deleted");
        return Unit.INSTANCE;
    }

    private static final void acceptDeleteMessage(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    public final MutableLiveData getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData getInsertMessage() {
        return this.insertMessage;
    }

    public final MutableLiveData getSearchResults() {
        return this.searchResults;
    }

    private static final Unit postSearchResults(RecipeSearchViewModel recipeSearchViewModel, List recipes) {
        // Each emission replaces the whole list.
        recipeSearchViewModel.searchResults.setValue(recipes);
        return Unit.INSTANCE;
    }

    private static final void acceptSearchResults(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    private static final Unit postSearchError(RecipeSearchViewModel recipeSearchViewModel, Throwable error) {
        recipeSearchViewModel.errorMessage.setValue(error);
        return Unit.INSTANCE;
    }

    private static final void acceptSearchError(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    public final void searchRecipes(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        // Wildcards on both sides match the text anywhere in the recipe.
        Flowable results = this.repository.recipeDao().searchRecipes("%" + searchText + "%").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onResults = recipes -> postSearchResults(this, (List) recipes);
        Consumer onNext = obj -> acceptSearchResults(onResults, obj);
        Function1 onError = error -> postSearchError(this, (Throwable) error);
        // Unlike the Single tasks, this subscribe gets both an onNext and an onError consumer, so
        // a failing query ends up in errorMessage.
        disposables.add(results.subscribe(onNext, obj -> acceptSearchError(onError, obj)));
    }
}
