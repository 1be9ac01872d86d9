/*
 * Opens RecipeDetailsActivity on a recipe that is stored in the database and also passed in the
 * "rec" extra. The test checks the collapsing toolbar's title and image and the body's text rows
 * in order. It then checks that the favourite button updates both the held recipe and the stored
 * row, and that the share intent carries the recipe's text.
 */
package com.ixdelor.length.solution.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.recipe.data.Recipe;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdelor.length.solution.R;
import com.ixdelor.length.solution.data.RecipeDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsActivityTest {

    @Test
    public void showsRecipeTogglesFavouriteAndSharesItsText() throws Exception {
        RecipeDataBase db = TestDb.open();
        // Storing the same recipe first gives the favourite toggle a row to update. The insert
        // runs off the main thread through io.
        TestDb.io(() -> db.recipeDao().insertRecipes(TestDb.recipe(5, "Lemon Tart", false)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeDetailsActivity.class)
                .putExtra("rec", TestDb.recipe(5, "Lemon Tart", false));
        RecipeDetailsActivity activity = Robolectric.buildActivity(RecipeDetailsActivity.class, intent).setup().get();

        // Views are reached by child position, so any change to the layout's nesting order breaks
        // these casts.
        ViewGroup collapsing = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.app_bar)).getChildAt(0);
        TestDb.await(() -> "Lemon Tart".equals(((CollapsingToolbarLayout) collapsing).getTitle()));
        ImageView image = (ImageView) collapsing.getChildAt(0);
        assertEquals(R.drawable.recipe_03, shadowOf(image.getDrawable()).getCreatedFromResId());
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup content = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // Expected row order is name, time, a heading with the ingredients, then a heading with
        // the method. The texts come from TestDb.recipe, which builds them from the name.
        String[] expected = {"Lemon Tart", "20 min", "Ingredients", "Lemon Tart ingredients", "Method", "Lemon Tart method"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) content.getChildAt(i)).getText().toString());
        }

        Recipe shown = activity.getIntent().getParcelableExtra("rec");
        // Two clicks turn the favourite on and then off. Each waits until the intent's recipe
        // object shows the new state, then checks that the stored Desserts row matches.
        for (boolean fav : new boolean[] {true, false}) {
            activity.findViewById(R.id.fab).performClick();
            TestDb.await(() -> shown.getFav() == fav);
            assertEquals(fav, TestDb.io(() -> db.recipeDao().findByCategory("Desserts")).get(0).getFav());
        }

        // The share text must contain the name, the ingredients and the method.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Lemon Tart") && text.contains("Lemon Tart ingredients")
                && text.contains("Lemon Tart method"));
        db.close();
    }
}
