package k2;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * Adapter for dagger-android's DaggerApplication under the short name the code uses: {@code a} is
 * applicationInjector.
 */
public abstract class d_2 extends DaggerApplication {
    protected abstract j2.b_2 a();

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return a();
    }
}
