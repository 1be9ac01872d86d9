/*
 * Builds the Dagger app component with this application instance and hands it to DaggerApplication
 * as the root injector.
 */
package com.ixdelor.length.solution.app;

import di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public final class App extends DaggerApplication {
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder()
                .application(this)
                .build();
    }
}
