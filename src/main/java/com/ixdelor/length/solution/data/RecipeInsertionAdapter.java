/*
 * Binds one Recipe to the eleven placeholders of the recipes insert, in the column order the
 * statement lists. Null fields go through h, Boolean flags become 1 or 0 with null kept distinct
 * from false, and prepTime is bound without a null branch.
 */
package com.ixdelor.length.solution.data;

import app.recipe.data.Recipe;

import c0.f_2;

import k0.e_2;

public final class RecipeInsertionAdapter
extends f_2 {
    RecipeInsertionAdapter() {
    }

    @Override
    public void a(e_2 statement, Object entity) {
        bindRecipe(statement, (Recipe) entity);
    }

    @Override
    protected String b() {
        // OR REPLACE removes any row colliding on id or on the unique fav_id before inserting, so
        // storing the same recipe twice leaves one row.
        return "INSERT OR REPLACE INTO `recipes` (`id`,`recipe_name`,`desc`,`fav_id`,`ingredients`,`method`,`image`,`category`,`isFav`,`prepTime`,`isLocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    protected void bindRecipe(e_2 statement, Recipe entity) {
        Long id = entity.getId();
        if (id == null) {
            statement.h(1);
        } else {
            statement.e(1, id);
        }
        String recipeName = entity.getRecipeName();
        if (recipeName == null) {
            statement.h(2);
        } else {
            statement.z(2, recipeName);
        }
        String desc = entity.getDesc();
        if (desc == null) {
            statement.h(3);
        } else {
            statement.z(3, desc);
        }
        Integer favId = entity.getFavId();
        if (favId == null) {
            statement.h(4);
        } else {
            statement.e(4, favId.intValue());
        }
        String ingredients = entity.getIngredients();
        if (ingredients == null) {
            statement.h(5);
        } else {
            statement.z(5, ingredients);
        }
        String method = entity.getMethod();
        if (method == null) {
            statement.h(6);
        } else {
            statement.z(6, method);
        }
        Integer image = entity.getImage();
        if (image == null) {
            statement.h(7);
        } else {
            statement.e(7, image.intValue());
        }
        String category = entity.getCategory();
        if (category == null) {
            statement.h(8);
        } else {
            statement.z(8, category);
        }
        // fav maps to 1 or 0 for the INTEGER isFav column; lockedValue starts null so isLocked
        // gets the same null-or-flag treatment.
        Boolean fav = entity.getFav();
        Integer lockedValue = null;
        Integer favValue;
        if (fav != null) {
            favValue = fav.booleanValue() ? 1 : 0;
        } else {
            favValue = null;
        }
        if (favValue == null) {
            statement.h(9);
        } else {
            statement.e(9, favValue.intValue());
        }
        // Bound without the null branch the other text fields have, because the schema declares
        // prepTime NOT NULL.
        statement.z(10, entity.getPrepTime());
        Boolean locked = entity.isLocked();
        if (locked != null) {
            lockedValue = locked.booleanValue() ? 1 : 0;
        }
        if (lockedValue == null) {
            statement.h(11);
            // Returning here keeps position 11 from being bound twice.
            return;
        }
        statement.e(11, lockedValue.intValue());
    }
}
