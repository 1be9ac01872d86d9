/*
 * Tests the view models that RecipeViewModelFactory builds over the Room database file. It covers
 * seeding and favourite restore in MainViewModel, category names with their images in
 * CategoriesViewModel, and the favourite toggle and its failure path in RecipeDetailsViewModel.
 * setUp gives each test a fresh database handle and tearDown closes it. Direct DAO calls go
 * through off, and LiveData values are read once await has drained the main looper.
 */
package com.ixdelor.length.solution.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import app.recipe.data.Category;
import app.recipe.data.FavRecipe;
import app.recipe.data.Recipe;

import com.ixdelor.length.solution.R;
import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;

import recipe.viewmodel.RecipeViewModelFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewModelsTest {
    private RecipeDataBase db;
    private RecipeViewModelFactory factory;

    @Before
    public void setUp() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RecipeDataBase.class, "recipes.db").build();
        factory = new RecipeViewModelFactory(db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    public static Recipe recipe(int favId, String name, String category) {
        // favId is the value FavRecipe rows refer to: in the home model test, only the recipe with
        // favId 2 ends up flagged.
        return new Recipe(null, name, "desc", favId, "ingredients", "method", 0, category, false, "10 min", false);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 500 rounds of 10 ms, about five seconds, and then the final assertion fails
        // if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A single shared thread keeps direct DAO calls off the main thread, where Room rejects
     * queries.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public static <T> T off(Callable<T> work) {
        try {
            return IO.submit(work).get();
        } catch (Exception e) {
            // Checked exceptions, including the ExecutionException that wraps a DAO failure,
            // become unchecked so that off can be used inside lambdas.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void homeModelSeedsAndRestoresFavourites() throws InterruptedException {
        MainViewModel model = (MainViewModel) factory.create(MainViewModel.class);
        model.insertRecipes(recipe(1, "Soup", "c"), recipe(2, "Cake", "c"), recipe(3, "Tea", "c"));
        await(() -> model.getInsertedCount().getValue() != null);
        // insertRecipes is expected to report the number of rows inserted: 3 for three recipes.
        assertEquals(3L, (long) model.getInsertedCount().getValue());

        // A FavRecipe for favId 2 stands for one stored favourite, which loadFavorites is expected
        // to publish alone.
        off(() -> db.favDao().insertFavRecipe(new FavRecipe(null, 2)));
        model.loadFavorites();
        await(() -> model.getFavorites().getValue() != null);
        List<FavRecipe> favorites = model.getFavorites().getValue();
        assertEquals(1, favorites.size());

        model.updateFavorites(favorites.get(0).getFavId());
        await(() -> model.getFavoriteResult().getValue() != null);
        // updateFavorites reports one changed row. Afterwards, among the stored recipes, only the
        // one with favId 2 carries the flag.
        assertEquals(1L, (long) model.getFavoriteResult().getValue());
        for (Recipe r : off(() -> db.recipeDao().findByCategory("c")))
            assertEquals(r.getFavId() == 2, r.getFav());
    }

    @Test
    public void categoryListModelPublishesTheFourCategoriesWithImages() throws InterruptedException {
        String[] names = {"تطويل الاظافر طبيعيا بسرعه", "اطعمة هامة لتطويل الاظافر بسرعه",
                "وصفات طبيعية لتحفيز نمو الأظافر", "اسرع طرق تطويل الاظافر"};
        // The fifth recipe repeats the first category, so the expected list holds each distinct
        // category once, in this order, paired with images cat1 to cat4.
        off(() -> db.recipeDao().insertRecipes(recipe(1, "a", names[0]), recipe(2, "b", names[1]),
                recipe(3, "c", names[2]), recipe(4, "d", names[3]), recipe(5, "e", names[0])));
        CategoriesViewModel model = (CategoriesViewModel) factory.create(CategoriesViewModel.class);
        // A no-op observer keeps the LiveData observed while the model loads.
        model.getCategories().observeForever(categories -> { });
        model.loadCategoryNames();
        await(() -> model.getCategories().getValue() != null);
        assertEquals(Arrays.asList(new Category(names[0], R.drawable.cat1), new Category(names[1], R.drawable.cat2),
                new Category(names[2], R.drawable.cat3), new Category(names[3], R.drawable.cat4)),
                model.getCategories().getValue());
    }

    @Test
    public void detailModelStoresTheFavouriteAndSetsTheHeldRecipe() throws InterruptedException {
        off(() -> db.recipeDao().insertRecipes(recipe(1, "Soup", "c")));
        Recipe stored = off(() -> db.recipeDao().findByCategory("c")).get(0);
        RecipeDetailsViewModel model = (RecipeDetailsViewModel) factory.create(RecipeDetailsViewModel.class);
        // The model acts on the recipe it holds, so that recipe is set first. The wait then polls
        // the same object's flag before the stored row is checked.
        model.getRecipe().setValue(stored);
        model.toggleFavorite(true);
        await(() -> stored.getFav());
        assertTrue(off(() -> db.recipeDao().findByCategory("c")).get(0).getFav());
    }

    @Test
    public void detailModelLogsAFailedUpdateInsteadOfRaisingIt() throws InterruptedException {
        List<Throwable> raised = new CopyOnWriteArrayList<>();
        // RxJava sends errors it cannot deliver to this global handler. An empty list shows the
        // model handled the failure itself, and reset in finally restores the default handler for
        // other tests.
        RxJavaPlugins.setErrorHandler(raised::add);
        try {
            RecipeDetailsViewModel model = (RecipeDetailsViewModel) factory.create(RecipeDetailsViewModel.class);
            model.toggleFavorite(true); // no recipe is loaded, so there is no id to update
            // Instead, the model is expected to log under the "update fav" tag, and the wait ends
            // when that log appears.
            await(() -> !ShadowLog.getLogsForTag("update fav").isEmpty());
            assertTrue(raised.isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
