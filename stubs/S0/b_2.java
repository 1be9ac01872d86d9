package S0;

import F0.l_2;

/**
 * Stand-in for the mobile-ads SDK's InterstitialAdLoadCallback under the short name the code uses:
 * {@code b} is onAdLoaded (with the InterstitialAd), {@code a} onAdFailedToLoad; each does nothing
 * unless overridden.
 */
public abstract class b_2 {
    public void b(Object interstitialAd) {
    }

    public void a(l_2 loadAdError) {
    }
}
