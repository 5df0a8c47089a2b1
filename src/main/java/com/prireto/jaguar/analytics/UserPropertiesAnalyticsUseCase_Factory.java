/*
 * Creates UserPropertiesAnalyticsUseCase objects for dependency injection from nine Providers, one
 * per constructor argument. create wraps the providers in a factory, get resolves each provider
 * and hands the results to newInstance, and newInstance calls the constructor directly, so all
 * three paths pass arguments in the same fixed order. The factory keeps no created instance, so
 * each call to get builds a new use case.
 */
package com.prireto.jaguar.analytics;

import com.prireto.jaguar.api.cloudnotifications.PushNotificationService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;
import com.prireto.jaguar.usecase.waua.GetWauaAnalyticsStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPropertiesAnalyticsUseCase_Factory implements Factory<UserPropertiesAnalyticsUseCase> {
  // Each field holds the provider for one constructor argument. None is resolved until get runs,
  // so constructing the factory does not create any dependency.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider;

  private final Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VehicleAnalyticsPropertyMapper> vehicleAnalyticsPropertyMapperProvider;

  private final Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider;

  private final Provider<GetWauaAnalyticsStatusUseCase> getWauaAnalyticsStatusUseCaseProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  // Stores the providers as given. No null check is made here, so a null provider surfaces only
  // when get calls it.
  public UserPropertiesAnalyticsUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VehicleAnalyticsPropertyMapper> vehicleAnalyticsPropertyMapperProvider,
      Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider,
      Provider<GetWauaAnalyticsStatusUseCase> getWauaAnalyticsStatusUseCaseProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleTypeUseCaseProvider = vehicleTypeUseCaseProvider;
    this.sendToCarCapabilityUseCaseProvider = sendToCarCapabilityUseCaseProvider;
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.vehicleAnalyticsPropertyMapperProvider = vehicleAnalyticsPropertyMapperProvider;
    this.cacAvailabilityUseCaseProvider = cacAvailabilityUseCaseProvider;
    this.getWauaAnalyticsStatusUseCaseProvider = getWauaAnalyticsStatusUseCaseProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  // Static equivalent of the constructor, taking the same nine providers in the same order.
  public static UserPropertiesAnalyticsUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleTypeUseCase> vehicleTypeUseCaseProvider,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider,
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VehicleAnalyticsPropertyMapper> vehicleAnalyticsPropertyMapperProvider,
      Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider,
      Provider<GetWauaAnalyticsStatusUseCase> getWauaAnalyticsStatusUseCaseProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new UserPropertiesAnalyticsUseCase_Factory(vehicleRepositoryProvider, vehicleTypeUseCaseProvider, sendToCarCapabilityUseCaseProvider, activeServicesUseCaseProvider, analyticsProvider, vehicleAnalyticsPropertyMapperProvider, cacAvailabilityUseCaseProvider, getWauaAnalyticsStatusUseCaseProvider, pushNotificationServiceProvider);
  }

  // Builds the use case from already-resolved dependencies without touching any provider. The
  // argument order mirrors the fields, from vehicleRepository through pushNotificationService.
  public static UserPropertiesAnalyticsUseCase newInstance(VehicleRepository vehicleRepository,
      VehicleTypeUseCase vehicleTypeUseCase, SendToCarCapabilityUseCase sendToCarCapabilityUseCase,
      ActiveServicesUseCase activeServicesUseCase, Analytics analytics,
      VehicleAnalyticsPropertyMapper vehicleAnalyticsPropertyMapper,
      CacAvailabilityUseCase cacAvailabilityUseCase, GetWauaAnalyticsStatusUseCase getWauaAnalyticsStatusUseCase,
      PushNotificationService pushNotificationService) {
    return new UserPropertiesAnalyticsUseCase(vehicleRepository, vehicleTypeUseCase, sendToCarCapabilityUseCase, activeServicesUseCase, analytics, vehicleAnalyticsPropertyMapper, cacAvailabilityUseCase, getWauaAnalyticsStatusUseCase, pushNotificationService);
  }

  @Override
  public UserPropertiesAnalyticsUseCase get() {
    // Calls get on every provider each time this runs, left to right in parameter order. Whether
    // those calls return shared or fresh objects depends on each provider, but the use case itself
    // is always new.
    return newInstance(vehicleRepositoryProvider.get(), vehicleTypeUseCaseProvider.get(), sendToCarCapabilityUseCaseProvider.get(), activeServicesUseCaseProvider.get(), analyticsProvider.get(), vehicleAnalyticsPropertyMapperProvider.get(), cacAvailabilityUseCaseProvider.get(), getWauaAnalyticsStatusUseCaseProvider.get(), pushNotificationServiceProvider.get());
  }
}
