/*
 * Loads and shows one rewarded ad for a given activity and ad unit, and reports each outcome
 * through optional callbacks. loadAd checks connectivity first and then stores the loaded ad in
 * rewardedAd, which showAd uses. That field is cleared after a dismissal or a show failure, so
 * loadAd must run again before the next showAd. Any callback parameter may be null, and it is then
 * skipped.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHelper {

  private final Activity activity;
  private final String adUnitId;
  /**
   * Set only by a successful load, and cleared by a failed load, a dismissal or a show failure.
   * While it is null, showAd does nothing.
   */
  private RewardedAd rewardedAd;

  public RewardedAdHelper(Activity activity, String adUnitId) {
    this.activity = activity;
    this.adUnitId = adUnitId;
  }

  // --- PUBLIC API ----------------------------------------------------------

  public interface RewardedLoadedCallback {
    void onAdLoaded();
  }

  public interface LoadFailedCallback {
    void onAdLoadFailed(LoadAdError error);
  }

  public interface NoInternetCallback {
    void onNoInternet();
  }

  public interface RewardCallback {
    void onRewardEarned(RewardItem reward);
  }

  public interface DismissCallback {
    void onDismissed();
  }

  public interface ShowFailedCallback {
    void onShowFailed(AdError error);
  }

  /** Loads the rewarded ad. Optional callbacks for success/failure/no-internet. */
  public void loadAd(
      RewardedLoadedCallback onLoaded,
      LoadFailedCallback onFailed,
      NoInternetCallback onNoInternet) {

    // Without an active network that has internet capability, no request is sent and only
    // onNoInternet runs; onFailed is not called in that case.
    if (!isNetworkAvailable()) {
      Log.d("RewardedAdHelper", "No internet connection.");
      if (onNoInternet != null) onNoInternet.onNoInternet();
      return;
    }

    AdRequest adRequest = new AdRequest.Builder().build();
    // Each call sends a new request even when an ad is already held, and a later success
    // overwrites rewardedAd.
    RewardedAd.load(
        activity,
        adUnitId,
        adRequest,
        new RewardedAdLoadCallback() {
          @Override
          public void onAdLoaded(RewardedAd ad) {
            Log.d("RewardedAdHelper", "Ad was loaded.");
            rewardedAd = ad;
            if (onLoaded != null) onLoaded.onAdLoaded();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError adError) {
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

    // Returns early when no ad is loaded, and none of the three callbacks run in that case.
    if (rewardedAd == null) {
      Log.d("RewardedAdHelper", "The rewarded ad wasn't ready yet.");
      return;
    }

    // The content callback is set before show(), so this showing's dismiss and failure events
    // reach onDismiss and onShowFailed.
    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdShowedFullScreenContent() {
        Log.d("RewardedAdHelper", "Ad showed fullscreen content.");
      }

      @Override
      public void onAdDismissedFullScreenContent() {
        Log.d("RewardedAdHelper", "Ad dismissed fullscreen content.");
        rewardedAd = null;
        if (onDismiss != null) onDismiss.onDismissed();
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("RewardedAdHelper", "Ad failed to show fullscreen content.");
        rewardedAd = null;
        if (onShowFailed != null) onShowFailed.onShowFailed(adError);
      }

      @Override
      public void onAdImpression() {
        Log.d("RewardedAdHelper", "Ad recorded an impression.");
      }

      @Override
      public void onAdClicked() {
        Log.d("RewardedAdHelper", "Ad was clicked.");
      }
    });

    // The reward listener is separate from the content callback, so onReward and onDismiss arrive
    // as separate calls for the same showing.
    rewardedAd.show(activity, rewardItem -> {
      Log.d("RewardedAdHelper",
          "User earned the reward: " + rewardItem.getAmount() + " " + rewardItem.getType());
      if (onReward != null) onReward.onRewardEarned(rewardItem);
    });
  }

  // --- INTERNALS -----------------------------------------------------------

  private boolean isNetworkAvailable() {
    // Returns true only when there is a connectivity service and an active network, and that
    // network reports internet capability. For example, a connected network without
    // NET_CAPABILITY_INTERNET yields false.
    ConnectivityManager cm =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) return false;

    Network network = cm.getActiveNetwork();
    if (network == null) return false;

    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }
}
