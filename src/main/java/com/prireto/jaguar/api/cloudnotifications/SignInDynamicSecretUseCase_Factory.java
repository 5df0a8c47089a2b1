/*
 * Dagger factory that builds a SignInDynamicSecretUseCase from CloudNotifications, an
 * AuthRepository and an RxJava Scheduler, each held as a Provider. The constructor and create only
 * store the providers, and get resolves all three and passes them, in the same order, to
 * newInstance.
 */
package com.prireto.jaguar.api.cloudnotifications;

import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInDynamicSecretUseCase_Factory implements Factory<SignInDynamicSecretUseCase> {
  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Which Scheduler is supplied depends on the binding, not on this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SignInDynamicSecretUseCase_Factory(
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SignInDynamicSecretUseCase get() {
    // A new use case is built on every call, using whatever the three providers return at that
    // moment.
    return newInstance(cloudNotificationsProvider.get(), authRepositoryProvider.get(), schedulerProvider.get());
  }

  public static SignInDynamicSecretUseCase_Factory create(
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new SignInDynamicSecretUseCase_Factory(cloudNotificationsProvider, authRepositoryProvider, schedulerProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static SignInDynamicSecretUseCase newInstance(CloudNotifications cloudNotifications,
      AuthRepository authRepository, Scheduler scheduler) {
    return new SignInDynamicSecretUseCase(cloudNotifications, authRepository, scheduler);
  }
}
