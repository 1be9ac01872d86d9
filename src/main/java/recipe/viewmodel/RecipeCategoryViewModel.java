/*
 * ViewModel that runs favourite inserts, favourite-flag updates, favourite deletes and category
 * lookups against the database off the main thread, then publishes the results through LiveData
 * the UI observes. Each public action wraps a static helper in Single.fromCallable, schedules it
 * and subscribes with a lambda that forwards the value to a static post method, which calls
 * setValue. Insert, update and delete all post text to insertResult, while loadCategory posts a
 * list to categoryRecipes. getAllRecipes hands out the DAO's LiveData directly, outside this
 * pipeline.
 */
package recipe.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixdelor.length.solution.data.RecipeDataBase;

import app.recipe.data.FavRecipe;
import app.recipe.data.FavRecipeDao;
import app.recipe.data.Recipe;
import app.recipe.data.RecipeDao;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each database action runs on the io scheduler and posts its result on the main thread; every
 * subscription is kept in disposables.
 */
public final class RecipeCategoryViewModel extends ViewModel {

    /**
     * The same handle the factory passes to each view model it creates; it supplies both the
     * favourite DAO and the recipe DAO.
     */
    private final RecipeDataBase repository;

    /**
     * Every task's subscription goes here so onCleared can cancel work still in flight.
     */
    private final CompositeDisposable disposables;

    /**
     * Holds the most recent list posted by loadCategory.
     */
    private final MutableLiveData categoryRecipes;

    /**
     * Receives the text from all three write actions: insert and update post the recipe name, and
     * delete posts it with " is deleted" appended.
     */
    private final MutableLiveData insertResult;

    private final MutableLiveData message;

    private final MutableLiveData favoriteCount;

    public RecipeCategoryViewModel(RecipeDataBase repository) {
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        this.categoryRecipes = new MutableLiveData();
        this.insertResult = new MutableLiveData();
        this.message = new MutableLiveData();
        this.favoriteCount = new MutableLiveData();
    }

    public final void insertRecipe(Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        // subscribeOn runs the DAO call on an io thread; observeOn delivers the result to the
        // subscriber on the main thread, where setValue may be called.
        Single task = Single.fromCallable(() -> insertRecipeId(this, recipe)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onInserted = id -> postInsertResult(this, recipe, (Long) id);
        // Because the subscription is kept in disposables, onCleared can cancel it, and then no
        // result is posted after the view model is cleared.
        disposables.add(task.subscribe(obj -> acceptInsertResult(onInserted, obj)));
    }

    private static final Long insertRecipeId(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe) {
        // A new FavRecipe is built from null and the recipe's favId; the DAO's returned Long
        // reaches postInsertResult, which does not use it.
        return recipeCategoryViewModel.repository.favDao().insertFavRecipe(new FavRecipe(null, recipe.getFavId()));
    }

    private static final Unit postInsertResult(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, Long id) {
        // observeOn(AndroidSchedulers.mainThread()) has brought this call onto the main thread.
        recipeCategoryViewModel.insertResult.setValue(recipe.getRecipeName());
        return Unit.INSTANCE;
    }

    private static final void acceptInsertResult(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    public final void updateRecipe(Recipe recipe, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        Single task = Single.fromCallable(() -> updateRecipeCount(this, recipe, isFavorite)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onUpdated = count -> postUpdateResult(this, recipe, (Integer) count);
        disposables.add(task.subscribe(obj -> acceptUpdateResult(onUpdated, obj)));
    }

    /**
     * If the recipe has no id, checkNotNull throws on the io thread, the Single fails and nothing
     * is posted.
     */
    private static final Integer updateRecipeCount(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, boolean isFavorite) {
        RecipeDao recipeDao = recipeCategoryViewModel.repository.recipeDao();
        Long id = recipe.getId();
        Intrinsics.checkNotNull(id);
        // The Integer the DAO returns is passed on, but postUpdateResult does not read it.
        return recipeDao.updateFav(id, isFavorite);
    }

    private static final Unit postUpdateResult(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, Integer updateResult) {
        // This posts to the same field as an insert, so an observer sees the same name text for
        // both actions.
        recipeCategoryViewModel.insertResult.setValue(recipe.getRecipeName());
        return Unit.INSTANCE;
    }

    private static final void acceptUpdateResult(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose cancels every added subscription, and a disposed CompositeDisposable disposes
        // anything added to it later straight away.
        this.disposables.dispose();
    }

    public final void deleteRecipe(Recipe recipe) {
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        Single task = Single.fromCallable(() -> deleteRecipeById(this, recipe)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onDeleted = result -> postDeleteMessage(this, recipe, (Unit) result);
        disposables.add(task.subscribe(obj -> acceptDeleteMessage(onDeleted, obj)));
    }

    /**
     * The delete is keyed by favId, not by id; a null favId fails the Single before the DAO is
     * reached.
     */
    private static final Unit deleteRecipeById(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe) {
        FavRecipeDao favDao = recipeCategoryViewModel.repository.favDao();
        Integer favId = recipe.getFavId();
        Intrinsics.checkNotNull(favId);
        favDao.deleteFavRecipe(favId);
        return Unit.INSTANCE;
    }

    private static final Unit postDeleteMessage(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, Unit result) {
        // E.g. a recipe named Soup posts "Soup is deleted".
        recipeCategoryViewModel.insertResult.setValue(recipe.getRecipeName() + " is deleted");
        return Unit.INSTANCE;
    }

    private static final void acceptDeleteMessage(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    public final MutableLiveData getCategories() {
        return this.categoryRecipes;
    }

    public final MutableLiveData getMessage() {
        return this.message;
    }

    public final MutableLiveData getInsertResult() {
        return this.insertResult;
    }

    public final MutableLiveData getFavoriteCount() {
        return this.favoriteCount;
    }

    /**
     * This is not scheduled or added to disposables; the caller observes the DAO's LiveData
     * directly.
     */
    public final LiveData getAllRecipes() {
        return this.repository.recipeDao().observeAll();
    }

    private static final List loadCategoryRecipes(RecipeCategoryViewModel recipeCategoryViewModel, String category) {
        // The category string reaches the DAO unchanged, with no wildcards added.
        return recipeCategoryViewModel.repository.recipeDao().findByCategory(category);
    }

    private static final Unit postCategories(RecipeCategoryViewModel recipeCategoryViewModel, List recipes) {
        // Each load replaces the whole list; if two loads overlap, the one that finishes last sets
        // the value.
        recipeCategoryViewModel.categoryRecipes.setValue(recipes);
        return Unit.INSTANCE;
    }

    private static final void acceptCategories(Function1 callback, Object obj) {
        callback.invoke(obj);
    }

    public final void loadCategory(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        // Unlike the other tasks, the category load has hide() applied before scheduling.
        Single task = Single.fromCallable(() -> loadCategoryRecipes(this, categoryName)).hide().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1 onLoaded = recipes -> postCategories(this, (List) recipes);
        disposables.add(task.subscribe(obj -> acceptCategories(onLoaded, obj)));
    }
}
