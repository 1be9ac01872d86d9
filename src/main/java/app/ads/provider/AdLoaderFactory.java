/*
 * Builds AdLoader objects from two stored lA0 values. c() calls c() on each of them, casts the
 * results to Context and R0.a_2, and passes both to newInstance, so each call yields a new
 * AdLoader.
 */
package app.ads.provider;

import android.content.Context;

import com.google.android.gms.internal.ads.bA0;
import com.google.android.gms.internal.ads.lA0;

public final class AdLoaderFactory implements bA0 {
  private final lA0 contextProvider;
  private final lA0 paramsProvider;

  /**
   * Only stores the two values; neither is called until c() runs.
   */
  public AdLoaderFactory(lA0 contextProvider, lA0 paramsProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
  }

  public static AdLoaderFactory create(lA0 contextProvider, lA0 paramsProvider) {
    return new AdLoaderFactory(contextProvider, paramsProvider);
  }

  public static AdLoader newInstance(Context context, R0.a_2 params) {
    return new AdLoader(context, params);
  }

  @Override
  public AdLoader c() {
    return newInstance((Context) this.contextProvider.c(), (R0.a_2) this.paramsProvider.c());
  }
}
