package j2;

import dagger.android.AndroidInjector;

/**
 * Adapter for dagger-android's AndroidInjector under the short name the code uses.
 */
public interface b_2<T> extends AndroidInjector<T> {
}
