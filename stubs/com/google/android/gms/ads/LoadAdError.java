package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's LoadAdError: the AdError a failed load reports, with its message.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
