/*
 * Builds SendRouteToCarUseCase objects from a route repository, a place repository, a
 * NotificationRepository and a SyncUseCase. The four providers are kept from construction. Each
 * get() resolves them left to right, and newInstance passes the values to the use case
 * constructor, with no caching between calls.
 */
package com.prireto.jaguar.usecase.sendtocar;

import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendRouteToCarUseCase_Factory implements Factory<SendRouteToCarUseCase> {
  private final Provider<SendToCarRouteRepository> routeRepositoryProvider;

  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  // Supplies another use case. SyncUseCase needs a SendToCarAuthManager and a
  // SendToCarSyncRepository, so sending a route also pulls in the auth and sync dependencies.
  private final Provider<SyncUseCase> syncUseCaseProvider;

  public SendRouteToCarUseCase_Factory(Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.syncUseCaseProvider = syncUseCaseProvider;
  }

  @Override
  public SendRouteToCarUseCase get() {
    // If any of the four providers throws, the ones after it are not called and no use case is
    // produced.
    return newInstance(routeRepositoryProvider.get(), placeRepositoryProvider.get(), notificationRepositoryProvider.get(), syncUseCaseProvider.get());
  }

  public static SendRouteToCarUseCase_Factory create(
      Provider<SendToCarRouteRepository> routeRepositoryProvider,
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SyncUseCase> syncUseCaseProvider) {
    return new SendRouteToCarUseCase_Factory(routeRepositoryProvider, placeRepositoryProvider, notificationRepositoryProvider, syncUseCaseProvider);
  }

  // Direct path taking ready values; get() delegates here, so both paths share one constructor
  // call.
  public static SendRouteToCarUseCase newInstance(SendToCarRouteRepository routeRepository,
      SendToCarPlaceRepository placeRepository, NotificationRepository notificationRepository,
      SyncUseCase syncUseCase) {
    return new SendRouteToCarUseCase(routeRepository, placeRepository, notificationRepository, syncUseCase);
  }
}
