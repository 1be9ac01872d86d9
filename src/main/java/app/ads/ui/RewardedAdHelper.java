package app.ads.ui;

import F0.k_2;
import F0.l_2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

/**
 * Holds at most one loaded rewarded ad; it is consumed by showing and must be reloaded afterwards.
 */
public class RewardedAdHelper {

  private final Activity activity;
  private final String adUnitId;
  private a1.c_2 rewardedAd;

  public RewardedAdHelper(Activity activity, String adUnitId) {
    this.activity = activity;
    this.adUnitId = adUnitId;
  }

  // --- PUBLIC API ----------------------------------------------------------

  public interface RewardedLoadedCallback {
    void onAdLoaded();
  }

  public interface LoadFailedCallback {
    void onAdLoadFailed(l_2 error);
  }

  public interface NoInternetCallback {
    void onNoInternet();
  }

  public interface RewardCallback {
    void onRewardEarned(a1.b_2 reward);
  }

  public interface DismissCallback {
    void onDismissed();
  }

  public interface ShowFailedCallback {
    void onShowFailed(F0.b_2 error);
  }

  /** Loads the rewarded ad. Optional callbacks for success/failure/no-internet. */
  public void loadAd(
      RewardedLoadedCallback onLoaded,
      LoadFailedCallback onFailed,
      NoInternetCallback onNoInternet) {

    if (!isNetworkAvailable()) {
      Log.d("RewardedAdHelper", "No internet connection.");
      if (onNoInternet != null) onNoInternet.onNoInternet();
      return;
    }

    F0.g_2 adRequest = new F0.g_2.a_2().g();
    a1.c_2.b(
        activity,
        adUnitId,
        adRequest,
        new a1.d_2() {
          // Untyped load result; forwards to the typed handler.
          @Override
          public void b(Object o) {
            onAdLoaded((a1.c_2) o);
          }

          public void onAdLoaded(a1.c_2 ad) {
            Log.d("RewardedAdHelper", "Ad was loaded.");
            // Replaces any previously loaded ad.
            rewardedAd = ad;
            if (onLoaded != null) onLoaded.onAdLoaded();
          }

          @Override
          public void a(l_2 adError) {
            Log.d("RewardedAdHelper", "Ad failed to load: " + adError);
            rewardedAd = null;
            if (onFailed != null) onFailed.onAdLoadFailed(adError);
          }
        });
  }

  /** Shows the loaded rewarded ad if ready. */
  public void showAd(
      RewardCallback onReward,
      DismissCallback onDismiss,
      ShowFailedCallback onShowFailed) {

    // With no loaded ad, the method returns without calling any of the callbacks.
    if (rewardedAd == null) {
      Log.d("RewardedAdHelper", "The rewarded ad wasn't ready yet.");
      return;
    }

    // Callbacks are attached before showing so dismiss and failure are delivered.
    rewardedAd.c(new k_2() {
      @Override
      public void e() {
        Log.d("RewardedAdHelper", "Ad showed fullscreen content.");
      }

      @Override
      public void b() {
        Log.d("RewardedAdHelper", "Ad dismissed fullscreen content.");
        // Cleared on dismiss so the same ad is never shown twice.
        rewardedAd = null;
        if (onDismiss != null) onDismiss.onDismissed();
      }

      @Override
      public void c(F0.b_2 adError) {
        Log.e("RewardedAdHelper", "Ad failed to show fullscreen content.");
        rewardedAd = null;
        if (onShowFailed != null) onShowFailed.onShowFailed(adError);
      }

      @Override
      public void d() {
        Log.d("RewardedAdHelper", "Ad recorded an impression.");
      }

      @Override
      public void a() {
        Log.d("RewardedAdHelper", "Ad was clicked.");
      }
    });

    // The reward is reported separately from dismissal; a user may dismiss without earning it.
    rewardedAd.d(activity, rewardItem -> {
      Log.d("RewardedAdHelper",
          "User earned the reward: " + rewardItem.a() + " " + rewardItem.getType());
      if (onReward != null) onReward.onRewardEarned(rewardItem);
    });
  }

  // --- INTERNALS -----------------------------------------------------------

  private boolean isNetworkAvailable() {
    // Returns true only if the active network reports internet capability; a missing service,
    // network or capabilities counts as offline.
    ConnectivityManager cm =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) return false;

    Network network = cm.getActiveNetwork();
    if (network == null) return false;

    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }
}
