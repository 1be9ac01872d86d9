/*
 * When the rewarded ad has loaded, dismisses the fragment's loading dialog, then calls
 * unlockRingtone for the listener's recipe, which shows the ad.
 */
package app.ui.fragments;

import app.ads.ui.RewardedAdHelper;

class AdRewardCallback implements RewardedAdHelper.RewardedLoadedCallback {
    final UnlockClickListener listener;

    AdRewardCallback(UnlockClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.fragment.adManager.dismiss();
        listener.fragment.unlockRingtone(listener.recipe);
    }
}
