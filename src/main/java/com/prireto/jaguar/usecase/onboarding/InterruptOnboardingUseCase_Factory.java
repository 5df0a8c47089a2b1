/*
 * Supplies InterruptOnboardingUseCase objects from four providers. The constructor or create
 * stores them, get fetches one value from each, and newInstance passes those values to the
 * constructor. Nothing is cached here, so each get yields a new instance.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InterruptOnboardingUseCase_Factory implements Factory<InterruptOnboardingUseCase> {
  /**
   * This parameter order puts the vehicle security repository before the vehicle repository,
   * unlike InhibitNewFeatureOnboardingUseCase_Factory. It mirrors this use case's constructor, so
   * the arguments must not be reordered to match the other factory.
   */
  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  public InterruptOnboardingUseCase_Factory(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider) {
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.guardianAlertTriggeredUseCaseProvider = guardianAlertTriggeredUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.subscriptionNotificationUseCasesFacadeProvider = subscriptionNotificationUseCasesFacadeProvider;
  }

  /**
   * Providers are queried left to right in the order listed. An exception from one stops the rest,
   * and no instance is returned. Two get calls mean eight provider lookups.
   */
  @Override
  public InterruptOnboardingUseCase get() {
    return newInstance(vehicleSecurityRepositoryProvider.get(), guardianAlertTriggeredUseCaseProvider.get(), vehicleRepositoryProvider.get(), subscriptionNotificationUseCasesFacadeProvider.get());
  }

  public static InterruptOnboardingUseCase_Factory create(
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider) {
    return new InterruptOnboardingUseCase_Factory(vehicleSecurityRepositoryProvider, guardianAlertTriggeredUseCaseProvider, vehicleRepositoryProvider, subscriptionNotificationUseCasesFacadeProvider);
  }

  /**
   * Lets callers build the use case from existing objects without providers; the values go
   * straight to the constructor unchanged.
   */
  public static InterruptOnboardingUseCase newInstance(
      VehicleSecurityRepository vehicleSecurityRepository,
      GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase,
      VehicleRepository vehicleRepository,
      SubscriptionNotificationUseCasesFacade subscriptionNotificationUseCasesFacade) {
    return new InterruptOnboardingUseCase(vehicleSecurityRepository, guardianAlertTriggeredUseCase, vehicleRepository, subscriptionNotificationUseCasesFacade);
  }
}
