/*
 * Runs recipe searches from ACTION_SEARCH intents and lists the results, opens the details screen
 * for a chosen recipe, stores favourite changes, and unlocks recipes through rewarded ads.
 * Unlocking goes from a confirm dialog to UnlockClickListener, which shows loadingDialog and loads
 * an ad through rewardedAdHelper. The load callbacks reach back into these package-private fields.
 * RewardListener calls showRewardAd, whose reward callback sets a per-recipe flag in FlagPrefs and
 * refreshes the list.
 */
package com.ixdelor.length.solution.view;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adapters.RecipeAdapter;
import app.ads.ui.FlagPrefs;
import app.ads.ui.LoadingDialog;
import app.ads.ui.RewardedAdHelper;
import app.recipe.data.Recipe;
import base.BaseActivity;
import decoration.ListDividerDecoration;
import listeners.RecipeActionListener;
import listeners.UnlockListener;
import recipe.viewmodel.RecipeSearchViewModel;
import recipe.viewmodel.RecipeViewModelFactory;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class SearchableActivity extends BaseActivity implements UnlockListener, RecipeActionListener {
    /**
     * Package-private so SearchableActivityInjector can assign it before onCreate passes it to
     * ViewModelProviders.
     */
    RecipeViewModelFactory viewModelFactory;
    private RecipeSearchViewModel viewModel;
    private RecipeAdapter adapter;
    String query;
    private AdView adView;
    /**
     * Package-private because UnlockClickListener and its load callbacks use them; both are
     * created in onCreate, before any unlock dialog can open.
     */
    RewardedAdHelper rewardedAdHelper;
    LoadingDialog loadingDialog;

    private void observeSearchResults() {
        viewModel.getSearchResults().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List s) {
                // Each emission replaces the adapter's own list in place, so an empty result
                // clears the screen.
                adapter.getRecipes().clear();
                adapter.getRecipes().addAll(s);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void observeErrors() {
        viewModel.getErrorMessage().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable message) {
                Toast.makeText(getApplicationContext(), message.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void observeInsertMessages() {
        viewModel.getInsertMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Messages are ignored here
            }
        });
    }

    void showRewardAd(Recipe recipe) {
        // Only the reward callback does anything; the other two callbacks given to showAd are
        // empty lambdas.
        rewardedAdHelper.showAd(rewardItem -> onRewardEarned(recipe, rewardItem), () -> {}, error -> {});
    }

    private void performSearch(String query) {
        viewModel.searchRecipes(query);
    }

    private void handleIntent(Intent intent) {
        // Other intent actions are ignored, which leaves the current results and query as they
        // were.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            this.query = query;
            performSearch(query);
        }
    }

    private void setupRecycler() {
        RecyclerView rvProductInfo = findViewById(ViewIds.recyclerView);

        // Add item decoration
        rvProductInfo.addItemDecoration(new ListDividerDecoration(this, DrawableIds.item_decoration));

        adapter = new RecipeAdapter(new ArrayList<>(), "NO", this,this);
        adapter.setItemListener(this);
        rvProductInfo.setAdapter(adapter);
    }

    // Handle reward earned
    private void onRewardEarned(Recipe recipe, RewardItem rewardItem) {
        rewardItem.getAmount();
        rewardItem.getType();
        // The flag is keyed by recipe name, so recipes that share a name share the unlock; the
        // list is then rebound so rows can reflect it.
        FlagPrefs.setFlag(this, recipe.getRecipeName(), true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFavoriteToggled(boolean newStatus, Recipe recipe) {
        // The recipe is updated with the new status first, then inserted when favourited or
        // deleted when unfavourited.
        viewModel.updateRecipe(recipe,newStatus);
        if (newStatus) {
            viewModel.insertRecipe(recipe);
        } else {
            viewModel.deleteRecipe(recipe);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_searchable);

        // Initialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        BaseAdView adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(getString(StringIds.banner_ad_unit_id));

        // loadingDialog and rewardedAdHelper are set here, so any later unlock click finds them
        // initialised.
        loadingDialog = new LoadingDialog(this);
        // Initialize rewarded ad helper
        rewardedAdHelper = new RewardedAdHelper(this, getString(StringIds.rewarded_ad_unit_id));

        // Banner ad
        adView = findViewById(ViewIds.adView);
        adView.loadAd(adRequest);

        // Setup RecyclerView
        setupRecycler();

        // Initialize ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecipeSearchViewModel.class);

        // Observe ViewModel LiveData
        observeSearchResults();
        // These observers attach after the view model exists and before handleIntent runs, so the
        // first search's results reach them.
        observeErrors();
        observeInsertMessages();

        // Handle the search intent
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs handleIntent for intents delivered to an existing instance, so a new query
        // replaces the current results.
        handleIntent(intent);
    }

    @Override
    public void onRecipeSelected(Recipe recipe) {
        Intent detailIntent = new Intent(this, RecipeDetailsActivity.class);
        // The recipe travels as an extra that RecipeDetailsActivity reads back under the same key.
        detailIntent.putExtra("rec", recipe);
        startActivity(detailIntent);
    }

    @Override
    public void onUnlockRequested(Recipe recipe) {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("Unlock")
                .setMessage("Do you want to unlock this ringtone by watching a rewarded ad?")
                .setPositiveButton("Watch", new UnlockClickListener(this, recipe))
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
