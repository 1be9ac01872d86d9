/*
 * Tests RecipeViewModelFactory against a Room database that setUp seeds with three recipes, two in
 * category "c" and one in "d", and tearDown closes. The category test lists "c", then marks Soup
 * as a favourite and stores it before reversing both steps. After each half it checks what
 * getInsertResult published and what the favourites and recipe DAOs hold. The search test checks
 * name matches, then breaks the schema so the search's failure reaches getErrorMessage. The last
 * test checks that the factory refuses a class it does not map.
 */
package recipe.viewmodel;

import static com.ixdelor.length.solution.viewmodel.ViewModelsTest.await;
import static com.ixdelor.length.solution.viewmodel.ViewModelsTest.off;
import static com.ixdelor.length.solution.viewmodel.ViewModelsTest.recipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.recipe.data.Recipe;

import com.ixdelor.length.solution.data.RecipeDataBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecipeViewModelFactoryTest {
    private RecipeDataBase db;
    private RecipeViewModelFactory factory;

    @Before
    public void setUp() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RecipeDataBase.class, "recipes.db").build();
        factory = new RecipeViewModelFactory(db);
        off(() -> db.recipeDao().insertRecipes(recipe(1, "Lemon cake", "c"), recipe(2, "Soup", "c"),
                recipe(3, "Cheesecake", "d")));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * True when the favourites table holds one row for fav or none otherwise, and the second
     * recipe findByCategory returns for "c" carries the same fav flag.
     */
    private boolean stored(boolean fav) {
        return off(() -> db.favDao().getAllFavRecipes()).size() == (fav ? 1 : 0)
                && off(() -> db.recipeDao().findByCategory("c")).get(1).getFav() == fav;
    }

    @Test
    public void categoryModelListsAndStoresAndRemovesFavourites() throws InterruptedException {
        RecipeCategoryViewModel model = (RecipeCategoryViewModel) factory.create(RecipeCategoryViewModel.class);
        List<Object> published = new ArrayList<>();
        // Observing forever collects every value the model publishes, so the count of calls can be
        // checked.
        model.getInsertResult().observeForever(published::add);
        model.loadCategory("c");
        await(() -> model.getCategories().getValue() != null);
        Recipe soup = ((List<Recipe>) model.getCategories().getValue()).get(1);
        assertEquals(2, ((List<Recipe>) model.getCategories().getValue()).size());

        model.updateRecipe(soup, true);
        model.insertRecipe(soup);
        // Marking and inserting must publish two values before the stored state is checked.
        await(() -> published.size() == 2 && stored(true));
        assertEquals(List.of("Soup", "Soup"), published);
        model.updateRecipe(soup, false);
        model.deleteRecipe(soup);
        // Unmarking and deleting add two more published values, so four in all.
        await(() -> published.size() == 4 && stored(false));
        assertTrue(published.contains("Soup is deleted"));
    }

    @Test
    public void searchModelPublishesNameMatchesAndErrors() throws InterruptedException {
        RecipeSearchViewModel model = (RecipeSearchViewModel) factory.create(RecipeSearchViewModel.class);
        model.searchRecipes("cake");
        await(() -> model.getSearchResults().getValue() != null);
        List<String> names = new ArrayList<>();
        for (Object r : (List) model.getSearchResults().getValue())
            names.add(((Recipe) r).getRecipeName());
        // "cake" matches both cake names but not "Soup", in this order.
        assertEquals(List.of("Lemon cake", "Cheesecake"), names);

        // With the recipes table dropped, the next search fails and reports a Throwable.
        db.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE recipes");
        model.searchRecipes("soup");
        await(() -> model.getErrorMessage().getValue() instanceof Throwable);
    }

    /**
     * A ViewModel the factory does not map, so create rejects it.
     */
    static class Unknown extends ViewModel {
    }

    @Test
    public void factoryRefusesAnUnknownClass() {
        assertEquals("ViewModel Not Found",
                assertThrows(IllegalArgumentException.class, () -> factory.create(Unknown.class)).getMessage());
    }
}
