/*
 * Builds a ForcedUpdatePresenter for the Dagger graph from an UpdateService and a single RxJava
 * Scheduler. Both are fetched from providers on every get() and passed to
 * ApplicationModule.providesForcedUpdatePresenter. Unlike the AppUpdatePresenter factory, it takes
 * only one scheduler, so which scheduler the presenter gets depends entirely on what this provider
 * is bound to.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.feature.update.ForcedUpdatePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesForcedUpdatePresenterFactory implements Factory<ForcedUpdatePresenter> {
  private final ApplicationModule module;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ApplicationModule_ProvidesForcedUpdatePresenterFactory(ApplicationModule module,
      Provider<UpdateService> updateServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.updateServiceProvider = updateServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ForcedUpdatePresenter get() {
    // UpdateService is resolved before the scheduler. If its provider throws, no scheduler is
    // requested and no presenter is built.
    return providesForcedUpdatePresenter(module, updateServiceProvider.get(), schedulerProvider.get());
  }

  public static ApplicationModule_ProvidesForcedUpdatePresenterFactory create(
      ApplicationModule module, Provider<UpdateService> updateServiceProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApplicationModule_ProvidesForcedUpdatePresenterFactory(module, updateServiceProvider, schedulerProvider);
  }

  public static ForcedUpdatePresenter providesForcedUpdatePresenter(ApplicationModule instance,
      UpdateService updateService, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesForcedUpdatePresenter(updateService, scheduler));
  }
}
