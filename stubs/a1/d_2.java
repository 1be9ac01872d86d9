package a1;

import F0.l_2;

/**
 * Stand-in for the mobile-ads SDK's RewardedAdLoadCallback under the short name the code uses:
 * {@code b} is onAdLoaded (with the RewardedAd), {@code a} onAdFailedToLoad; each does nothing unless
 * overridden.
 */
public abstract class d_2 {
    public void b(Object rewardedAd) {
    }

    public void a(l_2 loadAdError) {
    }
}
