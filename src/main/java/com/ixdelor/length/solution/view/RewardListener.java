/*
 * When a rewarded ad loads, dismisses the SearchableActivity's loading dialog and asks it to show
 * the ad for the recipe being unlocked.
 */
package com.ixdelor.length.solution.view;

import app.ads.ui.RewardedAdHelper;

class RewardListener implements RewardedAdHelper.RewardedLoadedCallback {
    final UnlockClickListener unlockListener;
    RewardListener(UnlockClickListener outer) {
        this.unlockListener = outer;
    }
    @Override
    public void onAdLoaded() {
        unlockListener.activity.loadingDialog.dismiss();
        unlockListener.activity.showRewardAd(unlockListener.recipe);
    }
}
