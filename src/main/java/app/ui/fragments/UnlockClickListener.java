/*
 * Handles the Watch button. It closes the prompt, shows the loading dialog, then asks the ad
 * helper to load an ad with three callbacks: loaded, load failure and no internet. Each callback
 * keeps this listener to reach the fragment and recipe.
 */
package app.ui.fragments;

import app.recipe.data.Recipe;

import android.content.DialogInterface;

class UnlockClickListener implements DialogInterface.OnClickListener {
    final RingtoneFragment fragment;
    final Recipe recipe;

    UnlockClickListener(RingtoneFragment fragment, Recipe recipe) {
        this.fragment = fragment;
        this.recipe = recipe;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // Shown before loading starts. Each of the three callbacks dismisses it.
        fragment.adManager.showFromFragment("Ad is loading ...", fragment);
        fragment.unlockHelper.loadAd(
                new AdRewardCallback(this),
                new UnlockErrorCallback(this),
                new OfflineCallback(this)
        );
    }
}
