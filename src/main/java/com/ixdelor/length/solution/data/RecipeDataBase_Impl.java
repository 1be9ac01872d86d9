/*
 * Concrete recipe database that builds each DAO lazily on first access, with this instance as the
 * DAO's database. It describes the recipes and recipes_fav tables and checks an opened database
 * against that description. The anonymous z_2 returned by o() holds the create statements, the
 * drop statements and the column-by-column check. n() lists the two table names whose changes are
 * tracked.
 */
package com.ixdelor.length.solution.data;

import androidx.room.InvalidationTracker;

import app.recipe.data.FavRecipeDao;
import app.recipe.data.RecipeDao;

import c0.z_2;

import i0.o_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class RecipeDataBase_Impl extends RecipeDataBase {
    private final Lazy _recipeDao;
    private final Lazy _favRecipeDao;

    public RecipeDataBase_Impl() {
        RecipeDataBase_Impl impl = this;
        // LazyKt.lazy defaults to synchronized initialisation, so concurrent first calls to
        // recipeDao() or favDao() still share one DAO instance each.
        _recipeDao = LazyKt.lazy(() -> createRecipeDao(impl));
        _favRecipeDao = LazyKt.lazy(() -> createFavRecipeDao(impl));
    }

    private static final RecipeDao_Impl createRecipeDao(RecipeDataBase_Impl impl) {
        return new RecipeDao_Impl(impl);
    }

    private static final FavRecipeDao_Impl createFavRecipeDao(RecipeDataBase_Impl impl) {
        return new FavRecipeDao_Impl(impl);
    }

    public static final void initInvalidationTracker(RecipeDataBase_Impl impl, k0.b_2 connection) {
        impl.K(connection);
    }

    @Override
    protected Map A() {
        // Keys are the Kotlin classes of the DAO interfaces, and both values come from the DAO
        // companions as empty lists.
        Map map = new LinkedHashMap<>();
        map.put(Reflection.getOrCreateKotlinClass(RecipeDao.class), RecipeDao_Impl.Companion.getRequiredConverters());
        map.put(Reflection.getOrCreateKotlinClass(FavRecipeDao.class), FavRecipeDao_Impl.Companion.getRequiredConverters());
        return map;
    }

    @Override
    public RecipeDao recipeDao() {
        return (RecipeDao) _recipeDao.getValue();
    }

    @Override
    public FavRecipeDao favDao() {
        return (FavRecipeDao) _favRecipeDao.getValue();
    }

    @Override
    protected z_2 o() {
        // The first hash string is also written into room_master_table by the create statements
        // below, so the two copies must stay identical.
        return new z_2(6, "00c8c92bfc72f4b45b89ad50a75a0e6d", "54ab58d334aa67b9fec0ee57e47672e2") {
            @Override
            public void a(k0.b_2 connection) {
                // prepTime is the only NOT NULL column, which is why the row mappers and the
                // insertion adapter skip null handling for it alone.
                k0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recipe_name` TEXT, `desc` TEXT, `fav_id` INTEGER, `ingredients` TEXT, `method` TEXT, `image` INTEGER, `category` TEXT, `isFav` INTEGER, `prepTime` TEXT NOT NULL, `isLocked` INTEGER)");
                // Two recipes cannot share a non-null fav_id; with the adapter's INSERT OR
                // REPLACE, inserting a duplicate fav_id replaces the earlier row instead of
                // failing.
                k0.a_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recipes_fav_id` ON `recipes` (`fav_id`)");
                k0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `recipes_fav` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fav_id` INTEGER)");
                k0.a_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recipes_fav_fav_id` ON `recipes_fav` (`fav_id`)");
                k0.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                k0.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00c8c92bfc72f4b45b89ad50a75a0e6d')");
            }

            @Override
            public void b(k0.b_2 connection) {
                // Drops both data tables only; room_master_table is left in place.
                k0.a_2.a(connection, "DROP TABLE IF EXISTS `recipes`");
                k0.a_2.a(connection, "DROP TABLE IF EXISTS `recipes_fav`");
            }

            @Override
            public void f(k0.b_2 connection) {
            }

            @Override
            public void g(k0.b_2 connection) {
                RecipeDataBase_Impl.initInvalidationTracker(RecipeDataBase_Impl.this, connection);
            }

            @Override
            public void h(k0.b_2 connection) {
            }

            @Override
            public void i(k0.b_2 connection) {
                i0.b_2.a(connection);
            }

            @Override
            public z_2.a_2 j(k0.b_2 connection) {
                // Expected columns mirror the CREATE statement: prepTime is the only entry with
                // true in the third argument, matching its NOT NULL, and id the only one with 1 in
                // the fourth, matching its PRIMARY KEY.
                Map columnsOfRecipes = new LinkedHashMap<>();
                columnsOfRecipes.put("id", new o_2.a_2("id", "INTEGER", false, 1, null, 1));
                columnsOfRecipes.put("recipe_name", new o_2.a_2("recipe_name", "TEXT", false, 0, null, 1));
                columnsOfRecipes.put("desc", new o_2.a_2("desc", "TEXT", false, 0, null, 1));
                columnsOfRecipes.put("fav_id", new o_2.a_2("fav_id", "INTEGER", false, 0, null, 1));
                columnsOfRecipes.put("ingredients", new o_2.a_2("ingredients", "TEXT", false, 0, null, 1));
                columnsOfRecipes.put("method", new o_2.a_2("method", "TEXT", false, 0, null, 1));
                columnsOfRecipes.put("image", new o_2.a_2("image", "INTEGER", false, 0, null, 1));
                columnsOfRecipes.put("category", new o_2.a_2("category", "TEXT", false, 0, null, 1));
                columnsOfRecipes.put("isFav", new o_2.a_2("isFav", "INTEGER", false, 0, null, 1));
                columnsOfRecipes.put("prepTime", new o_2.a_2("prepTime", "TEXT", true, 0, null, 1));
                columnsOfRecipes.put("isLocked", new o_2.a_2("isLocked", "INTEGER", false, 0, null, 1));
                LinkedHashSet foreignKeysOfRecipes = new LinkedHashSet<>();
                Set indicesOfRecipes = new LinkedHashSet<>();
                // Mirrors index_recipes_fav_id as created above: unique, on fav_id, ascending.
                indicesOfRecipes.add(new o_2.d_2("index_recipes_fav_id", true, CollectionsKt.listOf("fav_id"), CollectionsKt.listOf("ASC")));
                o_2 expectedRecipes = new o_2("recipes", columnsOfRecipes, foreignKeysOfRecipes, indicesOfRecipes);
                o_2.b_2 tableInfoCompanion = o_2.e;
                o_2 existingRecipes = tableInfoCompanion.a(connection, "recipes");
                // A mismatch returns at once with both descriptions in the message, so recipes_fav
                // is not checked when recipes already differs.
                if (!expectedRecipes.equals(existingRecipes)) {
                    return new z_2.a_2(false,
                            "recipes(com.ixdelor.length.solution.data.Recipe).\n Expected:\n" + expectedRecipes + "\n Found:\n" + existingRecipes);
                }
                Map columnsOfFavRecipes = new LinkedHashMap<>();
                columnsOfFavRecipes.put("id", new o_2.a_2("id", "INTEGER", false, 1, null, 1));
                columnsOfFavRecipes.put("fav_id", new o_2.a_2("fav_id", "INTEGER", false, 0, null, 1));
                LinkedHashSet foreignKeysOfFavRecipes = new LinkedHashSet<>();
                Set indicesOfFavRecipes = new LinkedHashSet<>();
                indicesOfFavRecipes.add(new o_2.d_2("index_recipes_fav_fav_id", true, CollectionsKt.listOf("fav_id"), CollectionsKt.listOf("ASC")));
                o_2 expectedFavRecipes = new o_2("recipes_fav", columnsOfFavRecipes, foreignKeysOfFavRecipes, indicesOfFavRecipes);
                o_2 existingFavRecipes = tableInfoCompanion.a(connection, "recipes_fav");
                if (!expectedFavRecipes.equals(existingFavRecipes)) {
                    return new z_2.a_2(false,
                            "recipes_fav(com.ixdelor.length.solution.data.FavRecipe).\n Expected:\n" + expectedFavRecipes + "\n Found:\n"
                            + existingFavRecipes);
                }
                // Reached only when both tables equal their expected descriptions.
                return new z_2.a_2(true, null);
            }
        };
    }

    @Override
    public List k(Map autoMigrationSpecs) {
        // No automatic migrations are supplied; a new empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    protected InvalidationTracker n() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Both table names are registered here; the DAO's LiveData and Flowable queries watch
        // recipes, so any table a query names must be listed too.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "recipes", "recipes_fav");
    }

    @Override
    public Set y() {
        return new LinkedHashSet<>();
    }
}
