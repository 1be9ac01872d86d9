/*
 * Defines an int random-number source with a process-wide default. DEFAULT forwards both nextInt
 * calls to getInstance(), which returns the instance obtained once from O2.b_2.a.b() when the
 * class loads.
 */
package app.util.random;

import java.io.Serializable;

public abstract class RandomSource {
  private static final RandomSource defaultSource = O2.b_2.a.b();

  public abstract int nextInt();

  public abstract int nextInt(int until);

  public static final DefaultRandomSource DEFAULT = new DefaultRandomSource();

  public static final class DefaultRandomSource extends RandomSource implements Serializable {
    private DefaultRandomSource() {
      super();
    }

    @Override
    public int nextInt() {
      return getInstance().nextInt();
    }

    @Override
    public int nextInt(int until) {
      return getInstance().nextInt(until);
    }
  }

  public static RandomSource getInstance() {
    return defaultSource;
  }
}
