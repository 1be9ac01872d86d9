/*
 * Shows one recipe passed in by SearchableActivity, lets the user flip its favourite status, lets
 * the user share it as plain text, and loads a banner ad. onCreate binds the layout and sets up
 * the toolbar, then creates the view model and observes its recipe LiveData before pushing the
 * intent's recipe into it. The observer rebuilds shareText on every change, and both the share
 * menu and the share action read that field when they build the send intent.
 */
package com.ixdelor.length.solution.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.databinding.ActivityDetailBinding;
import app.recipe.data.Recipe;
import base.BaseActivity;
import com.ixdelor.length.solution.viewmodel.RecipeDetailsViewModel;
import recipe.viewmodel.RecipeViewModelFactory;

import app.res.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;

public class RecipeDetailsActivity extends BaseActivity {
    /**
     * Package-private so RecipeDetailsActivityInjector can set it; it must be assigned before
     * onCreate calls observeRecipe, which hands it to ViewModelProviders.
     */
    RecipeViewModelFactory viewModelFactory;
    private RecipeDetailsViewModel viewModel;
    private String shareText;
    private ShareActionProvider shareActionProvider;
    private ActivityDetailBinding binding;
    private Recipe recipe;
    public AdView adView;
    private void observeRecipe() {
        // This both creates and observes the view model, so it must run before
        // loadRecipeFromIntent, which dereferences viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecipeDetailsViewModel.class);

        viewModel.getRecipe().observe(this, new Observer<Recipe>() {
            @Override
            public void onChanged(Recipe r) {
                binding.setViewModel(viewModel);
                // Example: name "Soup", ingredients "salt" and method "Boil" give the space-padded
                // name, an Ingredients heading with an '=' underline, "salt", a long '=' rule, a
                // Method heading with its underline, then "Boil".
                shareText = "         " + r.getRecipeName() + "     \n" +
                        "\nIngredients:" + "\n============\n" + r.getIngredients() +
                        "\n" +"==========================================\n" +
                        "Method:\n"+"========\n" + r.getMethod() + "\n";
            }
        });
    }

    /**
     * The key "rec" must match the key SearchableActivity.onRecipeSelected uses when starting this
     * screen.
     */
    private void loadRecipeFromIntent() {
        recipe = getIntent().getParcelableExtra("rec");
        // Setting the value drives the observer registered in observeRecipe, which binds the view
        // model and fills shareText.
        viewModel.getRecipe().setValue(recipe);
    }

    private Intent createShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        return shareIntent;
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupFavoriteButton() {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Negates the flag of the recipe read from the intent; this field is not
                // reassigned when the view model's recipe changes.
                boolean newFavStatus = !recipe.getFav();
                viewModel.toggleFavorite(newFavStatus);
            }
        });
    }

    private void updateShareIntent(Intent shareIntent) {
        // shareActionProvider stays null until onCreateOptionsMenu has run, so calls made before
        // that do nothing.
        if (shareActionProvider != null) {
            shareActionProvider.setShareIntent(shareIntent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize DataBinding
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_recipe_details);

        // Initialize AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Load ad
        AdRequest adRequest = new AdRequest.Builder().build();
        BaseAdView adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(getString(StringIds.banner_ad_unit_id));
        adView = findViewById(ViewIds.adView);
        adView.loadAd(adRequest);

        setupToolbar();
        observeRecipe();
        loadRecipeFromIntent();
        setupFavoriteButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_recipe_details, menu);

        MenuItem item = menu.findItem(ViewIds.action_share);
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);

        Intent shareIntent = createShareIntent();
        updateShareIntent(shareIntent);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_share) {
            Intent shareIntent = createShareIntent();
            updateShareIntent(shareIntent);
            // The intent is rebuilt here so the chooser uses the current shareText, not the text
            // captured when the menu was created.
            startActivity(Intent.createChooser(shareIntent, "Choose sharing method"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
