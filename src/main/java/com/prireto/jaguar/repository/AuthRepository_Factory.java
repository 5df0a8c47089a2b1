/*
 * Dagger factory that builds AuthRepository from eleven providers, one per constructor parameter.
 * The constructor keeps the providers. get() pulls one value from each and passes them to
 * newInstance in the constructor's parameter order. The factory keeps no built instance, so each
 * get() call constructs a new repository, running its storage loading again.
 */
package com.prireto.jaguar.repository;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.AuthService;
import com.prireto.jaguar.api.RegisterService;
import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.createaccount.CreateAccountService;
import com.prireto.jaguar.api.error.errorhandling.ApiErrorHandler;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.storage.SecureStorage;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Factory, so Dagger can use it wherever a Provider of AuthRepository is needed.
 */
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Held unresolved until get() runs, so a dependency is only requested when a repository is
   * built.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<RegisterService> registerServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CreateAccountService> createAccountServiceProvider;

  private final Provider<V1ContentReceiver> contentReceiverProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public AuthRepository_Factory(Provider<AuthService> authServiceProvider,
      Provider<RegisterService> registerServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CreateAccountService> createAccountServiceProvider,
      Provider<V1ContentReceiver> contentReceiverProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> analyticsProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.registerServiceProvider = registerServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.createAccountServiceProvider = createAccountServiceProvider;
    this.contentReceiverProvider = contentReceiverProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  /**
   * Resolves all eleven providers on every call. Construction reads and observes secure storage
   * immediately.
   */
  @Override
  public AuthRepository get() {
    return newInstance(authServiceProvider.get(), registerServiceProvider.get(), secureStorageProvider.get(), phoneRepositoryProvider.get(), apiErrorHandlerProvider.get(), createAccountServiceProvider.get(), contentReceiverProvider.get(), ioSchedulerProvider.get(), analyticsProvider.get(), cloudNotificationsProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them.
   */
  public static AuthRepository_Factory create(Provider<AuthService> authServiceProvider,
      Provider<RegisterService> registerServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CreateAccountService> createAccountServiceProvider,
      Provider<V1ContentReceiver> contentReceiverProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Analytics> analyticsProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new AuthRepository_Factory(authServiceProvider, registerServiceProvider, secureStorageProvider, phoneRepositoryProvider, apiErrorHandlerProvider, createAccountServiceProvider, contentReceiverProvider, ioSchedulerProvider, analyticsProvider, cloudNotificationsProvider, featureToggleRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, so the named scheduler and
   * notifications instances are whatever the caller supplies.
   */
  public static AuthRepository newInstance(AuthService authService,
      RegisterService registerService, SecureStorage secureStorage,
      PhoneRepository phoneRepository, ApiErrorHandler apiErrorHandler,
      CreateAccountService createAccountService, V1ContentReceiver contentReceiver,
      Scheduler ioScheduler, Analytics analytics, CloudNotifications cloudNotifications,
      FeatureToggleRepository featureToggleRepository) {
    return new AuthRepository(authService, registerService, secureStorage, phoneRepository, apiErrorHandler, createAccountService, contentReceiver, ioScheduler, analytics, cloudNotifications, featureToggleRepository);
  }
}
