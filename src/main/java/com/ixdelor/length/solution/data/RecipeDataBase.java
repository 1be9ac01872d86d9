/*
 * Abstract database exposing one accessor for the recipe DAO and one for the favourites DAO.
 */
package com.ixdelor.length.solution.data;

import app.recipe.data.FavRecipeDao;
import app.recipe.data.RecipeDao;

import c0.u_2;

public abstract class RecipeDataBase extends u_2 {
    public abstract RecipeDao recipeDao();
    public abstract FavRecipeDao favDao();
}
