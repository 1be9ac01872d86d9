package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the mobile-ads SDK's RewardItem: the amount and type of a reward.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
