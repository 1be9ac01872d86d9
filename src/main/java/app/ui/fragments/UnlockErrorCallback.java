package app.ui.fragments;

import app.ads.ui.RewardedAdHelper;

import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;

/**
 * When the ad fails to load, this closes the loading dialog and shows the error's message as a
 * short toast.
 */
class UnlockErrorCallback implements RewardedAdHelper.LoadFailedCallback {
    final UnlockClickListener listener;

    UnlockErrorCallback(UnlockClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(LoadAdError error) {
        listener.fragment.adManager.dismiss();
        Toast.makeText(listener.fragment.v1(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
