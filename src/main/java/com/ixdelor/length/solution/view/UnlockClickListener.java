/*
 * Handles the Watch button of the unlock dialog. It closes the dialog, shows the activity's
 * loading dialog, then starts a rewarded-ad load; each of the three callbacks gets this listener
 * so it can reach the activity and the recipe.
 */
package com.ixdelor.length.solution.view;

import app.recipe.data.Recipe;

import android.content.DialogInterface;

class UnlockClickListener implements DialogInterface.OnClickListener {
    final SearchableActivity activity;
    final Recipe recipe;

    UnlockClickListener(SearchableActivity activity, Recipe recipe) {
        this.activity = activity;
        this.recipe = recipe;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.loadingDialog.showFromActivity("Ad is loading ...", activity);
        activity.rewardedAdHelper.loadAd(
                new RewardListener(this),
                new ErrorListener(this),
                new NoInternetListener(this)
        );
    }
}
