/*
 * Builds EcoTimerPresenter instances on demand by pulling a TariffsRepository and a Scheduler from
 * providers and handing them to the presenter's constructor.
 */
package com.prireto.jaguar.feature.schedules.ui;

import com.prireto.jaguar.feature.schedules.data.TariffsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EcoTimerPresenter_Factory implements Factory<EcoTimerPresenter> {
  // Held as providers rather than values, so nothing is resolved until get is called.
  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EcoTimerPresenter_Factory(Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EcoTimerPresenter get() {
    // Each call resolves both providers again and returns a new presenter; any reuse has to come
    // from scoping in the component that holds this factory.
    return newInstance(tariffsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static EcoTimerPresenter_Factory create(
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new EcoTimerPresenter_Factory(tariffsRepositoryProvider, schedulerProvider);
  }

  // Argument order must match the EcoTimerPresenter constructor: repository first, scheduler
  // second.
  public static EcoTimerPresenter newInstance(TariffsRepository tariffsRepository,
      Scheduler scheduler) {
    return new EcoTimerPresenter(tariffsRepository, scheduler);
  }
}
