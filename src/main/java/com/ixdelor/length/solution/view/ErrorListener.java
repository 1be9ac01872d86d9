package com.ixdelor.length.solution.view;

import F0.l_2;

import app.ads.ui.RewardedAdHelper;

import android.widget.Toast;

/**
 * On load failure, it closes the loading dialog and toasts a message taken from the load error.
 */
class ErrorListener implements RewardedAdHelper.LoadFailedCallback {
    final UnlockClickListener unlockListener;

    ErrorListener(UnlockClickListener outer) {
        this.unlockListener = outer;
    }

    @Override
    public void onAdLoadFailed(l_2 loadAdError) {
        unlockListener.activity.loadingDialog.dismiss();
        Toast.makeText(unlockListener.activity, loadAdError.c(), Toast.LENGTH_SHORT).show();
    }
}
