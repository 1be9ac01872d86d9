/*
 * Hosts the main screen: a drawer, a search box, a banner ad and a fragment container driven by
 * LiveData from MainViewModel. onCreate sets the layout, starts the Mobile Ads SDK, loads the
 * banner, prepares the views with the progress bar shown and the container hidden, registers the
 * observers and then seeds 29 recipes. The observers carry the rest of the flow. A posted inserted
 * count triggers a favorites load, and the favorites list is either fed back to the view model or,
 * when empty, reveals the category list. A selected recipe opens RecipeDetailsActivity, sometimes
 * after an interstitial, while drawer items and the back key switch fragments or hand over to
 * ExitHandler.
 */
package com.ixdelor.length.solution.view;

import app.ads.ui.InterstitialAdManager;
import app.ads.ui.LastAdTimestamp;
import app.ads.ui.LoadingDialog;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.fragments.CategoryListFragment;
import app.ui.fragments.RingtoneFragment;

import helper.ExitHandler;


import app.recipe.data.FavRecipe;
import app.recipe.data.Recipe;

import app.res.ArrayIds;
import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;

import util.FragmentUtils;

import com.ixdelor.length.solution.viewmodel.RecipeDetailsViewModel;
import com.ixdelor.length.solution.viewmodel.MainViewModel;
import recipe.viewmodel.RecipeViewModelFactory;

import java.util.List;

/**
 * Registers itself in setupViews as the listener for the navigation drawer's items.
 */
public class MainActivity extends DaggerAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout drawerLayout;
    private SearchView searchView;
    private ProgressBar progressBar;
    /**
     * Assigned in initViewModels. Each observe registration and seedRecipes dereference it, so it
     * must be set before any of them runs.
     */
    private MainViewModel mainViewModel;
    private RecipeDetailsViewModel listViewModel;
    RecipeViewModelFactory viewModelFactory ;
    /**
     * Holds the banner view taken from the layout in onCreate, which is the view that loads the ad
     * request.
     */
    private AdView adView;
    /**
     * Each count posted by the view model is only logged, and whatever its value, it triggers a
     * fresh favorites load. The value must be non-null, since toString runs before the refresh.
     */
    private void observeFirstInsert() {
        mainViewModel.getInsertedCount().observe(this, new Observer () {
            public void onChanged(Long firstInsertedId) {
                Log.d(this.getClass().getSimpleName(), "first insert " + firstInsertedId.toString());
                refreshRecipesOf(MainActivity.this);
            }

            // The Observer is used raw, so LiveData calls this Object overload, which casts to the
            // typed method. A value of another type would throw ClassCastException.
            @Override
            public void onChanged(Object o) {
                onChanged((Long) o);
            }
        });
    }
    private void observeRecipeSelection() {
        mainViewModel.getSelectedRecipe().observe(this, new RecipeClickListener(this));
    }

    /**
     * initViewModels must come first because each observe call below dereferences mainViewModel.
     */
    private void initObservers() {
        initViewModels();
        observeFirstInsert();
        observeFavorites();
        observeEmptyState();
        observeMessage();
        observeRecipeSelection();
    }

    /**
     * Tries the store app's market scheme first. If no installed activity handles it, the
     * ActivityNotFoundException leads to the web address with the same package id.
     */
    private void openPlayStore() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    /**
     * Static accessors that the anonymous observers call with the activity instance to reach its
     * private state.
     */
    static MainViewModel getMainViewModel(MainActivity a) {
        return a.mainViewModel;
    }
    static ProgressBar getProgressBar(MainActivity a) {
        return a.progressBar;
    }
    static void refreshRecipesOf(MainActivity a) {
        a.refreshRecipes();
    }
    /**
     * Results of loadFavorites arrive through the getFavorites observer rather than being returned
     * here.
     */
    private void refreshRecipes() {
        mainViewModel.loadFavorites();
    }

    /**
     * Assigns drawerLayout, which onNavigationItemSelected and onBackPressed later use. syncState
     * makes the toolbar icon match the drawer's current open or closed state.
     */
    private void setupDrawer(Toolbar toolbar) {
        drawerLayout = findViewById(ViewIds.drawerLayout);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, StringIds.navigationDrawerOpen, StringIds.navigationDrawerClose
        );
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    private void initViewModels() {
        // Both view models come from the same factory and are scoped to this activity.
        // viewModelFactory is set by MainActivityInjector when the activity is injected.
        listViewModel = ViewModelProviders.of(this, viewModelFactory).get(RecipeDetailsViewModel.class);
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
    }

    /**
     * Starts in a loading state, with the progress bar visible and the container gone, until an
     * observer reveals the category list.
     */
    private void setupViews() {

        progressBar = findViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        View recipeContainer = findViewById(ViewIds.fragmentContainer);
        recipeContainer.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        setupDrawer(toolbar);

        NavigationView navigationView = findViewById(ViewIds.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds 29 recipes from parallel resource arrays, so each array needs at least 29 entries or
     * indexing throws ArrayIndexOutOfBoundsException. For entry i, the number passed is i+1 and
     * the image is the resource id at i, or 0 when that entry is not a resource. Titles are
     * grouped: titles[0] for entries 0 to 10, titles[1] for 11 to 18, titles[2] for 19 to 24 and
     * titles[3] for 25 to 28.
     */
    private void seedRecipes() {
        String[] titles = getResources().getStringArray(ArrayIds.recipeTitles);
        String[] names = getResources().getStringArray(ArrayIds.recipeNames);
        // The calls below pass instructions[i] where Recipe takes the ingredients and ingredients[i]
        // where it takes the method, so each array is read under the other's name.
        String[] instructions = getResources().getStringArray(ArrayIds.recipeIngredients);
        String[] ingredients = getResources().getStringArray(ArrayIds.recipeInstructions);
        String[] cookingTimes = getResources().getStringArray(ArrayIds.recipeCookingTimes);
        // The TypedArray is recycled at the end, after the last getResourceId read.
        TypedArray images = getResources().obtainTypedArray(ArrayIds.recipeImages);

        // The last argument is true only for entries 2, 5, 8, 11, 14, 17, 20, 23 and 27, and false
        // for all others.
        Recipe per = new Recipe (null,names[0], getString(StringIds.recipeDefaultLabel),1, instructions[0], ingredients[0],
                images.getResourceId(0, 0),
                titles[0],
                false, cookingTimes[0], false);
        Recipe squarePer = new Recipe(null, names[1], getString(StringIds.recipeDefaultLabel), 2, instructions[1], ingredients[1],
                images.getResourceId(1, 0),
                titles[0],
                false, cookingTimes[1], false);
        Recipe rect = new Recipe(null, names[2], getString(StringIds.recipeDefaultLabel), 3, instructions[2], ingredients[2],
                images.getResourceId(2, 0),
                titles[0],
                false, cookingTimes[2], true);
        Recipe sq = new Recipe(null, names[3], getString(StringIds.recipeDefaultLabel), 4, instructions[3], ingredients[3],
                images.getResourceId(3, 0),
                titles[0],
                false, cookingTimes[3], false);
        Recipe squareAdd = new Recipe (null, names[4], getString(StringIds.recipeDefaultLabel), 5, instructions[4], ingredients[4],
                images.getResourceId(4, 0),
                titles[0],
                false, cookingTimes[4], false);
        Recipe ell = new Recipe(null, names[5], getString(StringIds.recipeDefaultLabel), 6, instructions[5], ingredients[5],
                images.getResourceId(5, 0),
                titles[0],
                false, cookingTimes[5], true);
        Recipe cir = new Recipe(null, names[6], getString(StringIds.recipeDefaultLabel), 7, instructions[6], ingredients[6],
                images.getResourceId(6, 0),
                titles[0],
                false, cookingTimes[6], false);
        Recipe tr = new Recipe(null, names[7], getString(StringIds.recipeDefaultLabel), 8, instructions[7], ingredients[7],
                images.getResourceId(7, 0),
                titles[0],
                false, cookingTimes[7], false);
        Recipe rm = new Recipe(null, names[8], getString(StringIds.recipeDefaultLabel), 9, instructions[8], ingredients[8],
                images.getResourceId(8, 0),
                titles[0],
                false, cookingTimes[8], true);
        Recipe rh = new Recipe(null, names[9], getString(StringIds.recipeDefaultLabel), 10, instructions[9], ingredients[9],
                images.getResourceId(9, 0),
                titles[0],
                false, cookingTimes[9], false);
        Recipe dia = new Recipe(null, names[10], getString(StringIds.recipeDefaultLabel), 11, instructions[10], ingredients[10],
                images.getResourceId(10, 0),
                titles[0],
                false, cookingTimes[10], false);
        Recipe barrel = new Recipe(null, names[11], getString(StringIds.recipeDefaultLabel), 12, instructions[11],ingredients[11],
                images.getResourceId(11, 0),
                titles[1], false, cookingTimes[11], true);
        Recipe peri = new Recipe(null, names[12], getString(StringIds.recipeDefaultLabel), 13, instructions[12], ingredients[12],
                images.getResourceId(12, 0),
                titles[1],
                false, cookingTimes[12], false);
        Recipe stil = new Recipe(null, names[13], getString(StringIds.recipeDefaultLabel), 14, instructions[13], ingredients[13],
                images.getResourceId(13, 0),
                titles[1],
                false, cookingTimes[13], false);
        Recipe pal = new Recipe (null, names[14], getString(StringIds.recipeDefaultLabel), 15, instructions[14], ingredients[14],
                images.getResourceId(14, 0),
                titles[1],
                false, cookingTimes[14], true);
        Recipe bark = new Recipe(null, names[15], getString(StringIds.recipeDefaultLabel), 16, instructions[15], ingredients[15],
                images.getResourceId(15, 0),
                titles[1],
                false, cookingTimes[15], false);
        Recipe buck = new Recipe(null, names[16], getString(StringIds.recipeDefaultLabel), 17, instructions[16], ingredients[16],
                images.getResourceId(16, 0),
                titles[1],
                false, cookingTimes[16], false);
        Recipe helmet = new Recipe(null, names[17], getString(StringIds.recipeDefaultLabel), 18, instructions[17], ingredients[17],
                images.getResourceId(17, 0),
                titles[1],
                false, cookingTimes[17], true);
        Recipe clas = new Recipe(null, names[18], getString(StringIds.recipeDefaultLabel), 19, instructions[18], ingredients[18],
                images.getResourceId(18, 0),
                titles[1],
                false, cookingTimes[18], false);
        Recipe stut = new Recipe(null, names[19], getString(StringIds.recipeDefaultLabel), 20, instructions[19], ingredients[19],
                images.getResourceId(19, 0),
                titles[2],
                false, cookingTimes[19], false);
        Recipe cham = new Recipe(null, names[20], getString(StringIds.recipeDefaultLabel), 21, instructions[20], ingredients[20],
                images.getResourceId(20, 0),
                titles[2],
                false, cookingTimes[20], true);
        Recipe hook = new Recipe(null, names[21], getString(StringIds.recipeDefaultLabel), 22, instructions[21], ingredients[21],
                images.getResourceId(21, 0),
                titles[2],
                false, cookingTimes[21], false);
        Recipe shut = new Recipe(null, names[22], getString(StringIds.recipeDefaultLabel), 23, instructions[22], ingredients[22],
                images.getResourceId(22, 0),
                titles[2],
                false, cookingTimes[22], false);
        Recipe round = new Recipe(null, names[23], getString(StringIds.recipeDefaultLabel), 24, instructions[23], ingredients[23],
                images.getResourceId(23, 0),
                titles[2],
                false, cookingTimes[23], true);
        Recipe cush = new Recipe(null, names[24], getString(StringIds.recipeDefaultLabel), 25, instructions[24], ingredients[24],
                images.getResourceId(24, 0),
                titles[2],
                false, cookingTimes[24], false);
        Recipe legHi = new Recipe(null, names[25], getString(StringIds.recipeDefaultLabel), 26, instructions[25], ingredients[25],
                images.getResourceId(25, 0),
                titles[3],
                false, cookingTimes[25], false);
        Recipe legStud = new Recipe(null, names[26], getString(StringIds.recipeDefaultLabel), 27, instructions[26], ingredients[26],
                images.getResourceId(26, 0),
                titles[3],
                false, cookingTimes[26], false);
        Recipe russe = new Recipe(null, names[27], getString(StringIds.recipeDefaultLabel), 28, instructions[27], ingredients[27],
                images.getResourceId(27, 0),
                titles[3],
                false, cookingTimes[27], true);
        Recipe soce = new Recipe(null, names[28], getString(StringIds.recipeDefaultLabel), 29, instructions[28], ingredients[28],
                images.getResourceId(28, 0),
                titles[3],
                false, cookingTimes[28], false);

        // Runs on every onCreate, after the observers exist, so anything the view model posts in
        // response reaches them.
        mainViewModel.insertRecipes(per, squarePer, rect, sq, squareAdd,
                ell, cir, tr, rm, rh,
                dia, barrel, peri, stil,
                pal, bark, buck, helmet,
                clas, stut, cham, hook, shut,
                round, cush, legHi, legStud,
                russe, soce);

        // Returns the TypedArray to the system, so it must not be read after this call.
        images.recycle();
    }

    /**
     * Every posted message pushes a RingtoneFragment built from it with the flag NO. The drawer's
     * favorites item builds one with empty text and YES.
     */
    private void observeMessage() {

        mainViewModel.getMessage().observe(this, new Observer () {
            public void onChanged(String message) {
                FragmentUtils.showFragment(MainActivity.this, RingtoneFragment.newInstance(message, "NO"),
                        ViewIds.fragmentContainer, true);
            }

            @Override
            public void onChanged(Object o) {
                onChanged((String) o);
            }
        });
    }
    /**
     * A non-empty list leads to one updateFavorites call per entry, each with a one-element array,
     * so three favorites give three calls. Only the empty branch here or the favoriteResult
     * observer hides the progress bar.
     */
    private void observeFavorites() {

        mainViewModel.getFavorites().observe(this, new Observer () {
            public void onChanged(List favRecipes) {
                if (!(favRecipes.isEmpty())) {
                    for(int i = 0; i < favRecipes.size(); i++) {
                        // getFavId is unboxed into the int array, so a null fav_id throws
                        // NullPointerException.
                        int [] favs = new int[] {((FavRecipe) favRecipes.get(i)).getFavId()};
                        getMainViewModel(MainActivity.this).updateFavorites(favs);
                    }
                } else {
                    getProgressBar(MainActivity.this).setVisibility(View.GONE);
                    findViewById(ViewIds.fragmentContainer).setVisibility(View.VISIBLE);
                    FragmentUtils.showFragment(MainActivity.this, CategoryListFragment.newInstance(), ViewIds.fragmentContainer, false);
                }
            }

            @Override
            public void onChanged(Object o) {
                onChanged((List) o);
            }
        });
    }

    /**
     * The posted Long is ignored. Any emission ends the loading state and shows the category list,
     * just as an empty favorites list does.
     */
    private void observeEmptyState() {

        mainViewModel.getFavoriteResult().observe(this, new Observer () {
            public void onChanged(Long v) {
                getProgressBar(MainActivity.this).setVisibility(View.GONE);
                findViewById(ViewIds.fragmentContainer).setVisibility(View.VISIBLE);
                FragmentUtils.showFragment(MainActivity.this, CategoryListFragment.newInstance(), ViewIds.fragmentContainer,
                        false);
            }

            @Override
            public void onChanged(Object o) {
                onChanged((Long) o);
            }
        });
    }

    /**
     * Every path closes the drawer and returns true, so the tapped item is shown as selected even
     * when no branch matches its id.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == ViewIds.navCategories) {
            FragmentUtils.showFragment(this, CategoryListFragment.newInstance(), ViewIds.fragmentContainer, false);
        } else if(id == ViewIds.navFavorites) {
            getSupportFragmentManager().popBackStack();
            FragmentUtils.showFragment(this, RingtoneFragment.newInstance("", "YES"), ViewIds.fragmentContainer, false);
        } else if(id == ViewIds.navRate) {
            openPlayStore();
        } else if(id == ViewIds.navShare) {
            Toast.makeText(this, "Share app", Toast.LENGTH_SHORT).show();
            // ACTION_SEND with plain text, wrapped in a chooser so the user picks the target app
            // each time.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ixdelor.length.solution");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Send To"));
        } else if(id == ViewIds.navMoreApps) {
            Intent browserIntent = new Intent (Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(browserIntent);
        } else if(id == ViewIds.navPrivacyPolicy) {
            Intent browserIntent = new Intent (Intent.ACTION_VIEW, Uri.parse(
                    "https://privacy-policy.example/privacypolicy.html"));
            startActivity(browserIntent);
        }
        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Checks in order: an open drawer is closed first, then a back-stack entry is popped, and only
     * when neither applies does ExitHandler.onExit run. super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            ExitHandler.onExit(this);
        }
    }

    /**
     * Observes the selected recipe and opens it, showing an interstitial first when enough time
     * has passed since the last one.
     */
    class RecipeClickListener implements Observer {
        final MainActivity activity;
        RecipeClickListener(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * The callback given to InterstitialAdManager dismisses the dialog, records the current
         * time as the last ad time and then opens the details screen. The two-minute window
         * therefore counts from when the callback runs.
         */
        private void showAdThenOpen(LoadingDialog loading, Recipe recipe) {
            InterstitialAdManager
                    .INSTANCE
                    .show(activity,
                            new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    loading.dismiss();
                                    LastAdTimestamp.setTimestamp(System.currentTimeMillis());

                                    Intent intent = new Intent(activity, RecipeDetailsActivity.class);
                                    intent.putExtra("rec", recipe);
                                    activity.startActivity(intent);
                                    // The callback returns null rather than Unit.INSTANCE.
                                    return null;
                                }
                            });
        }

        /**
         * Worked example: with a stored time of 100000 and a current time of 200000, the gap is
         * 100000, below 120000, so the recipe opens at once. At 220000 the gap reaches 120000 and
         * the ad path is taken.
         */
        public void onChanged(Recipe recipe) {
            // An interstitial is shown at most once every two minutes
            boolean shouldShowAd = System.currentTimeMillis() - LastAdTimestamp.getTimestamp() >= 120000L;

            if (shouldShowAd){
                LoadingDialog loading = new LoadingDialog(activity);
                loading.showFromActivity("Ad is loading...", activity);
                // Waits 1500 ms on the main thread, with the loading dialog showing, before asking
                // for the ad.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            showAdThenOpen(loading, recipe);
                        }, 1500);
                // Returning here leaves opening the recipe to the ad callback.
                return;
            }
            Intent intent = new Intent(activity, RecipeDetailsActivity.class);
            // Uses the same rec key as the ad path, so RecipeDetailsActivity receives the recipe
            // either way.
            intent.putExtra("rec", recipe);
            activity.startActivity(intent);
        }

        @Override
        public void onChanged(Object o) {
            onChanged((Recipe) o);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityMain);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                interstitialAdManager.load(MainActivity.this);
            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(StringIds.adUnitId));

        // The request is loaded into the banner declared in the layout under ViewIds.adView.
        this.adView = findViewById(ViewIds.adView);
        this.adView.loadAd(adRequest);

        // Order matters here. setupViews assigns the progress bar and drawer that the callbacks
        // use, and initObservers creates the view models, so only after both can seedRecipes call
        // mainViewModel.
        setupViews();
        initObservers();
        seedRecipes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.main, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The search view comes from the inflated menu's action item, so the menu must contain
        // ViewIds.actionSearch.
        searchView =
                (SearchView) menu.findItem(ViewIds.actionSearch).getActionView();
        searchView.setSubmitButtonEnabled(true);
        ComponentName comp =  new ComponentName(this,  SearchableActivity.class);
        // getSearchableInfo returns null if SearchableActivity has no searchable metadata.
        // Otherwise, submitted queries are launched to that activity.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(comp);
        searchView.setSearchableInfo(searchableInfo);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The search item is consumed here by opening the system search, and any other item falls
        // through to the default handling.
        if (id == ViewIds.actionSearch) {
            onSearchRequested();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
