package F0;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the mobile-ads SDK's AdSize under the short name the code uses: {@code o}, the banner
 * size, is inherited from the real-name stand-in.
 */
public abstract class h_2 extends AdSize {
}
