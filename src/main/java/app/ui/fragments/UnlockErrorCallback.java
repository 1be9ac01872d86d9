package app.ui.fragments;

import app.ads.ui.RewardedAdHelper;

import F0.l_2;

import android.widget.Toast;

/**
 * When the ad fails to load, this closes the loading dialog and shows the error's c() text as a
 * short toast.
 */
class UnlockErrorCallback implements RewardedAdHelper.LoadFailedCallback {
    final UnlockClickListener listener;

    UnlockErrorCallback(UnlockClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(l_2 error) {
        listener.fragment.adManager.dismiss();
        Toast.makeText(listener.fragment.v1(), error.c(), Toast.LENGTH_SHORT).show();
    }
}
