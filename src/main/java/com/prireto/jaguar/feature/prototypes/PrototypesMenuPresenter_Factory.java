/*
 * Creates PrototypesMenuPresenter objects. get asks its two providers for a use case and a
 * scheduler on every call and passes them to the constructor. create wraps the providers for the
 * component, and newInstance builds from values already in hand.
 */
package com.prireto.jaguar.feature.prototypes;

import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrototypesMenuPresenter_Factory implements Factory<PrototypesMenuPresenter> {
  private final Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public PrototypesMenuPresenter_Factory(
      Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.cacAvailabilityUseCaseProvider = cacAvailabilityUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public PrototypesMenuPresenter get() {
    // No caching: each call builds a new presenter. The component gets a single instance only by
    // wrapping this factory in DoubleCheck.
    return newInstance(cacAvailabilityUseCaseProvider.get(), uiSchedulerProvider.get());
  }

  public static PrototypesMenuPresenter_Factory create(
      Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new PrototypesMenuPresenter_Factory(cacAvailabilityUseCaseProvider, uiSchedulerProvider);
  }

  public static PrototypesMenuPresenter newInstance(
      CacAvailabilityUseCase cacAvailabilityUseCase, Scheduler uiScheduler) {
    return new PrototypesMenuPresenter(cacAvailabilityUseCase, uiScheduler);
  }
}
