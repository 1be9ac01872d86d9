package com.ixdelor.length.solution.app;

import di.DaggerAppComponent;

import j2.b_2;

import k2.d_2;

/**
 * Application entry that builds the Dagger graph.
 */
public final class App extends d_2 {
    @Override
    protected b_2 a() {
        return DaggerAppComponent.builder()
                .application(this)
                .build();
    }
}
