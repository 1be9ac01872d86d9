/*
 * Keeps at most one interstitial ad in static, process-wide state and shows it on request. load
 * sends a request only when no ad is held and none is in flight, and InterstitialLoadCallback
 * stores the result and clears the loading flag. show attaches InterstitialShowCallback, which
 * drops the used ad and starts the next load when the ad is dismissed or fails to show. The
 * caller's onAdClosed is invoked when no ad is held, when showing throws, and when the ad is
 * dismissed or fails to show.
 */
package app.ads.ui;

import app.res.StringIds;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdManager {
  public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

  private InterstitialAdManager() {}

  private static InterstitialAd interstitialAd;
  private static boolean loading = false;

  public void load(Context context) {
    // Prevents duplicate requests: a second call made while the first is still in flight sees
    // loading as true and returns.
    if (interstitialAd != null || loading) return;
    loading = true;
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(context,context.getString(StringIds.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback());
    Log.d("InterstitialAdManager", "Ad loading");
  }

  public static void setInterstitialAd(InterstitialAd ad) {
    interstitialAd = ad;
  }

  public static void setLoading(boolean value) {
    loading = value;
  }

  /**
   * When an ad is shown, onAdClosed runs later from InterstitialShowCallback, not when this method
   * returns.
   */
  public void show(Activity activity, Function0 onAdClosed) {
    try {
      if (interstitialAd != null) {
        if (interstitialAd != null) {
          interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(activity, onAdClosed));
        }
        if (interstitialAd != null) {
          interstitialAd.show(activity);
        }
      } else {
        onAdClosed.invoke();
      }
    } catch (Exception e) {
      Log.e("InterstitialAd", e.getMessage(), e);
      onAdClosed.invoke();
    }
  }

  public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    InterstitialLoadCallback() {}

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
      Log.d("InterstitialAdManager", "Ad loaded");
      InterstitialAdManager.setInterstitialAd(interstitialAd);
      InterstitialAdManager.setLoading(false);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
      Log.d("InterstitialAdManager", "Ad failed to load: " + adError);
      // Clearing both fields lets the next load call try again.
      InterstitialAdManager.setInterstitialAd(null);
      InterstitialAdManager.setLoading(false);
    }
  }

  public static final class InterstitialShowCallback extends FullScreenContentCallback {
    private final Activity activity;
    private final Function0 onAdClosed;

    InterstitialShowCallback(Activity activity, Function0 onAdClosed) {
      this.activity = activity;
      this.onAdClosed = onAdClosed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      // The used ad must be cleared first; otherwise the guard in load would return without
      // fetching a new one.
      InterstitialAdManager.setInterstitialAd(null);
      InterstitialAdManager.INSTANCE.load(activity);
      onAdClosed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
      Log.d("InterstitialAdManager", "Failed to show: " + adError);
      InterstitialAdManager.setInterstitialAd(null);
      InterstitialAdManager.INSTANCE.load(activity);
      onAdClosed.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
      Log.d("InterstitialAdManager", "Ad showed fullscreen");
    }
  }
}
