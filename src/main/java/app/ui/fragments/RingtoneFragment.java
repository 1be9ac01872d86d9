/*
 * Lists recipes for one category, or all recipes when favMode is YES, and lets an item be unlocked
 * by watching a rewarded ad. newInstance stores the category and mode as arguments and v0 reads
 * them back. z0 inflates the binding and creates the loading dialog and ad helper, then U0 gets
 * the view models, subscribes and starts loading. Unlocking runs from onUnlockRequested through
 * UnlockClickListener and the load callbacks to unlockRingtone, which shows the ad. A reward sets
 * a FlagPrefs flag for the recipe and redraws the list.
 */
package app.ui.fragments;

import app.ads.ui.FlagPrefs;
import app.ads.ui.LoadingDialog;
import app.ads.ui.RewardedAdHelper;
import app.databinding.FragmentListBinding;
import app.recipe.data.Recipe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardItem;

import listeners.RecipeActionListener;
import listeners.UnlockListener;

import recipe.viewmodel.RecipeCategoryViewModel;
import recipe.viewmodel.RecipeViewModelFactory;
import com.ixdelor.length.solution.viewmodel.MainViewModel;

import java.util.List;

import javax.inject.Inject;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;

import adapters.RecipeAdapter;
import base.BaseFragment;
import decoration.ListDividerDecoration;

public class RingtoneFragment extends BaseFragment implements RecipeActionListener, UnlockListener {

    private RecyclerView recyclerView;

    private RecipeAdapter adapter;

    /**
     * Package-private so that UnlockClickListener and the ad callbacks can show and dismiss it. It
     * is set in z0, so it is null until the view exists.
     */
    LoadingDialog adManager;
    /**
     * Created in z0. UnlockClickListener calls loadAd first, and unlockRingtone later calls
     * showAd.
     */
    RewardedAdHelper unlockHelper;
    private String categoryName;
    /**
     * Compared case-insensitively with YES. Any other value, including null, selects the category
     * list.
     */
    private String favMode;
    @Inject
    RecipeViewModelFactory viewModelFactory;

    private RecipeCategoryViewModel ringtoneViewModel;
    private MainViewModel sharedViewModel;

    private Observer<List<Recipe>> listObserver;
    private FragmentListBinding binding;

    public static RingtoneFragment newInstance(String category, String isFav) {
        RingtoneFragment fragment = new RingtoneFragment();

        Bundle args = new Bundle();
        args.putString("categoryName", category);
        args.putString("favMode", isFav);
        // The keys here must match the ones v0 reads with getString.
        fragment.C1(args);

        return fragment;
    }

    @Override
    public void v0(Bundle savedInstanceState) {
        super.v0(savedInstanceState);

        // Without arguments both fields stay null: loadCategory then receives null, and the
        // non-favorite path is taken.
        if (u() != null) {
            categoryName = u().getString("categoryName");
            favMode = u().getString("favMode");
        }

    }

    @Override
    public View z0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding lets observeRingtones and observeUnlockCount switch the empty and loading
        // flags on the layout.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.ringtoneList, container, false);
        recyclerView = binding.recyclerView;

        adManager = new LoadingDialog(v1());
        unlockHelper = new RewardedAdHelper(v1(), Z(StringIds.adUnitId));

        ListDividerDecoration itemDecor =
                new ListDividerDecoration(w(), DrawableIds.item_decoration);
        // Adds the item_decoration drawable as a divider through ListDividerDecoration.
        recyclerView.addItemDecoration(itemDecor);
        return binding.getRoot();
    }

    @Override
    public void U0(View view, Bundle savedInstanceState) {
        super.U0(view, savedInstanceState);

        // Runs after z0, so binding and recyclerView already exist when the observers below use
        // them.
        ringtoneViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RecipeCategoryViewModel.class);
        sharedViewModel = ViewModelProviders.of(n(), viewModelFactory).get(MainViewModel.class);


        observeRingtones();
        // Called in both modes, although favorite mode observes getAllRecipes instead of
        // getCategories. It runs after the list observer is registered.
        ringtoneViewModel.loadCategory(categoryName);
        observeMessages(view);
    }

    private void observeRingtones() {
        listObserver = new Observer<List<Recipe>>() {

            @Override
            public void onChanged(List<Recipe> categories) {
                // Every update replaces the adapter. In favorite mode the list size is also pushed
                // to getFavoriteCount. For example, an empty list sets the count to 0, and
                // observeUnlockCount then keeps the empty state shown.
                populateAdapter(categories);
                if ("YES".equalsIgnoreCase(favMode))
                    ringtoneViewModel.getFavoriteCount().setValue(categories.size());
            }
        };

        if ("YES".equalsIgnoreCase(favMode)) {
            // Favorite mode starts both empty and loading until the first count arrives.
            binding.setEmpty(true);
            binding.setLoading(true);
            // Registered before the list observer, so the count observer exists when onChanged
            // posts the first size.
            observeUnlockCount();
            ringtoneViewModel.getAllRecipes().observe(c0(), listObserver);
        } else {
            ringtoneViewModel.getCategories().observe(c0(), listObserver);
            binding.setEmpty(false);
            binding.setLoading(false);
        }
    }

    private void observeUnlockCount() {
        ringtoneViewModel.getFavoriteCount().observe(c0(), new Observer<Integer>() {

            @Override
            public void onChanged(Integer count) {
                // Any count ends loading. A count of 0 shows the empty state, and any higher count
                // hides it.
                binding.setLoading(false);
                if (count == 0)
                    binding.setEmpty(true);
                else
                    binding.setEmpty(false);
            }
        });
    }

    private void observeMessages(View view) {
        ringtoneViewModel.getMessage().observe(c0(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
            }
        });
    }

    private void populateAdapter(List<Recipe> ringtones) {
        // A fresh adapter for each update gets favMode and this fragment; this fragment is also
        // set as its item listener.
        adapter = new RecipeAdapter(ringtones, favMode, this, w1());
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onUnlockRequested(final Recipe ringtone) {

        // Cancelable prompt; only the Watch button starts the ad flow, through an
        // UnlockClickListener holding this fragment and the recipe.
        new AlertDialog.Builder(v1()).setCancelable(true).setTitle("Unlock")
                .setMessage("Do you want to unlock this ringtone by watching a rewarded ad?")
                .setPositiveButton("Watch", new UnlockClickListener(this, ringtone))
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    void unlockRingtone(final Recipe ringtone) {

            // Shows the already loaded ad. Only the reward callback acts, and the other two
            // callbacks do nothing.
            unlockHelper.showAd(reward ->
                    handleUnlockResult(ringtone, reward), () -> {
            }, result -> {
            });

    }

    private void handleUnlockResult(final Recipe ringtone, RewardItem reward) {
        // The reward's values are read but not used.
        reward.getAmount();
        reward.getType();
        // Uses the recipe name as the flag key, then notifies the adapter so that every row
        // redraws.
        FlagPrefs.setFlag(v1(), ringtone.getRecipeName(), true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRecipeSelected(Recipe ringtone) {
        // Publishes the chosen recipe on MainViewModel; setValue must run on the main thread.
        sharedViewModel.getSelectedRecipe().setValue(ringtone);
    }

    @Override
    public void onFavoriteToggled(boolean onOff, Recipe ringtone) {
        // Updates the recipe first, then inserts it when the toggle is on or deletes it when it is
        // off.
        ringtoneViewModel.updateRecipe(ringtone, onOff);
        if (onOff)
            ringtoneViewModel.insertRecipe(ringtone);
        else
            ringtoneViewModel.deleteRecipe(ringtone);

    }
}
