/*
 * Creates a HereWrapperServiceImpl around a Scheduler: get takes the scheduler from its provider
 * when called and newInstance passes it to the constructor. create only keeps the provider, so
 * each get builds a new service and resolves the scheduler anew.
 */
package com.prireto.jaguar.api.sendtocar.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HereWrapperServiceImpl_Factory implements Factory<HereWrapperServiceImpl> {
  private final Provider<Scheduler> schedulerProvider;

  public HereWrapperServiceImpl_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HereWrapperServiceImpl get() {
    return newInstance(schedulerProvider.get());
  }

  public static HereWrapperServiceImpl_Factory create(Provider<Scheduler> schedulerProvider) {
    return new HereWrapperServiceImpl_Factory(schedulerProvider);
  }

  public static HereWrapperServiceImpl newInstance(Scheduler scheduler) {
    return new HereWrapperServiceImpl(scheduler);
  }
}
