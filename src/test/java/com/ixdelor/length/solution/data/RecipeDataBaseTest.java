/*
 * Tests the Room database against a real file named recipes.db under Robolectric. It covers
 * inserts and reads through RecipeDao, the replacement of a row on a duplicate fav id, reopening
 * with and without Room's identity table, the RxJava and LiveData queries that emit again after
 * writes, and the favourites DAO. Blocking DAO calls run on one background thread through io, and
 * emitted results are polled through await, which keeps the main looper turning so Room's
 * deliveries arrive. Each test opens a database in open and closes it in close.
 */
package com.ixdelor.length.solution.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.recipe.data.FavRecipe;
import app.recipe.data.FavRecipeDao;
import app.recipe.data.Recipe;
import app.recipe.data.RecipeDao;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecipeDataBaseTest {
    /**
     * One thread runs the blocking calls in the order they are submitted, so each write finishes
     * before the next read.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private RecipeDataBase db;
    private RecipeDao recipes;

    @Before
    public void open() {
        // The assertions expect an empty file at the start of each test, with row ids starting at
        // 1.
        db = build();
        recipes = db.recipeDao();
    }

    @After
    public void close() {
        db.close();
        executor.shutdownNow();
    }

    /**
     * Built the same way and with the same file name as in DaggerAppComponent, so the reopen
     * checks run against the file the app uses.
     */
    private static RecipeDataBase build() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), RecipeDataBase.class, "recipes.db").build();
    }

    /**
     * Text fields derive from the name, the image is 42, the prep time is "10 min" and the locked
     * flag is TRUE. Assertions compare recipes with equals, so two recipes built from the same
     * arguments must be equal.
     */
    private static Recipe recipe(Long id, String name, Integer favId, String category, Boolean fav) {
        return new Recipe(id, name, "desc " + name, favId, "ingredients " + name, "method " + name, 42, category,
                fav, "10 min", Boolean.TRUE);
    }

    /** Blocking DAO calls: Room refuses them on the main thread. */
    private <T> T io(Callable<T> call) throws Exception {
        // Waits up to five seconds. A DAO exception comes back from get wrapped in an
        // ExecutionException, which the schema test relies on.
        return executor.submit(call).get(5, TimeUnit.SECONDS);
    }

    /**
     * Polls every 10 ms for up to 5 s and idles the main looper on each pass so that main-thread
     * deliveries run; once the deadline passes, it fails with "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * The latest emission, or null before any, so conditions can compare it without checking the
     * size first.
     */
    private static Object last(List<?> emitted) {
        return emitted.isEmpty() ? null : emitted.get(emitted.size() - 1);
    }

    @Test
    public void insertRecipesReturnsRowIdsAndFindByCategoryReadsEveryField() throws Exception {
        // Only category and prep time are set, which checks that null columns read back as null.
        Recipe nulls = new Recipe(null, null, null, null, null, null, null, "Soups", null, "5 min", null);
        List<Long> ids = io(() -> recipes.insertRecipes(
                recipe(null, "Tomato soup", 1, "Soups", false), recipe(null, "Cake", 2, "Desserts", true), nulls));

        // Row ids are assigned 1, 2, 3 in argument order.
        assertEquals(Arrays.asList(1L, 2L, 3L), ids);
        // Only the two Soups rows come back, ids 1 and 3 in that order, with every field as
        // stored; the Desserts row 2 is left out.
        assertEquals(Arrays.asList(recipe(1L, "Tomato soup", 1, "Soups", false),
                        new Recipe(3L, null, null, null, null, null, null, "Soups", null, "5 min", null)),
                io(() -> recipes.findByCategory("Soups")));
    }

    @Test
    public void insertWithAnExistingFavIdReplacesTheOldRow() throws Exception {
        io(() -> recipes.insertRecipes(recipe(null, "Old", 7, "Soups", false)));
        // Both rows have fav id 7, so the second insert replaces the first and only "New" remains,
        // under the id this insert returned.
        List<Long> ids = io(() -> recipes.insertRecipes(recipe(null, "New", 7, "Soups", true)));

        assertEquals(Arrays.asList(recipe(ids.get(0), "New", 7, "Soups", true)), io(() -> recipes.findByCategory("Soups")));
    }

    @Test
    public void reopeningChecksTheIdentityHashAndAFileWithoutOneHasItsSchemaValidated() throws Exception {
        io(() -> recipes.insertRecipes(recipe(null, "Kept", 1, "Soups", false)));
        db.close();
        db = build();
        // Reopening the same file finds the stored row, so the identity check passes.
        assertEquals(1, io(() -> db.recipeDao().findByCategory("Soups")).size());

        db.close();
        // With room_master_table dropped there is no identity hash to check, so Room validates the
        // tables against its schema instead; the schema still matches and the row survives.
        execOnFile("DROP TABLE room_master_table");
        db = build();
        assertEquals(Arrays.asList(recipe(1L, "Kept", 1, "Soups", false)),
                io(() -> db.recipeDao().findByCategory("Soups")));

        db.close();
        // Dropping the fav_id index as well makes the schema check fail. The error surfaces on the
        // first query, wrapped in an ExecutionException by the executor.
        execOnFile("DROP TABLE room_master_table", "DROP INDEX index_recipes_fav_id");
        db = build();
        ExecutionException failure = assertThrows(ExecutionException.class,
                () -> io(() -> db.recipeDao().findByCategory("Soups")));
        assertTrue(failure.getCause().getMessage().startsWith("Pre-packaged database has an invalid schema: recipes("));
    }

    /**
     * Opens the file directly, outside Room, runs the statements and closes it again; the callers
     * close db first.
     */
    private static void execOnFile(String... statements) {
        SQLiteDatabase file = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("recipes.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (String sql : statements) {
            file.execSQL(sql);
        }
        file.close();
    }

    @Test
    public void pagedRecipesEmitDistinctCategoriesAndEmitAgainAfterAWrite() throws Exception {
        // Two Soups rows give a single distinct category.
        io(() -> recipes.insertRecipes(recipe(null, "A", 1, "Soups", false), recipe(null, "B", 2, "Soups", false)));
        List<Object> emitted = new CopyOnWriteArrayList<>();
        // Errors go into the same list, so a failure becomes the last item and the await times out
        // instead of passing.
        Disposable subscription = recipes.getPagedRecipes().subscribe(emitted::add, emitted::add);
        await(() -> Arrays.asList("Soups").equals(last(emitted)));

        io(() -> recipes.insertRecipes(recipe(null, "C", 3, "Desserts", false)));
        // Inserting a Desserts row triggers a new emission that lists Soups, then Desserts.
        await(() -> Arrays.asList("Soups", "Desserts").equals(last(emitted)));
        subscription.dispose();
    }

    @Test
    public void searchRecipesEmitsTheNameMatches() throws Exception {
        io(() -> recipes.insertRecipes(recipe(null, "Tomato soup", 1, "Soups", false),
                recipe(null, "Cake", 2, "Desserts", false), recipe(null, "Soup of the day", 3, "Soups", false)));
        List<Object> emitted = new CopyOnWriteArrayList<>();
        // The pattern brings its own % wildcards. Both soups match, "Soup of the day" included
        // despite its capital S, while "Cake" does not.
        Disposable subscription = recipes.searchRecipes("%soup%").subscribe(emitted::add, emitted::add);
        await(() -> !emitted.isEmpty());

        // Only the first emission is checked.
        assertEquals(Arrays.asList(recipe(1L, "Tomato soup", 1, "Soups", false),
                recipe(3L, "Soup of the day", 3, "Soups", false)), emitted.get(0));
        subscription.dispose();
    }

    @Test
    public void updateFavAndCountByIdsChangeIsFavAndReportTheRowsChanged() throws Exception {
        io(() -> recipes.insertRecipes(recipe(null, "A", 5, "Soups", false), recipe(null, "B", 6, "Soups", true)));

        // countByIds counts rows whose fav id is among its arguments: 5 gives 1, 99 gives 0, and
        // 5, 6, 99 give 2. updateFav reports the number of rows it changed: one for the first
        // call, none for 99.
        assertEquals(1, (int) io(() -> recipes.countByIds(5)));
        assertEquals(1, (int) io(() -> recipes.updateFav(2, false)));
        assertEquals(0, (int) io(() -> recipes.updateFav(99, true)));
        assertEquals(0, (int) io(() -> recipes.countByIds(99)));
        assertEquals(2, (int) io(() -> recipes.countByIds(5, 6, 99)));
        assertEquals(Arrays.asList(recipe(1L, "A", 5, "Soups", true), recipe(2L, "B", 6, "Soups", true)),
                io(() -> recipes.findByCategory("Soups")));
    }

    @Test
    public void observeAllListsTheFavouritesAndUpdatesAfterAChange() throws Exception {
        // At first only A is a favourite, so the first list holds A alone.
        io(() -> recipes.insertRecipes(recipe(null, "A", 1, "Soups", true), recipe(null, "B", 2, "Soups", false)));
        List<List<Recipe>> seen = new CopyOnWriteArrayList<>();
        LiveData<List<Recipe>> favourites = recipes.observeAll();
        // observeForever needs no lifecycle owner; the observer stays attached until the test
        // ends.
        favourites.observeForever(seen::add);
        await(() -> Arrays.asList(recipe(1L, "A", 1, "Soups", true)).equals(last(seen)));

        // After this write Room runs the query again, and await idles the main looper so the new
        // list is delivered.
        io(() -> recipes.updateFav(2, true));
        await(() -> Arrays.asList(recipe(1L, "A", 1, "Soups", true), recipe(2L, "B", 2, "Soups", true)).equals(last(seen)));
    }

    @Test
    public void favouritesDaoInsertsListsAndDeletesByFavId() throws Exception {
        FavRecipeDao favs = db.favDao();
        // Favourite rows get generated ids, 1 and then 2.
        assertEquals(1L, (long) io(() -> favs.insertFavRecipe(new FavRecipe(null, 7))));
        assertEquals(2L, (long) io(() -> favs.insertFavRecipe(new FavRecipe(null, 9))));

        // Returns null so the void delete fits a Callable.
        io(() -> {
            favs.deleteFavRecipe(7);
            return null;
        });
        // The delete went by fav id 7, not by row id, so the row for fav id 9 remains, still with
        // id 2.
        assertEquals(Arrays.asList(new FavRecipe(2L, 9)), io(favs::getAllFavRecipes));
    }
}
