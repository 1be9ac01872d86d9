/*
 * Follows RewardedAdHelper through a show with nothing loaded, a load while offline, and a load
 * and show while online. Each callback is recorded as a string in events, so both which callbacks
 * ran and their order are compared at the end. Robolectric's ShadowConnectivityManager supplies
 * the network state, and callbacks arrive when the main looper is idled.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedAdHelperTest {
  @Test
  public void reportsOfflineThenLoadsShowsAndRewards() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    RewardedAdHelper helper = new RewardedAdHelper(activity, "unit");
    List<String> events = new ArrayList<>();
    // Joins the reward's type and amount; a reward of type "reward" and amount 1 gives "reward
    // reward 1".
    RewardedAdHelper.RewardCallback onReward =
        reward -> events.add("reward " + reward.getType() + " " + reward.getAmount());
    RewardedAdHelper.DismissCallback onDismiss = () -> events.add("dismissed");

    helper.showAd(onReward, onDismiss, error -> events.add("show failed"));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(), events); // nothing loaded: nothing happens

    ConnectivityManager cm =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    ShadowConnectivityManager network = shadowOf(cm);
    // With the default network inactive, loadAd runs only its third callback; neither "loaded" nor
    // "failed" is recorded.
    network.setDefaultNetworkActive(false);
    helper.loadAd(() -> events.add("loaded"), error -> events.add("failed"),
        () -> events.add("no internet"));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("no internet"), events);

    network.setDefaultNetworkActive(true);
    // Internet capability is added to the active network, so the next load sees the device as
    // online.
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance(); // the default lacks it
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    network.setNetworkCapabilities(cm.getActiveNetwork(), internet);
    // No offline callback is passed, since this load runs with the network up.
    helper.loadAd(() -> events.add("loaded"), error -> events.add("failed"), null);
    ShadowLooper.idleMainLooper();
    helper.showAd(onReward, onDismiss, error -> events.add("show failed"));
    ShadowLooper.idleMainLooper();
    // "no internet" stays from the offline attempt; the online load then reports success, and the
    // show delivers the reward before the dismissal.
    assertEquals(List.of("no internet", "loaded", "reward reward 1", "dismissed"), events);
  }
}
