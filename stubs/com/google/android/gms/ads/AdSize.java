package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's AdSize: {@code o} is the banner size; the short {@code F0.h_2}
 * is its subclass, so {@code h_2.o} is the same object.
 */
public class AdSize {
    public static final AdSize o = new AdSize();

    protected AdSize() {
    }
}
