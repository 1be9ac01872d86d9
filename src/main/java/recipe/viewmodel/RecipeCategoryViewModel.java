package recipe.viewmodel;

import V2.l_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixdelor.length.solution.data.RecipeDataBase;

import app.recipe.data.FavRecipe;
import app.recipe.data.FavRecipeDao;
import app.recipe.data.Recipe;
import app.recipe.data.RecipeDao;

import java.util.List;

import m2.e_2;

import p2.a_2;

/**
 * Each database action runs on E2.a_2's scheduler and posts its result via o2.a_2; every
 * subscription is kept in disposables.
 */
public final class RecipeCategoryViewModel extends ViewModel {

    private final RecipeDataBase repository;

    private final a_2 disposables;

    private final MutableLiveData categoryRecipes;

    private final MutableLiveData insertResult;

    private final MutableLiveData message;

    private final MutableLiveData favoriteCount;

    public RecipeCategoryViewModel(RecipeDataBase repository) {
        this.repository = repository;
        this.disposables = new a_2();
        this.categoryRecipes = new MutableLiveData();
        this.insertResult = new MutableLiveData();
        this.message = new MutableLiveData();
        this.favoriteCount = new MutableLiveData();
    }

    public final void insertRecipe(Recipe recipe) {
        l_2.e(recipe, "recipe");
        a_2 disposables = this.disposables;
        // Insert runs off the caller's thread; the recipe name is posted to insertResult on
        // completion.
        e_2 task = e_2.f(() -> insertRecipeId(this, recipe)).m(E2.a_2.a()).g(o2.a_2.a());
        U2.l_2 onInserted = id -> postInsertResult(this, recipe, (Long) id);
        disposables.a(task.i(obj -> acceptInsertResult(onInserted, obj)));
    }

    private static final Long insertRecipeId(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe) {
        // A null first argument to FavRecipe leaves the new row's key to the database; only the
        // favId is copied.
        return recipeCategoryViewModel.repository.favDao().insertFavRecipe(new FavRecipe(null, recipe.getFavId()));
    }

    private static final G2.t_2 postInsertResult(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, Long id) {
        // n sets the value; g(o2.a_2.a()) has brought this call onto the main thread.
        recipeCategoryViewModel.insertResult.setValue(recipe.getRecipeName());
        return G2.t_2.a;
    }

    private static final void acceptInsertResult(U2.l_2 callback, Object obj) {
        callback.i(obj);
    }

    public final void updateRecipe(Recipe recipe, boolean isFavorite) {
        l_2.e(recipe, "recipe");
        a_2 disposables = this.disposables;
        e_2 task = e_2.f(() -> updateRecipeCount(this, recipe, isFavorite)).m(E2.a_2.a()).g(o2.a_2.a());
        U2.l_2 onUpdated = count -> postUpdateResult(this, recipe, (Integer) count);
        disposables.a(task.i(obj -> acceptUpdateResult(onUpdated, obj)));
    }

    private static final Integer updateRecipeCount(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, boolean isFavorite) {
        RecipeDao recipeDao = recipeCategoryViewModel.repository.recipeDao();
        Long id = recipe.getId();
        // A recipe without an id fails here, inside the task, before updateFav runs.
        l_2.b(id);
        return recipeDao.updateFav(id, isFavorite);
    }

    private static final G2.t_2 postUpdateResult(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, Integer updateResult) {
        // Update results are posted to insertResult too, so observers of that field see inserts,
        // updates and deletes alike.
        recipeCategoryViewModel.insertResult.setValue(recipe.getRecipeName());
        return G2.t_2.a;
    }

    private static final void acceptUpdateResult(U2.l_2 callback, Object obj) {
        callback.i(obj);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing on clear stops pending tasks from posting into a ViewModel no longer in use.
        this.disposables.e();
    }

    public final void deleteRecipe(Recipe recipe) {
        l_2.e(recipe, "recipe");
        a_2 disposables = this.disposables;
        e_2 task = e_2.f(() -> deleteRecipeById(this, recipe)).m(E2.a_2.a()).g(o2.a_2.a());
        U2.l_2 onDeleted = result -> postDeleteMessage(this, recipe, (G2.t_2) result);
        disposables.a(task.i(obj -> acceptDeleteMessage(onDeleted, obj)));
    }

    private static final G2.t_2 deleteRecipeById(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe) {
        FavRecipeDao favDao = recipeCategoryViewModel.repository.favDao();
        Integer favId = recipe.getFavId();
        // Deletion requires a favId; a null one fails before the DAO call.
        l_2.b(favId);
        favDao.deleteFavRecipe(favId);
        return G2.t_2.a;
    }

    private static final G2.t_2 postDeleteMessage(RecipeCategoryViewModel recipeCategoryViewModel, Recipe recipe, G2.t_2 result) {
        // Delete posts to insertResult with a suffix, not to message, which nothing here writes.
        recipeCategoryViewModel.insertResult.setValue(recipe.getRecipeName() + " is deleted");
        return G2.t_2.a;
    }

    private static final void acceptDeleteMessage(U2.l_2 callback, Object obj) {
        callback.i(obj);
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

    public final LiveData getAllRecipes() {
        // Returned straight from the DAO, not through disposables, so its lifetime follows its
        // observers.
        return this.repository.recipeDao().observeAll();
    }

    private static final List loadCategoryRecipes(RecipeCategoryViewModel recipeCategoryViewModel, String category) {
        return recipeCategoryViewModel.repository.recipeDao().findByCategory(category);
    }

    private static final G2.t_2 postCategories(RecipeCategoryViewModel recipeCategoryViewModel, List recipes) {
        recipeCategoryViewModel.categoryRecipes.setValue(recipes);
        return G2.t_2.a;
    }

    private static final void acceptCategories(U2.l_2 callback, Object obj) {
        callback.i(obj);
    }

    public final void loadCategory(String categoryName) {
        l_2.e(categoryName, "categoryName");
        a_2 disposables = this.disposables;
        // Unlike the other tasks, the category load has d() applied before scheduling.
        e_2 task = e_2.f(() -> loadCategoryRecipes(this, categoryName)).d().m(E2.a_2.a()).g(o2.a_2.a());
        U2.l_2 onLoaded = recipes -> postCategories(this, (List) recipes);
        disposables.a(task.i(obj -> acceptCategories(onLoaded, obj)));
    }
}
