/*
 * Handles the no-connection outcome of a rewarded-ad load started by UnlockClickListener. It
 * dismisses the SearchableActivity's loading dialog and asks the user, in a toast, to connect.
 */
package com.ixdelor.length.solution.view;

import app.ads.ui.RewardedAdHelper;

import android.widget.Toast;

class NoInternetListener implements RewardedAdHelper.NoInternetCallback {
    final UnlockClickListener unlockListener;

    NoInternetListener(UnlockClickListener outer) {
        this.unlockListener = outer;
    }

    @Override
    public void onNoInternet() {
        unlockListener.activity.loadingDialog.dismiss();
        Toast.makeText(unlockListener.activity, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
