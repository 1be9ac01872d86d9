/*
 * Hands out one shared factory through SingletonHolder, while c() and newProvider create a new
 * AdLoaderHelper on every call.
 */
package app.ads.provider;

import com.google.android.gms.internal.ads.bA0;

public final class ModuleFactory implements bA0 {
  public static ModuleFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AdLoaderHelper newProvider() {
    return new AdLoaderHelper();
  }

  @Override
  public AdLoaderHelper c() {
    return newProvider();
  }
}
