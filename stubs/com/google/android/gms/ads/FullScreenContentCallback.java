package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's FullScreenContentCallback; each call does nothing unless
 * overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
