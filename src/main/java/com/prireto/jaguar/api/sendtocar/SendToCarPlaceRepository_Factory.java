/*
 * Creates a SendToCarPlaceRepository from a HereWrapperService: get pulls the service from its
 * provider at call time and passes it to newInstance, which just calls the constructor. create
 * only stores the provider, so nothing is resolved until the first get, and each get builds a new
 * repository.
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
public final class SendToCarPlaceRepository_Factory implements Factory<SendToCarPlaceRepository> {
  private final Provider<HereWrapperService> wrapperServiceProvider;

  public SendToCarPlaceRepository_Factory(
      Provider<HereWrapperService> wrapperServiceProvider) {
    this.wrapperServiceProvider = wrapperServiceProvider;
  }

  @Override
  public SendToCarPlaceRepository get() {
    return newInstance(wrapperServiceProvider.get());
  }

  public static SendToCarPlaceRepository_Factory create(
      Provider<HereWrapperService> wrapperServiceProvider) {
    return new SendToCarPlaceRepository_Factory(wrapperServiceProvider);
  }

  public static SendToCarPlaceRepository newInstance(HereWrapperService wrapperService) {
    return new SendToCarPlaceRepository(wrapperService);
  }
}
