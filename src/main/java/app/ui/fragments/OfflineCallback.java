/*
 * When the ad helper reports no internet, dismisses the fragment's loading dialog and shows a
 * short toast asking the user to connect.
 */
package app.ui.fragments;

import app.ads.ui.RewardedAdHelper;

import android.widget.Toast;

class OfflineCallback implements RewardedAdHelper.NoInternetCallback {
    final UnlockClickListener listener;

    OfflineCallback(UnlockClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNoInternet() {
        listener.fragment.adManager.dismiss();
        Toast.makeText(listener.fragment.v1(), "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
