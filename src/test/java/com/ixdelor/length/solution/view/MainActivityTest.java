/*
 * Drives MainActivity end to end under Robolectric: a launcher start, category and recipe taps,
 * the favourite check box, locked recipes behind the rewarded-ad prompt, the drawer items and the
 * back button. The helpers share the activity field that launch sets, so shown, list, row,
 * openCategory, drawer and nextStarted all need launch to run first. Expected values come from the
 * string arrays the app seeds from and from the database file, which first opens lazily and close
 * shuts after each test. Waits use TestDb.await, which advances the main looper until a condition
 * holds or five seconds pass.
 */
package com.ixdelor.length.solution.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.ixdelor.length.solution.R;
import com.ixdelor.length.solution.data.RecipeDataBase;
import com.ixdelor.length.solution.viewmodel.CategoriesViewModel;

import app.ads.ui.LastAdTimestamp;
import app.recipe.data.Recipe;
import app.ui.fragments.CategoryListFragment;
import app.ui.fragments.RingtoneFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Category titles and recipe names in seed order. The tests pick entries by index: the first
     * category holds 11 recipes, so names[11] is the second category's first recipe.
     */
    private final String[] titles = context.getResources().getStringArray(R.array.recipe_titles);
    private final String[] names = context.getResources().getStringArray(R.array.recipe_names);
    /**
     * Only first() opens this, so tests that never call it leave it null and close skips it.
     */
    private RecipeDataBase db;
    private MainActivity activity;

    @After
    public void close() {
        if (db != null) db.close();
    }

    /** The first category's first recipe as stored. */
    private Recipe first() {
        // The handle is opened on first use and then reused. io runs the query on a pool thread
        // because Room rejects queries on the main thread.
        if (db == null) db = TestDb.open();
        // get(0) throws if the category has nothing stored, so this needs the data that launch
        // seeds.
        return TestDb.io(() -> db.recipeDao().findByCategory(titles[0])).get(0);
    }

    /** Starts the app the way a launcher does and waits for the category list. */
    private void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Setup returns before the list is necessarily in place. The wait ends only once the
        // container shows the category list with its adapter attached.
        TestDb.await(() -> shown() instanceof CategoryListFragment && list().getAdapter() != null);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private RecyclerView list() {
        View view = shown().getView();
        // The fragment's root is either the RecyclerView itself or a group whose first child is
        // the list. On the RingtoneFragment screen, the group's child 1 is the empty-state view.
        return view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) ((ViewGroup) view).getChildAt(0);
    }

    private View row(int position) {
        RecyclerView list = list();
        // The host draws no frames, so the list is measured and laid out by hand at 1080 by 5000
        // pixels. findViewHolderForAdapterPosition returns null for a row that was not laid out,
        // so the position must fit inside that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void openCategory(int position, int recipes) {
        row(position).performClick();
        // The wait needs the recipe screen with exactly the expected count, so a wrong category or
        // a partial list times out instead of passing.
        TestDb.await(() -> shown() instanceof RingtoneFragment && list().getAdapter() != null
                && list().getAdapter().getItemCount() == recipes);
    }

    private void drawer(int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // Calls the selection listener directly instead of tapping the drawer. It then drains the
        // main looper so fragment changes and started intents are in place before the caller
        // checks them.
        activity.onNavigationItemSelected(navigation.getMenu().findItem(itemId));
        ShadowLooper.idleMainLooper();
    }

    private Intent nextStarted() {
        // Each call removes one recorded intent, and null means nothing was started since the
        // previous call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startStoresTheRecipesAndShowsTheFourCategories() {
        launch();
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // The seed is expected to yield four categories, each with a title and an image.
        assertEquals(4, list().getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) row(i).findViewById(R.id.category_name)).getText().toString());
            assertTrue(((android.widget.ImageView) row(i).findViewById(R.id.category_image)).getDrawable() != null);
        }
        Recipe first = first();
        int stored = 0;
        // Sums the stored count over every category title. 29 is the seed's full size, 11 of them
        // in the first category.
        for (String title : titles) stored += TestDb.io(() -> db.recipeDao().findByCategory(title)).size();
        assertEquals(29, stored);
        // The first stored recipe must match index 0 of each resource array, so the seed keeps the
        // parallel arrays aligned by position.
        assertEquals(names[0], first.getRecipeName());
        assertEquals(context.getResources().getStringArray(R.array.recipe_ingredients)[0], first.getIngredients());
        assertEquals(context.getResources().getStringArray(R.array.recipe_instructions)[0], first.getMethod());
    }

    @Test
    public void aCategoryTapOpensItsRecipesOnTheBackStackAndARecipeTapOpensItsDetails() {
        launch();
        Fragment categories = shown();
        openCategory(1, 8);
        // Opening a category adds exactly one back-stack entry, which back pops later.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // the category list's observer went with its view
        assertFalse(new ViewModelProvider(categories).get(CategoriesViewModel.class).getCategories().hasObservers());
        // Index 11 follows from the first category's 11 recipes at indices 0 to 10.
        assertEquals(names[11], ((TextView) row(0).findViewById(R.id.recipe_name)).getText().toString());

        LastAdTimestamp.setTimestamp(System.currentTimeMillis()); // an ad was shown just now
        // With the last ad time at now, the tap opens RecipeDetailsActivity at once and passes the
        // tapped recipe under the "rec" extra.
        row(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent details = nextStarted();
        assertEquals(RecipeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(names[12], ((Recipe) details.getParcelableExtra("rec")).getRecipeName());

        LastAdTimestamp.setTimestamp(System.currentTimeMillis() - 120000L); // two minutes ago
        row(1).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(nextStarted()); // the loading dialog, then the interstitial come first
        // Advancing the clock 1.5 seconds lets the dialog and the interstitial finish, after which
        // the details intent is started. Showing the ad is expected to refresh the last-ad time to
        // within the past minute.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(names[12], ((Recipe) nextStarted().getParcelableExtra("rec")).getRecipeName());
        assertTrue(System.currentTimeMillis() - LastAdTimestamp.getTimestamp() < 60000L);
    }

    @Test
    public void favouritesAreStoredListedRemovedAndSurviveARestart() {
        launch();
        openCategory(0, 11);
        ((CheckBox) row(0).findViewById(R.id.recipe_favorite)).performClick();
        // The favourite is stored off the main thread. fav() rereads the first recipe from the
        // database, so the wait polls the stored value.
        TestDb.await(() -> fav());
        drawer(R.id.nav_favorites);
        // Favourites reuse RingtoneFragment with one row. Its empty-state view stays hidden while
        // the list has items.
        TestDb.await(() -> shown() instanceof RingtoneFragment && list().getAdapter() != null && list().getAdapter().getItemCount() == 1);
        View empty = ((ViewGroup) shown().getView()).getChildAt(1);
        assertEquals(View.GONE, empty.getVisibility());

        activity.finish();
        // The relaunch replaces the activity field while the database file stays, so the restore
        // of stored favourites is what brings the flag back.
        launch(); // the seed stores every recipe again as no favourite; the stored favourites restore it
        TestDb.await(() -> fav());

        drawer(R.id.nav_favorites);
        TestDb.await(() -> shown() instanceof RingtoneFragment && list().getAdapter() != null && list().getAdapter().getItemCount() == 1);
        ((CheckBox) row(0).findViewById(R.id.recipe_favorite)).performClick();
        // Unchecking on the favourites screen removes the row there and clears the stored flag.
        TestDb.await(() -> list().getAdapter().getItemCount() == 0);
        assertFalse(fav());
        // With no favourites left, the empty view shows and the list hides.
        TestDb.await(() -> ((ViewGroup) shown().getView()).getChildAt(1).getVisibility() == View.VISIBLE
                && list().getVisibility() == View.GONE);
    }

    private boolean fav() {
        return Boolean.TRUE.equals(first().getFav());
    }

    @Test
    public void aLockedRecipeOpensAfterTheRewardedAd() {
        // Gives the active network the internet capability so the connectivity check passes and
        // the rewarded ad can load.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        // A fresh ad time means taps on unlocked rows start the details directly, as in the
        // category test.
        LastAdTimestamp.setTimestamp(System.currentTimeMillis());
        launch();
        openCategory(0, 11);

        row(2).performClick(); // the third recipe is locked
        ShadowLooper.idleMainLooper();
        // A locked row starts nothing at first. It asks with a dialog whose positive button starts
        // the rewarded ad.
        assertNull(nextStarted());
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the reward is granted the row's lock badge hides, and the next tap opens the
        // details like any unlocked recipe.
        TestDb.await(() -> row(2).findViewById(R.id.recipe_locked).getVisibility() == View.GONE);

        row(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(names[2], ((Recipe) nextStarted().getParcelableExtra("rec")).getRecipeName());
    }

    @Test
    public void aLockedRecipeStaysLockedWhenTheAdCannotLoad() {
        launch();
        openCategory(0, 11);
        row(2).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // the host's default network has no internet capability
        // With no internet capability the ad is not requested, and only this toast appears.
        assertEquals("Please connect to the internet.", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        // The static hook is cleared in finally so a failing step cannot leave ad loads failing
        // for later tests in the same JVM.
        MobileAds.failLoadsWith = "No fill";
        try {
            row(2).performClick();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            MobileAds.failLoadsWith = null;
        }
        assertEquals("No fill", ShadowToast.getTextOfLatestToast());
        // The load error reaches the user as a toast carrying its message, and the lock stays
        // visible.
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.recipe_locked).getVisibility());
    }

    @Test
    public void drawerItemsAndBack() {
        launch();
        drawer(R.id.nav_favorites);
        drawer(R.id.nav_categories);
        // Switching to favourites and back puts the category list back in the container.
        assertTrue(shown() instanceof CategoryListFragment);

        drawer(R.id.nav_rate);
        // The rate item first tries the store URI. With checkActivities(true), startActivity
        // throws for any intent nothing resolves, so registering a browser only for the web page
        // makes the second attempt fall back to that page.
        assertEquals(Uri.parse("market://details?id=com.ixdelor.length.solution"), nextStarted().getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ixdelor.length.solution"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        drawer(R.id.nav_rate); // no store app: the web page instead
        assertEquals(web.getData(), nextStarted().getData());
        // Turned off again so the remaining drawer items can start intents with no resolver
        // registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        drawer(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and the app link travels as
        // its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.ixdelor.length.solution", send.getStringExtra(Intent.EXTRA_TEXT));
        drawer(R.id.nav_more_apps);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        drawer(R.id.nav_privacy_policy);
        assertEquals("https://privacy-policy.example/privacypolicy.html", nextStarted().getData().toString());

        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // The drawer opens without animation. openCategory then pushes a recipe list so that back
        // has an entry to pop.
        drawerLayout.openDrawer(GravityCompat.START, false);
        openCategory(0, 11);
        activity.onBackPressed(); // closes the drawer (its slide needs frames the host does not draw)
        ShadowLooper.idleMainLooper();
        // The first back only closed the drawer, so the recipe list is still on the stack.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        drawerLayout.closeDrawer(GravityCompat.START, false);
        // With the drawer closed, back pops the recipe list. One more back on the root list
        // finishes the activity.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof CategoryListFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
