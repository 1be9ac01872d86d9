package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the mobile-ads SDK's RewardItem: the amount and type of a reward; the short
 * {@code a1.b_2} implements it.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
