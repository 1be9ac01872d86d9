/*
 * Stores named boolean flags in the private "desserts" shared-preferences file, which getFlag and
 * setFlag both open through getPrefs.
 */
package app.ads.ui;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class FlagPrefs {
  private static SharedPreferences getPrefs(Context context) {
    return context.getSharedPreferences("desserts", Context.MODE_PRIVATE);
  }

  /**
   * A null key, or a key that was never set, reads as false.
   */
  public static boolean getFlag(Context context, String key) {
    if (key == null) return false;
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(key, false);
  }

  public static void setFlag(Context context, String key, boolean value) {
    if (key == null) return;
    SharedPreferences prefs = getPrefs(context);
    // apply() updates the in-memory copy at once and writes to disk asynchronously.
    prefs.edit().putBoolean(key, value).apply();
  }
}
