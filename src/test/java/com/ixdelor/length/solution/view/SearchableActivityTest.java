/*
 * Exercises the search results screen with three stored recipes, two of which match "Tomato". It
 * checks the result count and that a second search intent replaces the list. It then checks that
 * tapping a result opens its details and that the favourite box writes both the recipe flag and
 * the favourites table. Finally, the rewarded ad for the locked match shows the connect toast
 * without a network and records the unlock once internet is present.
 */
package com.ixdelor.length.solution.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.FlagPrefs;
import app.recipe.data.Recipe;

import com.ixdelor.length.solution.R;
import com.ixdelor.length.solution.data.RecipeDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchableActivityTest {

    private static Intent search(String query) {
        // ACTION_SEARCH with the query under SearchManager.QUERY is the form the platform sends to
        // a searchable activity.
        return new Intent(RuntimeEnvironment.getApplication(), SearchableActivity.class)
                .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
    }

    private static View row(RecyclerView list, int position) {
        // Rows are bound only after main-thread layout passes, so the holder is awaited rather
        // than read at once.
        TestDb.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean favStored(RecipeDataBase db) {
        // Both stores must agree: the Desserts row's flag and a favourites entry with id 5, which
        // is the favId TestDb.recipe gives recipe 5.
        return TestDb.io(() -> db.recipeDao().findByCategory("Desserts")).get(0).getFav()
                && TestDb.io(() -> db.favDao().getAllFavRecipes()).stream().anyMatch(f -> f.getFavId() == 5);
    }

    private static void watch(RecyclerView list) {
        // Row 1 is Tomato Pie, the only locked match. The tap shows the confirm dialog, and its
        // positive button starts the ad path.
        row(list, 1).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsMatchesOpensFavouritesAndUnlocks() throws Exception {
        RecipeDataBase db = TestDb.open();
        // Apple Cake does not contain the query, so "Tomato" yields two rows.
        TestDb.io(() -> db.recipeDao().insertRecipes(TestDb.recipe(5, "Tomato Soup", false),
                TestDb.recipe(6, "Tomato Pie", true), TestDb.recipe(7, "Apple Cake", false)));

        ActivityController<SearchableActivity> first = Robolectric.buildActivity(SearchableActivity.class, search("Tomato")).setup();
        RecyclerView firstList = first.get().findViewById(R.id.recycler_view);
        TestDb.await(() -> firstList.getAdapter().getItemCount() == 2);
        // newIntent delivers a second search to the same instance.
        first.newIntent(search("zzz")); // a new search replaces the list; nothing matches
        TestDb.await(() -> firstList.getAdapter().getItemCount() == 0);

        SearchableActivity activity = Robolectric.buildActivity(SearchableActivity.class, search("Tomato")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestDb.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Tomato Pie", ((TextView) row(list, 1).findViewById(R.id.recipe_name)).getText().toString());
        // Row 0 is Tomato Soup, which is unlocked, so the tap opens the details directly.
        row(list, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Tomato Soup", ((Recipe) opened.getParcelableExtra("rec")).getRecipeName());

        for (boolean fav : new boolean[] {true, false}) {
            // Ticks and then unticks the first result, waiting each time until both stores follow.
            row(list, 0).findViewById(R.id.recipe_favorite).performClick();
            TestDb.await(() -> favStored(db) == fav);
        }

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        // With the default network inactive, the ad path shows the connect toast instead of
        // loading.
        network.setDefaultNetworkActive(false);
        watch(list);
        TestDb.await(() -> "Please connect to the internet.".equals(ShadowToast.getTextOfLatestToast()));

        network.setDefaultNetworkActive(true);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        network.setNetworkCapabilities(cm.getActiveNetwork(), internet);
        watch(list);
        // After the reward, the unlock is kept as a FlagPrefs flag keyed by the recipe name.
        TestDb.await(() -> FlagPrefs.getFlag(activity, "Tomato Pie"));
        db.close();
    }
}
