/*
 * Builds HereWrapperService instances by calling the module's provideHereWrapperService with a
 * Scheduler taken from its provider on each get call, so every get reaches the module again.
 * create only wraps the module and provider. The static method lets callers skip the factory. Both
 * paths reject a null module result through Preconditions.checkNotNullFromProvides.
 */
package com.prireto.jaguar.api.sendtocar;

import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarModule_ProvideHereWrapperServiceFactory implements Factory<HereWrapperService> {
  private final SendToCarModule module;

  private final Provider<Scheduler> schedulerProvider;

  public SendToCarModule_ProvideHereWrapperServiceFactory(SendToCarModule module,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HereWrapperService get() {
    return provideHereWrapperService(module, schedulerProvider.get());
  }

  public static SendToCarModule_ProvideHereWrapperServiceFactory create(SendToCarModule module,
      Provider<Scheduler> schedulerProvider) {
    return new SendToCarModule_ProvideHereWrapperServiceFactory(module, schedulerProvider);
  }

  public static HereWrapperService provideHereWrapperService(SendToCarModule instance,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideHereWrapperService(scheduler));
  }
}
