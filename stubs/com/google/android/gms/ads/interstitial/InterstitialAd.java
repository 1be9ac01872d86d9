package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the mobile-ads SDK's InterstitialAd, with no network: a load calls back loaded with a
 * new ad on the main thread, or failed with a LoadAdError while a test has set
 * {@link MobileAds#failLoadsWith}; showing reports showed, impression, then dismissed on the main
 * thread.
 */
public final class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        String failure = MobileAds.failLoadsWith;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                loadCallback.onAdFailedToLoad(new LoadAdError(failure));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the SDK, showing with no callback set throws here, and dismissal follows at once.
     */
    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShowedFullScreenContent();
            shown.onAdImpression();
            shown.onAdDismissedFullScreenContent();
        });
    }
}
