package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile-ads SDK's OnInitializationCompleteListener, which MobileAds calls back once
 * initialization is done.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
