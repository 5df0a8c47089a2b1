/*
 * Factory that hands out Clock instances for injection. create() returns one shared factory, held
 * lazily in a nested holder class, while get() and newInstance() build a fresh Clock on every
 * call.
 */
package com.prireto.jaguar.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class Clock_Factory implements Factory<Clock> {

    public static Clock_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static Clock newInstance() {
        return new Clock();
    }

    @Override
    public Clock get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final Clock_Factory INSTANCE = new Clock_Factory();
    }
}
