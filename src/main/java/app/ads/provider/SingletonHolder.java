/*
 * Holds the ModuleFactory that ModuleFactory.getInstance returns, created once when this class is
 * initialized.
 */
package app.ads.provider;

abstract class SingletonHolder {
  static final ModuleFactory INSTANCE = new ModuleFactory();
}
