/*
 * Builds FeatureToggleReceiver objects for Dagger injection by wiring eight dependencies into its
 * constructor: the app monitor, the toggle service, the auth and user info repositories, the
 * filter use case, the writable toggle repository, cloud notifications and an RxJava scheduler.
 * The eight fields hold providers and not instances, so nothing is looked up until get() runs.
 * create() wraps a set of providers in this factory. get() resolves each provider and passes the
 * results to newInstance(), which calls the constructor.
 */
package com.prireto.jaguar.api.toggle;

import com.prireto.jaguar.api.cloudnotifications.CloudNotifications;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureToggleReceiver_Factory implements Factory<FeatureToggleReceiver> {
  /**
   * The eight provider fields are declared, assigned and resolved in the same order as
   * FeatureToggleReceiver's constructor parameters; keep that order when adding or removing a
   * dependency.
   */
  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AvailableFilterUseCase> availableFilterUseCaseProvider;

  private final Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider;

  private final Provider<CloudNotifications> cloudNotificationsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FeatureToggleReceiver_Factory(Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AvailableFilterUseCase> availableFilterUseCaseProvider,
      Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.availableFilterUseCaseProvider = availableFilterUseCaseProvider;
    this.mutableFeatureToggleRepositoryProvider = mutableFeatureToggleRepositoryProvider;
    this.cloudNotificationsProvider = cloudNotificationsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeatureToggleReceiver get() {
    // Every provider's get() is called again on each invocation, so each call builds a new
    // FeatureToggleReceiver and this factory keeps no instance. Whether the dependencies
    // themselves are shared depends on what the providers return. All eight parameter types
    // differ, so an argument placed in the wrong position fails to compile instead of being
    // swapped silently.
    return newInstance(applicationMonitorProvider.get(), featureToggleServiceProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), availableFilterUseCaseProvider.get(), mutableFeatureToggleRepositoryProvider.get(), cloudNotificationsProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point that only stores the given providers; nothing is resolved or built until
   * get() is called.
   */
  public static FeatureToggleReceiver_Factory create(
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AvailableFilterUseCase> availableFilterUseCaseProvider,
      Provider<MutableFeatureToggleRepository> mutableFeatureToggleRepositoryProvider,
      Provider<CloudNotifications> cloudNotificationsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FeatureToggleReceiver_Factory(applicationMonitorProvider, featureToggleServiceProvider, authRepositoryProvider, userInfoRepositoryProvider, availableFilterUseCaseProvider, mutableFeatureToggleRepositoryProvider, cloudNotificationsProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds the eight objects skip the providers. It adds no checks of
   * its own, so whatever is passed, including null, goes straight to the constructor.
   */
  public static FeatureToggleReceiver newInstance(ApplicationMonitor applicationMonitor,
      FeatureToggleService featureToggleService, AuthRepository authRepository,
      UserInfoRepository userInfoRepository, AvailableFilterUseCase availableFilterUseCase,
      MutableFeatureToggleRepository mutableFeatureToggleRepository,
      CloudNotifications cloudNotifications, Scheduler scheduler) {
    return new FeatureToggleReceiver(applicationMonitor, featureToggleService, authRepository, userInfoRepository, availableFilterUseCase, mutableFeatureToggleRepository, cloudNotifications, scheduler);
  }
}
