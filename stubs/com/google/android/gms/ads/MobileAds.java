package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile-ads SDK's MobileAds (no registry serves the SDK): initialization only calls
 * back its listener on the main thread.
 */
public class MobileAds {
    /**
     * Stand-in switch, set only by tests: while it is non-null every interstitial and rewarded load
     * fails with a LoadAdError carrying this message; null (the default) makes every load succeed.
     */
    public static String failLoadsWith;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK's status lists adapter states; this one has none.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
