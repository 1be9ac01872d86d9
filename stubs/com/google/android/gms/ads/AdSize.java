package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's AdSize: {@code BANNER} is the banner size.
 */
public class AdSize {
    /**
     * The SDK's BANNER is 320x50 dp; this one carries no size.
     */
    public static final AdSize BANNER = new AdSize();

    protected AdSize() {
    }
}
