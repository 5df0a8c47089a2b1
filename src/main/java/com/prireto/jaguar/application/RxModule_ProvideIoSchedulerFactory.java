/*
 * Dagger factory that returns the module's io scheduler on each get call and turns a null result
 * into NullPointerException; the static proxy does the same for a given module instance.
 */
package com.prireto.jaguar.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class RxModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
    private final RxModule module;

    public RxModule_ProvideIoSchedulerFactory(RxModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // Each call asks the module again instead of caching the result.
        return Preconditions.checkNotNullFromProvides(module.ioScheduler());
    }

    public static RxModule_ProvideIoSchedulerFactory create(RxModule module) {
        return new RxModule_ProvideIoSchedulerFactory(module);
    }

    /**
     * Proxies {@link RxModule#ioScheduler()}.
     */
    public static Scheduler provideIoScheduler(RxModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.ioScheduler());
    }
}
