package recipe.viewmodel;

import V2.l_2;

import androidx.lifecycle.ViewModel;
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
 * Same insert, update and delete flow as the category ViewModel, with search results streamed from
 * the DAO.
 */
public final class RecipeSearchViewModel extends ViewModel {

    private final RecipeDataBase repository;

    private final a_2 disposables;

    private final MutableLiveData searchResults;

    private final MutableLiveData errorMessage;

    private final MutableLiveData insertMessage;

    public RecipeSearchViewModel(RecipeDataBase repository) {
        this.repository = repository;
        this.disposables = new a_2();
        this.searchResults = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.insertMessage = new MutableLiveData();
    }

    public final void insertRecipe(Recipe recipe) {
        l_2.e(recipe, "recipe");
        a_2 disposables = this.disposables;
        // Runs on E2.a_2's scheduler; the name is posted to insertMessage once the insert
        // completes.
        e_2 task = e_2.f(() -> insertRecipeId(this, recipe)).m(E2.a_2.a()).g(o2.a_2.a());
        U2.l_2 onInserted = id -> postInsertResult(this, recipe, (Long) id);
        disposables.a(task.i(obj -> acceptInsertResult(onInserted, obj)));
    }

    private static final Long insertRecipeId(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe) {
        return recipeSearchViewModel.repository.favDao().insertFavRecipe(new FavRecipe(null, recipe.getFavId()));
    }

    private static final G2.t_2 postInsertResult(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, Long id) {
        recipeSearchViewModel.insertMessage.setValue(recipe.getRecipeName());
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

    private static final Integer updateRecipeCount(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, boolean isFavorite) {
        RecipeDao recipeDao = recipeSearchViewModel.repository.recipeDao();
        Long id = recipe.getId();
        l_2.b(id);
        // A null id fails in the task before the DAO update.
        return recipeDao.updateFav(id, isFavorite);
    }

    private static final G2.t_2 postUpdateResult(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, Integer updateResult) {
        // Updates reuse insertMessage, so its observers cannot tell insert from update apart from
        // timing.
        recipeSearchViewModel.insertMessage.setValue(recipe.getRecipeName());
        return G2.t_2.a;
    }

    private static final void acceptUpdateResult(U2.l_2 callback, Object obj) {
        callback.i(obj);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposal on clear stops the search stream and pending tasks from posting after the
        // screen is gone.
        this.disposables.e();
    }

    public final void deleteRecipe(Recipe recipe) {
        l_2.e(recipe, "recipe");
        a_2 disposables = this.disposables;
        e_2 task = e_2.f(() -> deleteRecipeById(this, recipe)).m(E2.a_2.a()).g(o2.a_2.a());
        U2.l_2 onDeleted = result -> postDeleteMessage(this, recipe, (G2.t_2) result);
        disposables.a(task.i(obj -> acceptDeleteMessage(onDeleted, obj)));
    }

    private static final G2.t_2 deleteRecipeById(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe) {
        FavRecipeDao favDao = recipeSearchViewModel.repository.favDao();
        Integer favId = recipe.getFavId();
        // favId must be non-null before deleting.
        l_2.b(favId);
        favDao.deleteFavRecipe(favId);
        return G2.t_2.a;
    }

    private static final G2.t_2 postDeleteMessage(RecipeSearchViewModel recipeSearchViewModel, Recipe recipe, G2.t_2 result) {
        recipeSearchViewModel.insertMessage.setValue(recipe.getRecipeName() + " is deleted");
        return G2.t_2.a;
    }

    private static final void acceptDeleteMessage(U2.l_2 callback, Object obj) {
        callback.i(obj);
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

    private static final G2.t_2 postSearchResults(RecipeSearchViewModel recipeSearchViewModel, List recipes) {
        recipeSearchViewModel.searchResults.setValue(recipes);
        return G2.t_2.a;
    }

    private static final void acceptSearchResults(U2.l_2 callback, Object obj) {
        callback.i(obj);
    }

    private static final G2.t_2 postSearchError(RecipeSearchViewModel recipeSearchViewModel, Throwable error) {
        // The Throwable itself is posted, not a message string.
        recipeSearchViewModel.errorMessage.setValue(error);
        return G2.t_2.a;
    }

    private static final void acceptSearchError(U2.l_2 callback, Object obj) {
        callback.i(obj);
    }

    public final void searchRecipes(String searchText) {
        l_2.e(searchText, "searchText");
        a_2 disposables = this.disposables;
        // Wildcards on both sides match the text anywhere in the recipe.
        m2.c_2 results = this.repository.recipeDao().searchRecipes("%" + searchText + "%").o(E2.a_2.a()).d(o2.a_2.a());
        U2.l_2 onResults = recipes -> postSearchResults(this, (List) recipes);
        r2.d_2 onNext = obj -> acceptSearchResults(onResults, obj);
        U2.l_2 onError = error -> postSearchError(this, (Throwable) error);
        // Separate value and error handlers: results go to searchResults, failures to
        // errorMessage.
        disposables.a(results.k(onNext, obj -> acceptSearchError(onError, obj)));
    }
}
