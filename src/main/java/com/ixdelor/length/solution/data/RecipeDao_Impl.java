/*
 * Serves recipe reads and writes against the recipes table held by __db. Each public method fixes
 * its SQL text and passes a connection lambda to a runner. It uses i0.b_2.d for methods returning
 * a plain value, __db.v().m for LiveData and g_2.a.a for Flowable, and both stream forms name the
 * recipes table. The private static helpers work on the connection they are given, bind arguments
 * from position 1, step rows while g0 returns true, and close the statement in finally so it is
 * released even when mapping throws.
 */
package com.ixdelor.length.solution.data;

import app.recipe.data.Recipe;
import app.recipe.data.RecipeDao;

import androidx.lifecycle.LiveData;
import androidx.room.g_2;

import c0.e_2;
import c0.f_2;
import c0.u_2;

import i0.i_2;
import i0.j_2;
import i0.n_2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;

public final class RecipeDao_Impl implements RecipeDao {
    public static final Companion Companion = new Companion();
    private final u_2 __db;
    /**
     * Created once per DAO; every insertRecipes call reuses this adapter.
     */
    private final f_2 __insertionAdapterOfRecipe;
    private final e_2 __preparedStmtOfRemoveAllRecipe;

    public RecipeDao_Impl(u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecipe = new RecipeInsertionAdapter();
        this.__preparedStmtOfRemoveAllRecipe = new RecipeSharedStatement();
    }

    /**
     * Maps each row matching recipe_name LIKE text into a Recipe. text is bound unchanged, so the
     * caller supplies any % or _ wildcards: with text "soup" only names equal to soup under LIKE
     * rules come back, while "%soup%" returns any name containing it.
     */
    private static final List querySearchRecipes(String sql, String text, k0.b_2 connection) {
        k0.e_2 stmt = connection.m0(sql);
        List list;
        try {
            stmt.z(1, text);
            // Positions are resolved from column names once, before the row loop, and reused for
            // every row.
            int idIndex = j_2.c(stmt, "id");
            int recipeNameIndex = j_2.c(stmt, "recipe_name");
            int descIndex = j_2.c(stmt, "desc");
            int favIdIndex = j_2.c(stmt, "fav_id");
            int ingredientsIndex = j_2.c(stmt, "ingredients");
            int methodIndex = j_2.c(stmt, "method");
            int imageIndex = j_2.c(stmt, "image");
            int categoryIndex = j_2.c(stmt, "category");
            int isFavIndex = j_2.c(stmt, "isFav");
            int prepTimeIndex = j_2.c(stmt, "prepTime");
            int isLockedIndex = j_2.c(stmt, "isLocked");
            list = new ArrayList<>();
            while (stmt.g0()) {
                boolean idIsNull = stmt.isNull(idIndex);
                // Stays null when the isLocked column is NULL; only a non-null value further down
                // overwrites it.
                Boolean isLocked = null;
                Long id = idIsNull ? null : Long.valueOf(stmt.getLong(idIndex));
                String recipeName = stmt.isNull(recipeNameIndex) ? null : stmt.K(recipeNameIndex);
                String desc = stmt.isNull(descIndex) ? null : stmt.K(descIndex);
                Integer favId;
                if (stmt.isNull(favIdIndex)) {
                    favId = null;
                } else {
                    // fav_id is narrowed from long by an int cast, and image below is narrowed the
                    // same way.
                    favId = (int) stmt.getLong(favIdIndex);
                }
                String ingredients = stmt.isNull(ingredientsIndex) ? null : stmt.K(ingredientsIndex);
                String method = stmt.isNull(methodIndex) ? null : stmt.K(methodIndex);
                Integer image = stmt.isNull(imageIndex) ? null : Integer.valueOf((int) stmt.getLong(imageIndex));
                String category = stmt.isNull(categoryIndex) ? null : stmt.K(categoryIndex);
                Number isFavValue;
                if (stmt.isNull(isFavIndex)) {
                    isFavValue = null;
                } else {
                    isFavValue = (int) stmt.getLong(isFavIndex);
                }
                // Any nonzero stored value gives true, so 1 or 2 give true and 0 gives false,
                // while NULL stays null instead of defaulting to false.
                Boolean isFav = isFavValue != null ? Boolean.valueOf(isFavValue.intValue() != 0) : null;
                // No NULL check here because the schema declares prepTime TEXT NOT NULL, so every
                // row carries a value.
                String prepTime = stmt.K(prepTimeIndex);
                Number isLockedValue;
                if (stmt.isNull(isLockedIndex)) {
                    isLockedValue = null;
                } else {
                    isLockedValue = (int) stmt.getLong(isLockedIndex);
                }
                if (isLockedValue != null) {
                    isLocked = isLockedValue.intValue() != 0;
                }
                // Constructor arguments follow the table's column order, the same order
                // RecipeInsertionAdapter binds, so the two must be changed together.
                list.add(new Recipe(id, recipeName, desc, favId, ingredients, method, image, category, isFav, prepTime, isLocked));
            }
        } finally {
            stmt.close();
        }
        return list;
    }

    /**
     * Hands the whole array to this DAO's insertion adapter on the given connection and returns
     * the adapter's list unchanged.
     */
    private static final List runInsertRecipes(RecipeDao_Impl dao, Recipe[] recipes, k0.b_2 connection) {
        return dao.__insertionAdapterOfRecipe.d(connection, recipes);
    }

    /**
     * Collects column 0 of each row, which for SELECT DISTINCT category yields one entry per
     * distinct category value.
     */
    private static final List queryCategories(String sql, k0.b_2 connection) {
        k0.e_2 stmt = connection.m0(sql);
        List list;
        try {
            list = new ArrayList<>();
            while (stmt.g0()) {
                list.add(stmt.K(0));
            }
        } finally {
            stmt.close();
        }
        return list;
    }

    /**
     * Same row mapping as querySearchRecipes, but categoryName is bound to an equality test, so
     * only the exact stored category text matches.
     */
    private static final List queryByCategory(String sql, String categoryName, k0.b_2 connection) {
        k0.e_2 stmt = connection.m0(sql);
        List list;
        try {
            stmt.z(1, categoryName);
            int idIndex = j_2.c(stmt, "id");
            int recipeNameIndex = j_2.c(stmt, "recipe_name");
            int descIndex = j_2.c(stmt, "desc");
            int favIdIndex = j_2.c(stmt, "fav_id");
            int ingredientsIndex = j_2.c(stmt, "ingredients");
            int methodIndex = j_2.c(stmt, "method");
            int imageIndex = j_2.c(stmt, "image");
            int categoryIndex = j_2.c(stmt, "category");
            int isFavIndex = j_2.c(stmt, "isFav");
            int prepTimeIndex = j_2.c(stmt, "prepTime");
            int isLockedIndex = j_2.c(stmt, "isLocked");
            list = new ArrayList<>();
            while (stmt.g0()) {
                boolean idIsNull = stmt.isNull(idIndex);
                Boolean isLocked = null;
                Long id = idIsNull ? null : Long.valueOf(stmt.getLong(idIndex));
                String recipeName = stmt.isNull(recipeNameIndex) ? null : stmt.K(recipeNameIndex);
                String desc = stmt.isNull(descIndex) ? null : stmt.K(descIndex);
                Integer favId;
                if (stmt.isNull(favIdIndex)) {
                    favId = null;
                } else {
                    favId = (int) stmt.getLong(favIdIndex);
                }
                String ingredients = stmt.isNull(ingredientsIndex) ? null : stmt.K(ingredientsIndex);
                String method = stmt.isNull(methodIndex) ? null : stmt.K(methodIndex);
                Integer image = stmt.isNull(imageIndex) ? null : Integer.valueOf((int) stmt.getLong(imageIndex));
                String category = stmt.isNull(categoryIndex) ? null : stmt.K(categoryIndex);
                Number isFavValue;
                if (stmt.isNull(isFavIndex)) {
                    isFavValue = null;
                } else {
                    isFavValue = (int) stmt.getLong(isFavIndex);
                }
                Boolean isFav = isFavValue != null ? Boolean.valueOf(isFavValue.intValue() != 0) : null;
                String prepTime = stmt.K(prepTimeIndex);
                Number isLockedValue;
                if (stmt.isNull(isLockedIndex)) {
                    isLockedValue = null;
                } else {
                    isLockedValue = (int) stmt.getLong(isLockedIndex);
                }
                if (isLockedValue != null) {
                    isLocked = isLockedValue.intValue() != 0;
                }
                list.add(new Recipe(id, recipeName, desc, favId, ingredients, method, image, category, isFav, prepTime, isLocked));
            }
        } finally {
            stmt.close();
        }
        return list;
    }

    /**
     * Same mapping again for a query with no parameters, so nothing is bound before stepping; used
     * for rows with isFav = 1.
     */
    private static final List queryFavorites(String sql, k0.b_2 connection) {
        k0.e_2 stmt = connection.m0(sql);
        List list;
        try {
            int idIndex = j_2.c(stmt, "id");
            int recipeNameIndex = j_2.c(stmt, "recipe_name");
            int descIndex = j_2.c(stmt, "desc");
            int favIdIndex = j_2.c(stmt, "fav_id");
            int ingredientsIndex = j_2.c(stmt, "ingredients");
            int methodIndex = j_2.c(stmt, "method");
            int imageIndex = j_2.c(stmt, "image");
            int categoryIndex = j_2.c(stmt, "category");
            int isFavIndex = j_2.c(stmt, "isFav");
            int prepTimeIndex = j_2.c(stmt, "prepTime");
            int isLockedIndex = j_2.c(stmt, "isLocked");
            list = new ArrayList<>();
            while (stmt.g0()) {
                Long id = stmt.isNull(idIndex) ? null : Long.valueOf(stmt.getLong(idIndex));
                String recipeName = stmt.isNull(recipeNameIndex) ? null : stmt.K(recipeNameIndex);
                String desc = stmt.isNull(descIndex) ? null : stmt.K(descIndex);
                Integer favId = stmt.isNull(favIdIndex) ? null : Integer.valueOf((int) stmt.getLong(favIdIndex));
                String ingredients = stmt.isNull(ingredientsIndex) ? null : stmt.K(ingredientsIndex);
                String method = stmt.isNull(methodIndex) ? null : stmt.K(methodIndex);
                Integer image = stmt.isNull(imageIndex) ? null : Integer.valueOf((int) stmt.getLong(imageIndex));
                String category = stmt.isNull(categoryIndex) ? null : stmt.K(categoryIndex);
                Number isFavValue;
                if (stmt.isNull(isFavIndex)) {
                    isFavValue = null;
                } else {
                    isFavValue = (int) stmt.getLong(isFavIndex);
                }
                Boolean isFav = isFavValue != null ? Boolean.valueOf(isFavValue.intValue() != 0) : null;
                String prepTime = stmt.K(prepTimeIndex);
                Number isLockedValue;
                if (stmt.isNull(isLockedIndex)) {
                    isLockedValue = null;
                } else {
                    isLockedValue = (int) stmt.getLong(isLockedIndex);
                }
                Boolean isLocked = isLockedValue != null ? Boolean.valueOf(isLockedValue.intValue() != 0) : null;
                list.add(new Recipe(id, recipeName, desc, favId, ingredients, method, image, category, isFav, prepTime, isLocked));
            }
        } finally {
            stmt.close();
        }
        return list;
    }

    /**
     * Binds favIds at positions 1 through favIds.length in array order, so {3, 8} puts 3 at 1 and
     * 8 at 2, matching the placeholder list countByIds built for the same length. One g0 call runs
     * the update, then the result comes from i_2.b on the same connection.
     */
    private static final int runSetFavByIds(String sql, int[] favIds, k0.b_2 connection) {
        k0.e_2 stmt = connection.m0(sql);
        try {
            int length = favIds.length;
            int argIndex = 1;
            for (int i = 0; i < length; i++) {
                stmt.e(argIndex, favIds[i]);
                argIndex++;
            }
            stmt.g0();
            return i_2.b(connection);
        } finally {
            stmt.close();
        }
    }

    private static final int runUpdateFav(String sql, boolean fav, long id, k0.b_2 connection) {
        k0.e_2 stmt = connection.m0(sql);
        // The flag is stored as 1 or 0 in the INTEGER isFav column, the encoding the row mappers
        // read back as nonzero means true.
        long favValue = (long) (fav ? 1 : 0);
        try {
            // Positions follow the SQL text, isFav first and id second, so updateFav(7, true)
            // binds 1 then 7.
            stmt.e(1, favValue);
            stmt.e(2, id);
            stmt.g0();
            return i_2.b(connection);
        } finally {
            stmt.close();
        }
    }

    /**
     * Sets isFav = 1 on every recipe whose fav_id is in favId and returns the int from
     * runSetFavByIds. The SQL is rebuilt on each call because the length of the IN list depends on
     * favId.length.
     */
    @Override
    public int countByIds(int... favId) {
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE recipes SET isFav = 1 WHERE fav_id IN (");
        // n_2.a receives favId.length, and that count must equal the number of values
        // runSetFavByIds binds.
        n_2.a(builder, favId.length);
        builder.append(")");
        String sql = builder.toString();
        // countByIds, updateFav and insertRecipes all pass false, true to i0.b_2.d; findByCategory
        // alone passes true, false.
        return ((Number) i0.b_2.d(__db, false, true, connection -> runSetFavByIds(sql, favId, (k0.b_2) connection))).intValue();
    }

    /**
     * Returns only favourite rows, isFav = 1, not every recipe, as LiveData tied to the recipes
     * table name.
     */
    @Override
    public LiveData observeAll() {
        return __db.v()
                .m(new String[]{"recipes"}, false,
                connection -> queryFavorites("SELECT * FROM recipes WHERE isFav = 1 ", (k0.b_2) connection));
    }

    /**
     * Runs the category query once and returns its list directly, with no stream.
     */
    @Override
    public List findByCategory(String categoryName) {
        return (List) i0.b_2.d(__db, true, false,
                connection -> queryByCategory("SELECT * FROM recipes WHERE category = ? ", categoryName, (k0.b_2) connection));
    }

    /**
     * Emits lists of distinct category strings, not Recipe rows; the Flowable is tied to the
     * recipes table name.
     */
    @Override
    public Flowable getPagedRecipes() {
        return g_2.a.a(__db, false, new String[]{"recipes"},
                connection -> queryCategories("SELECT DISTINCT category FROM recipes ", (k0.b_2) connection));
    }

    /**
     * Wraps querySearchRecipes in a Flowable tied to the recipes table; text reaches LIKE exactly
     * as passed.
     */
    @Override
    public Flowable searchRecipes(String text) {
        return g_2.a.a(__db, false, new String[]{"recipes"},
                connection -> querySearchRecipes("SELECT * FROM recipes WHERE recipe_name LIKE ?", text, (k0.b_2) connection));
    }

    @Override
    public int updateFav(long id, boolean fav) {
        return ((Number) i0.b_2.d(__db, false, true,
                connection -> runUpdateFav("UPDATE recipes SET isFav = ? WHERE id = ?", fav, id, (k0.b_2) connection))).intValue();
    }

    /**
     * Passes this DAO so the static helper can reach its insertion adapter.
     */
    @Override
    public List insertRecipes(Recipe... recipes) {
        return (List) i0.b_2.d(__db, false, true, connection -> runInsertRecipes(this, recipes, (k0.b_2) connection));
    }

    public static final class Companion {
        /**
         * No converters are listed for this DAO; RecipeDataBase_Impl.A stores this empty list
         * under the RecipeDao class.
         */
        public final List getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        private Companion() {}
    }
}
