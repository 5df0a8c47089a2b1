/*
 * Produces RequiredFeaturesAvailableUseCase objects from five providers: active services,
 * send-to-car capability, connected accounts availability, analytics and the auth repository. get
 * asks each for a value in that order and hands the values to newInstance, which runs the
 * constructor. The factory holds only the providers and keeps no built object.
 */
package com.prireto.jaguar.usecase.onboarding;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.SendToCarCapabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RequiredFeaturesAvailableUseCase_Factory implements Factory<RequiredFeaturesAvailableUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider;

  private final Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Fields are assigned exactly as passed, with no null checks, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public RequiredFeaturesAvailableUseCase_Factory(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider,
      Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.sendToCarCapabilityUseCaseProvider = sendToCarCapabilityUseCaseProvider;
    this.connectedAccountsAvailabilityUseCaseProvider = connectedAccountsAvailabilityUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Each call makes five provider lookups and returns a separate instance. A consumer that calls
   * get on every use therefore does five lookups per use, and any caching has to happen outside
   * this class.
   */
  @Override
  public RequiredFeaturesAvailableUseCase get() {
    return newInstance(activeServicesUseCaseProvider.get(), sendToCarCapabilityUseCaseProvider.get(), connectedAccountsAvailabilityUseCaseProvider.get(), analyticsProvider.get(), authRepositoryProvider.get());
  }

  public static RequiredFeaturesAvailableUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<SendToCarCapabilityUseCase> sendToCarCapabilityUseCaseProvider,
      Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsAvailabilityUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new RequiredFeaturesAvailableUseCase_Factory(activeServicesUseCaseProvider, sendToCarCapabilityUseCaseProvider, connectedAccountsAvailabilityUseCaseProvider, analyticsProvider, authRepositoryProvider);
  }

  /**
   * Positional parameters follow the constructor of RequiredFeaturesAvailableUseCase; keep get,
   * create and this signature in step when that constructor changes.
   */
  public static RequiredFeaturesAvailableUseCase newInstance(
      ActiveServicesUseCase activeServicesUseCase,
      SendToCarCapabilityUseCase sendToCarCapabilityUseCase,
      ConnectedAccountsAvailabilityUseCase connectedAccountsAvailabilityUseCase, Analytics analytics,
      AuthRepository authRepository) {
    return new RequiredFeaturesAvailableUseCase(activeServicesUseCase, sendToCarCapabilityUseCase, connectedAccountsAvailabilityUseCase, analytics, authRepository);
  }
}
