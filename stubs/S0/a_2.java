package S0;

import F0.g_2;
import F0.k_2;
import F0.l_2;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the mobile-ads SDK's InterstitialAd under the short name the code uses, with no
 * network: {@code b} (load) calls back loaded with a new ad on the main thread, or failed with a
 * LoadAdError while a test has set {@link MobileAds#failLoadsWith}; {@code c} sets the full-screen
 * callback; {@code e} (show) reports showed, impression, then dismissed on the main thread.
 */
public final class a_2 {
    private k_2 callback;

    private a_2() {
    }

    public static void b(Context context, String adUnitId, g_2 adRequest, b_2 loadCallback) {
        String failure = MobileAds.failLoadsWith;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                loadCallback.a(new l_2(failure));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        k_2 shown = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.e();
            shown.d();
            shown.b();
        });
    }
}
