/*
 * Dagger factory that returns the module's computation scheduler on each get call and rejects a
 * null with NullPointerException; the static proxy makes the same call on a module instance passed
 * in.
 */
package com.prireto.jaguar.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class RxModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
    private final RxModule module;

    public RxModule_ProvideComputationSchedulerFactory(RxModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return Preconditions.checkNotNullFromProvides(module.computationScheduler());
    }

    /**
     * The component obtains the factory through create; it keeps the module and calls it only when
     * get runs.
     */
    public static RxModule_ProvideComputationSchedulerFactory create(RxModule module) {
        return new RxModule_ProvideComputationSchedulerFactory(module);
    }

    /**
     * Proxies {@link RxModule#computationScheduler()}.
     */
    public static Scheduler provideComputationScheduler(RxModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.computationScheduler());
    }
}
