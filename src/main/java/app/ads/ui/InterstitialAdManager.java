package app.ads.ui;

import F0.g_2;

import F0.k_2;
import F0.l_2;

import app.res.StringIds;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdManager {
  public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

  private InterstitialAdManager() {}

  private static S0.a_2 interstitialAd;
  private static boolean loading = false;

  /**
   * No-op while an ad is cached or a request is in flight, so only one load runs at a time.
   */
  public void load(Context context) {
    if (interstitialAd != null || loading) return;
    // Set before the request so a second call made before the callback arrives is rejected.
    loading = true;
    F0.g_2 adRequest = new g_2.a_2().g();
    S0.a_2.b(context,context.getString(StringIds.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback());
    Log.d("InterstitialAdManager", "Ad loading");
  }

  public static void setInterstitialAd(S0.a_2 ad) {
    interstitialAd = ad;
  }

  public static void setLoading(boolean value) {
    loading = value;
  }

  /**
   * The closed callback runs exactly once per path: after the ad closes, after a show failure,
   * when no ad is cached, or on an exception.
   */
  public void show(Activity activity, Function0 onAdClosed) {
    try {
      if (interstitialAd != null) {
        if (interstitialAd != null) {
          // Full-screen callbacks must be attached before presenting so dismissal and failure are
          // reported.
          interstitialAd.c(new InterstitialShowCallback(activity, onAdClosed));
        }
        if (interstitialAd != null) {
          interstitialAd.e(activity);
        }
      } else {
        onAdClosed.invoke();
      }
    } catch (Exception e) {
      Log.e("InterstitialAd", e.getMessage(), e);
      onAdClosed.invoke();
    }
  }

  public static final class InterstitialLoadCallback extends S0.b_2 {
    InterstitialLoadCallback() {}

    // Untyped load result; forwards to the typed handler.
    @Override
    public void b(Object o) {
      onInterstitialLoaded((S0.a_2) o);
    }

    /**
     * Clears the loading flag so later load calls are no longer blocked.
     */
    public void onInterstitialLoaded(S0.a_2 interstitialAd) {
      Log.d("InterstitialAdManager", "Ad loaded");
      InterstitialAdManager.setInterstitialAd(interstitialAd);
      InterstitialAdManager.setLoading(false);
    }

    @Override
    public void a(l_2 adError) {
      Log.d("InterstitialAdManager", "Ad failed to load: " + adError);
      // Loading is cleared even on failure; otherwise load() would refuse every later attempt.
      InterstitialAdManager.setInterstitialAd(null);
      InterstitialAdManager.setLoading(false);
    }
  }

  public static final class InterstitialShowCallback extends k_2 {
    private final Activity activity;
    private final Function0 onAdClosed;

    InterstitialShowCallback(Activity activity, Function0 onAdClosed) {
      this.activity = activity;
      this.onAdClosed = onAdClosed;
    }

    /**
     * The used ad is cleared before reloading; load() returns early while an ad is still cached.
     */
    @Override
    public void b() {
      InterstitialAdManager.setInterstitialAd(null);
      InterstitialAdManager.INSTANCE.load(activity);
      onAdClosed.invoke();
    }

    @Override
    public void c(F0.b_2 adError) {
      Log.d("InterstitialAdManager", "Failed to show: " + adError);
      InterstitialAdManager.setInterstitialAd(null);
      InterstitialAdManager.INSTANCE.load(activity);
      onAdClosed.invoke();
    }

    @Override
    public void e() {
      Log.d("InterstitialAdManager", "Ad showed fullscreen");
    }
  }
}
