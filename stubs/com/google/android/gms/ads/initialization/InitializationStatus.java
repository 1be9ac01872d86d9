package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile-ads SDK's InitializationStatus: carries nothing.
 */
public interface InitializationStatus {
}
