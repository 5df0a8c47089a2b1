/*
 * Builds InhibitNewFeatureOnboardingUseCase objects for dependency injection from eight providers,
 * one for each constructor argument. The constructor or create only stores the providers. Each get
 * asks every provider for a value and hands the eight values to newInstance, which calls the
 * constructor. The factory keeps no built object, so two get calls give two separate use cases.
 * newInstance also serves callers that already hold the dependencies.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.feature.more.subscriptions.notification.popup.SubscriptionNotificationUseCasesFacade;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor;
import com.prireto.jaguar.usecase.guardianmode.GuardianAlertTriggeredUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InhibitNewFeatureOnboardingUseCase_Factory implements Factory<InhibitNewFeatureOnboardingUseCase> {
  /**
   * The providers are held, not resolved: no dependency is asked for until get runs, so a costly
   * or not-yet-ready dependency is touched only when a use case is requested.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider;

  private final Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider;

  private final Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider;

  /**
   * Takes the providers in the same order as the built class's constructor takes its values. No
   * argument is checked for null, so a null provider is stored and fails with a
   * NullPointerException only when get reaches it.
   */
  public InhibitNewFeatureOnboardingUseCase_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider,
      Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleSecurityRepositoryProvider = vehicleSecurityRepositoryProvider;
    this.guardianAlertTriggeredUseCaseProvider = guardianAlertTriggeredUseCaseProvider;
    this.subscriptionNotificationUseCasesFacadeProvider = subscriptionNotificationUseCasesFacadeProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.privacyPolicyInteractorProvider = privacyPolicyInteractorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in declared order, from
   * the vehicle repository to the privacy policy interactor. If one throws, the later providers
   * are not called and no use case is built. Each call queries all eight again: three get calls
   * mean 24 provider lookups and three separate objects.
   */
  @Override
  public InhibitNewFeatureOnboardingUseCase get() {
    return newInstance(vehicleRepositoryProvider.get(), vehicleSecurityRepositoryProvider.get(), guardianAlertTriggeredUseCaseProvider.get(), subscriptionNotificationUseCasesFacadeProvider.get(), apiErrorHandlerProvider.get(), networkConnectionWatcherProvider.get(), routerRepositoryProvider.get(), privacyPolicyInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks and no
   * caching.
   */
  public static InhibitNewFeatureOnboardingUseCase_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleSecurityRepository> vehicleSecurityRepositoryProvider,
      Provider<GuardianAlertTriggeredUseCase> guardianAlertTriggeredUseCaseProvider,
      Provider<SubscriptionNotificationUseCasesFacade> subscriptionNotificationUseCasesFacadeProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider) {
    return new InhibitNewFeatureOnboardingUseCase_Factory(vehicleRepositoryProvider, vehicleSecurityRepositoryProvider, guardianAlertTriggeredUseCaseProvider, subscriptionNotificationUseCasesFacadeProvider, apiErrorHandlerProvider, networkConnectionWatcherProvider, routerRepositoryProvider, privacyPolicyInteractorProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers. The positional order must match
   * the constructor of InhibitNewFeatureOnboardingUseCase, so a change to that constructor means
   * updating this signature, the call in get and create together.
   */
  public static InhibitNewFeatureOnboardingUseCase newInstance(VehicleRepository vehicleRepository,
      VehicleSecurityRepository vehicleSecurityRepository,
      GuardianAlertTriggeredUseCase guardianAlertTriggeredUseCase,
      SubscriptionNotificationUseCasesFacade subscriptionNotificationUseCasesFacade,
      ApiErrorHandler apiErrorHandler, NetworkConnectionWatcher networkConnectionWatcher,
      RouterRepository routerRepository, PrivacyPolicyInteractor privacyPolicyInteractor) {
    return new InhibitNewFeatureOnboardingUseCase(vehicleRepository, vehicleSecurityRepository, guardianAlertTriggeredUseCase, subscriptionNotificationUseCasesFacade, apiErrorHandler, networkConnectionWatcher, routerRepository, privacyPolicyInteractor);
  }
}
