package L0;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the mobile-ads SDK's OnInitializationCompleteListener under the short name the code
 * uses: {@code a} is onInitializationComplete.
 */
public interface c_2 extends OnInitializationCompleteListener {
    void a(b_2 initializationStatus);

    @Override
    default void onInitializationComplete(InitializationStatus initializationStatus) {
        a(initializationStatus);
    }
}
