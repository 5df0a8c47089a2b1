/*
 * Dagger factory that returns the module's main-thread scheduler on each get call and turns a null
 * result into NullPointerException; the static proxy does the same for a given module instance.
 */
package com.prireto.jaguar.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class RxModule_ProvideUISchedulerFactory implements Factory<Scheduler> {
    private final RxModule module;

    public RxModule_ProvideUISchedulerFactory(RxModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // The module is consulted on every call; nothing is cached in the factory.
        return Preconditions.checkNotNullFromProvides(module.uiScheduler());
    }

    public static RxModule_ProvideUISchedulerFactory create(RxModule module) {
        return new RxModule_ProvideUISchedulerFactory(module);
    }

    /**
     * Proxies {@link RxModule#uiScheduler()}.
     */
    public static Scheduler provideUIScheduler(RxModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.uiScheduler());
    }
}
