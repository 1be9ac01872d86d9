package F0;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the mobile-ads SDK's AdRequest under the short name the code uses (a subclass of the
 * real-name stand-in); {@code a_2} is its Builder, whose {@code g} is build.
 */
public class g_2 extends AdRequest {
    public static class a_2 extends AdRequest.Builder {
        public g_2 g() {
            return new g_2();
        }
    }
}
