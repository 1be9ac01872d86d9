/*
 * Handles a failed rewarded-ad load started by UnlockClickListener. It dismisses the owning
 * SearchableActivity's loading dialog and shows the load error's message as a short toast.
 */
package com.ixdelor.length.solution.view;

import app.ads.ui.RewardedAdHelper;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;

class ErrorListener implements RewardedAdHelper.LoadFailedCallback {
    final UnlockClickListener unlockListener;

    ErrorListener(UnlockClickListener outer) {
        this.unlockListener = outer;
    }

    @Override
    public void onAdLoadFailed(LoadAdError loadAdError) {
        unlockListener.activity.loadingDialog.dismiss();
        Toast.makeText(unlockListener.activity, loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
