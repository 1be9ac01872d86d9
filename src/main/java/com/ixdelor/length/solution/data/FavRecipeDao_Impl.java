/*
 * Stores and reads favorite-recipe rows of the recipes_fav table, each with a nullable id and a
 * nullable fav_id. Every public method hands a lambda to i0.b_2.d together with the database and
 * two boolean flags, and the lambda runs its statement on the connection it is given. Inserts go
 * through the nested adapter, which supplies the insert text and binds both fields of an entity.
 * The query and the delete prepare their own statements and close them in finally blocks.
 */
package com.ixdelor.length.solution.data;

import c0.f_2;
import c0.u_2;

import i0.j_2;

import java.util.ArrayList;
import java.util.List;

import k0.b_2;
import k0.e_2;

import app.recipe.data.FavRecipe;
import app.recipe.data.FavRecipeDao;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavRecipeDao_Impl implements FavRecipeDao {
   private final u_2 __db;
   /**
    * Built once per DAO and reused by every insertFavRecipe call.
    */
   private final f_2 __insertionAdapter;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public FavRecipeDao_Impl(u_2 __db) {
      super();
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.__insertionAdapter = new FavRecipeDao_Impl.FavRecipeInsertionAdapter();
   }

   @Override
   public long insertFavRecipe(FavRecipe favRecipe) {
      Intrinsics.checkNotNullParameter(favRecipe, "favRecipe");
      // Insert and delete pass false then true, and the query passes true then false. The lambda's
      // long comes back boxed and is unboxed through Number.
      return ((Number) i0.b_2.d(this.__db, false, true,
            connection -> insertOnConnection(this, favRecipe, (b_2) connection))).longValue();
   }

   @Override
   public List getAllFavRecipes() {
      // When no rows match, the result is an empty list and never null, because the list is
      // created before the loop.
      return (List) i0.b_2.d(this.__db, true, false,
            connection -> queryAll("SELECT * FROM recipes_fav", (b_2) connection));
   }

   @Override
   public void deleteFavRecipe(int favId) {
      i0.b_2.d(this.__db, false, true,
            connection -> deleteOnConnection("DELETE FROM recipes_fav WHERE fav_id=?", favId, (b_2) connection));
   }

   private static final Unit deleteOnConnection(String sql, int favId, b_2 _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      e_2 statement = _connection.m0(sql);
      // Widened to long to bind the single placeholder at index 1.
      long favIdValue = favId;
      try {
         statement.e(1, favIdValue);
         statement.g0();
      } finally {
         statement.close();
      }
      return Unit.INSTANCE;
   }

   private static final long insertOnConnection(FavRecipeDao_Impl dao, FavRecipe favRecipe, b_2 _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      return dao.__insertionAdapter.c(_connection, favRecipe);
   }

   private static final List queryAll(String sql, b_2 _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      e_2 _stmt = _connection.m0(sql);
      List _result;
      try {
         // Column indices are looked up by name once and reused for every row.
         int idIndex = j_2.c(_stmt, "id");
         int favIdIndex = j_2.c(_stmt, "fav_id");
         _result = new ArrayList<>();
         while (_stmt.g0()) {
            // Checking for SQL NULL first keeps a missing value as null instead of 0.
            Long id = _stmt.isNull(idIndex) ? null : Long.valueOf(_stmt.getLong(idIndex));
            Integer favId = null;
            if (!_stmt.isNull(favIdIndex)) {
               // The cast keeps only the low 32 bits of the stored long.
               favId = (int) _stmt.getLong(favIdIndex);
            }
            _result.add(new FavRecipe(id, favId));
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final List getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }

   public static final class FavRecipeInsertionAdapter extends f_2 {
      FavRecipeInsertionAdapter() {
      }

      @Override
      public void a(e_2 statement, Object entity) {
         bindEntity(statement, (FavRecipe) entity);
      }

      @Override
      protected String b() {
         // With INSERT OR REPLACE, a row that clashes on a unique or primary key replaces the
         // existing row rather than making the insert fail.
         return "INSERT OR REPLACE INTO `recipes_fav` (`id`,`fav_id`) VALUES (?,?)";
      }

      protected void bindEntity(e_2 statement, FavRecipe entity) {
         Intrinsics.checkNotNullParameter(statement, "statement");
         Intrinsics.checkNotNullParameter(entity, "entity");
         Long id = entity.getId();
         // Placeholders follow column order, with id at 1 and fav_id at 2. A null field is bound
         // through h, and any other value through e.
         if (id == null) {
            statement.h(1);
         } else {
            statement.e(1, id);
         }

         Integer favId = entity.getFavId();
         if (favId == null) {
            statement.h(2);
            return;
         }
         statement.e(2, favId.intValue());
      }
   }
}
