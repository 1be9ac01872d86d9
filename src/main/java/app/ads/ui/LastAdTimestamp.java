/*
 * Holds one process-wide long timestamp, starting at 0, that is read and written through static
 * accessors.
 */
package app.ads.ui;

public abstract class LastAdTimestamp {
  private static long timestamp = 0;

  public static long getTimestamp() {
    return timestamp;
  }

  public static void setTimestamp(long value) {
    timestamp = value;
  }
}
