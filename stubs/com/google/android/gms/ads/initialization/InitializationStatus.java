package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile-ads SDK's InitializationStatus: carries nothing; it is also the short
 * {@code L0.b_2} the other spelling of the code uses.
 */
public interface InitializationStatus extends L0.b_2 {
}
