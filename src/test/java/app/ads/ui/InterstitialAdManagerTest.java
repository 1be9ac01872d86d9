/*
 * Drives the InterstitialAdManager singleton through every path that ends in the close callback,
 * counting callbacks in closed and counting loads through log lines tagged InterstitialAdManager
 * with the text "Ad loading". MobileAds.failLoadsWith makes loads fail with the given message, and
 * idling the main looper delivers load results and dismissals. The singleton's state is cleared
 * after each test.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.android.gms.ads.MobileAds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialAdManagerTest {
  /**
   * A one-element array, so the lambda can change the count.
   */
  private final int[] closed = {0};
  private final Function0<Unit> onClosed = () -> {
    closed[0]++;
    return Unit.INSTANCE;
  };

  /**
   * The manager is shared by all tests, so its ad and loading flag are cleared to keep tests
   * independent of each other.
   */
  @After
  public void reset() {
    MobileAds.failLoadsWith = null;
    InterstitialAdManager.setInterstitialAd(null);
    InterstitialAdManager.setLoading(false);
  }

  /**
   * Counts only loads that actually started; calls skipped because a load is in flight or an ad is
   * cached add nothing.
   */
  private static long loads() {
    return ShadowLog.getLogsForTag("InterstitialAdManager").stream()
        .filter(l -> l.msg.equals("Ad loading")).count();
  }

  @Test
  public void loadsOnceShowsReloadsAndClosesOncePerPath() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    InterstitialAdManager manager = InterstitialAdManager.INSTANCE;

    manager.show(activity, onClosed); // no ad: closes at once
    assertEquals(1, closed[0]);

    manager.load(activity);
    manager.load(activity); // in flight
    ShadowLooper.idleMainLooper();
    manager.load(activity); // cached
    // Three load calls give one log line: the second finds the first still in flight, and the
    // third finds the ad cached.
    assertEquals(1, loads());

    manager.show(activity, onClosed);
    assertEquals(1, closed[0]); // not before the ad is dismissed
    ShadowLooper.idleMainLooper();
    assertEquals(2, closed[0]);
    // Idling lets the ad be dismissed, which raises the close count to 2 and starts a new load.
    assertEquals(2, loads()); // reloaded after dismissal

    MobileAds.failLoadsWith = "No fill";
    manager.show(activity, onClosed); // the reloaded ad shows; its reload fails
    ShadowLooper.idleMainLooper();
    assertEquals(3, closed[0]);
    manager.show(activity, onClosed); // failed load left no ad
    assertEquals(4, closed[0]);

    MobileAds.failLoadsWith = null;
    manager.load(activity); // a failure does not block later loads
    ShadowLooper.idleMainLooper();
    manager.show(activity, onClosed);
    ShadowLooper.idleMainLooper();
    assertEquals(5, closed[0]);
    // Loads: the first at 665, the reload after the first show, the failed reload, the explicit
    // load at 685, and the reload after the last show, five in all.
    assertEquals(5, loads());
  }
}
