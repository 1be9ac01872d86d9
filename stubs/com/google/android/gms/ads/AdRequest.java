package com.google.android.gms.ads;

/**
 * Stand-in for the mobile-ads SDK's AdRequest: an empty request, since the stand-in asks no server.
 */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
