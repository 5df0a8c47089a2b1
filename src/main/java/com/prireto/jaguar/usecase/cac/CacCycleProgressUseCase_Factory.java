/*
 * Builds CacCycleProgressUseCase from a status use case, a cycle start time use case, a cycle
 * duration use case and an RxJava Scheduler. Each get() resolves the four providers in field order
 * and passes the values to newInstance. Only the provider fields are held, so every call yields a
 * new use case.
 */
package com.prireto.jaguar.usecase.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class CacCycleProgressUseCase_Factory implements Factory<CacCycleProgressUseCase> {
  private final Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider;

  /**
   * If this is a CacCycleStartTimeUseCase_Factory, it asks its own GetCacStatusUseCase provider
   * too, so one get() here reaches that dependency twice.
   */
  private final Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCaseProvider;

  private final Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCaseProvider;

  /**
   * No qualifier annotation appears on this parameter, so the use case gets whichever plain
   * Scheduler binding the graph supplies.
   */
  private final Provider<Scheduler> schedulerProvider;

  public CacCycleProgressUseCase_Factory(Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCaseProvider,
      Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.getCacStatusUseCaseProvider = getCacStatusUseCaseProvider;
    this.cacCycleStartTimeUseCaseProvider = cacCycleStartTimeUseCaseProvider;
    this.getCacCycleDurationUseCaseProvider = getCacCycleDurationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CacCycleProgressUseCase get() {
    // Java's left-to-right argument evaluation fixes the order status, start time, duration,
    // scheduler; a failing provider ends the call early.
    return newInstance(getCacStatusUseCaseProvider.get(), cacCycleStartTimeUseCaseProvider.get(), getCacCycleDurationUseCaseProvider.get(), schedulerProvider.get());
  }

  public static CacCycleProgressUseCase_Factory create(
      Provider<GetCacStatusUseCase> getCacStatusUseCaseProvider,
      Provider<CacCycleStartTimeUseCase> cacCycleStartTimeUseCaseProvider,
      Provider<GetCacCycleDurationUseCase> getCacCycleDurationUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CacCycleProgressUseCase_Factory(getCacStatusUseCaseProvider, cacCycleStartTimeUseCaseProvider, getCacCycleDurationUseCaseProvider, schedulerProvider);
  }

  /**
   * Lets tests or other callers pass a Scheduler of their own choice directly, with no providers
   * involved.
   */
  public static CacCycleProgressUseCase newInstance(GetCacStatusUseCase getCacStatusUseCase,
      CacCycleStartTimeUseCase cacCycleStartTimeUseCase,
      GetCacCycleDurationUseCase getCacCycleDurationUseCase, Scheduler scheduler) {
    return new CacCycleProgressUseCase(getCacStatusUseCase, cacCycleStartTimeUseCase, getCacCycleDurationUseCase, scheduler);
  }
}
