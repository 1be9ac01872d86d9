/*
 * Supplies a Random through d(), which returns the object from this instance's RandomHolder get(),
 * cast to Random.
 */
package app.util.random;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSourceBase {
  private final RandomHolder randomHolder = new RandomHolder();

  @Override
  public Random d() {
    Object object = this.randomHolder.get();
    return (Random) object;
  }
}
