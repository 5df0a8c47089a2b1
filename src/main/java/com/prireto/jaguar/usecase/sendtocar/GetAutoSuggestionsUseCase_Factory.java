/*
 * Builds GetAutoSuggestionsUseCase objects from a location provider and a place repository, each
 * looked up through its own Dagger provider whenever get() is called. The constructor and create
 * just keep the providers, and newInstance constructs the use case, so repeated get() calls yield
 * distinct instances.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAutoSuggestionsUseCase_Factory implements Factory<GetAutoSuggestionsUseCase> {
  // Despite its name, this field is a Provider of SendToCarLocationProvider, so get() must be
  // called on it to obtain the location dependency.
  private final Provider<SendToCarLocationProvider> sendToCarLocationProvider;

  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  public GetAutoSuggestionsUseCase_Factory(
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider) {
    this.sendToCarLocationProvider = sendToCarLocationProvider;
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
  }

  // The location dependency is resolved before the repository, following the parameter order of
  // newInstance.
  @Override
  public GetAutoSuggestionsUseCase get() {
    return newInstance(sendToCarLocationProvider.get(), sendToCarPlaceRepositoryProvider.get());
  }

  public static GetAutoSuggestionsUseCase_Factory create(
      Provider<SendToCarLocationProvider> sendToCarLocationProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider) {
    return new GetAutoSuggestionsUseCase_Factory(sendToCarLocationProvider, sendToCarPlaceRepositoryProvider);
  }

  public static GetAutoSuggestionsUseCase newInstance(
      SendToCarLocationProvider sendToCarLocationProvider,
      SendToCarPlaceRepository sendToCarPlaceRepository) {
    return new GetAutoSuggestionsUseCase(sendToCarLocationProvider, sendToCarPlaceRepository);
  }
}
