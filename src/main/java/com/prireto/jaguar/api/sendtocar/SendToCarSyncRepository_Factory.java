/*
 * Creates a SendToCarSyncRepository: get takes a HereWrapperService from the stored provider at
 * call time and passes it to newInstance, which calls the constructor. create only wraps the
 * provider, so resolution waits for the first get, and each get returns a new repository.
 */
package com.prireto.jaguar.api.sendtocar;

import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarSyncRepository_Factory implements Factory<SendToCarSyncRepository> {
  private final Provider<HereWrapperService> wrapperServiceProvider;

  public SendToCarSyncRepository_Factory(Provider<HereWrapperService> wrapperServiceProvider) {
    this.wrapperServiceProvider = wrapperServiceProvider;
  }

  @Override
  public SendToCarSyncRepository get() {
    return newInstance(wrapperServiceProvider.get());
  }

  public static SendToCarSyncRepository_Factory create(
      Provider<HereWrapperService> wrapperServiceProvider) {
    return new SendToCarSyncRepository_Factory(wrapperServiceProvider);
  }

  public static SendToCarSyncRepository newInstance(HereWrapperService wrapperService) {
    return new SendToCarSyncRepository(wrapperService);
  }
}
