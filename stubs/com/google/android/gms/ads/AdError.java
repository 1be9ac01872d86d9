package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's AdError: it carries a message.
 */
public class AdError {
    private final String message;

    /**
     * The SDK's AdError also takes a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
