/*
 * Builds AccountPresenter instances from eight providers, one per constructor argument. get asks
 * every provider for a value and passes them to newInstance, which calls the constructor in the
 * same argument order. create wraps a set of providers into a new factory without reading them.
 */
package com.prireto.jaguar.feature.more.account;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.ConnectedAccountsAvailabilityUseCase;
import com.prireto.jaguar.usecase.SignOutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * Each provider stays unread until get, and every get call reads each provider once.
   */
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  /**
   * Must supply the scheduler the constructor expects under the "ui" name; this class does not
   * check the qualifier.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AccountContactFormatter> contactFormatterProvider;

  private final Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsUseCaseProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountPresenter_Factory(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountContactFormatter> contactFormatterProvider,
      Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.contactFormatterProvider = contactFormatterProvider;
    this.connectedAccountsUseCaseProvider = connectedAccountsUseCaseProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(signOutUseCaseProvider.get(), userInfoRepositoryProvider.get(), routerRepositoryProvider.get(), schedulerProvider.get(), contactFormatterProvider.get(), connectedAccountsUseCaseProvider.get(), vehicleRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<AccountContactFormatter> contactFormatterProvider,
      Provider<ConnectedAccountsAvailabilityUseCase> connectedAccountsUseCaseProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new AccountPresenter_Factory(signOutUseCaseProvider, userInfoRepositoryProvider, routerRepositoryProvider, schedulerProvider, contactFormatterProvider, connectedAccountsUseCaseProvider, vehicleRepositoryProvider, analyticsProvider);
  }

  /**
   * The argument order matches AccountPresenter's constructor: sign-out use case, user info,
   * router, scheduler, formatter, connected accounts, vehicle, then analytics.
   */
  public static AccountPresenter newInstance(SignOutUseCase signOutUseCase,
      UserInfoRepository userInfoRepository, RouterRepository routerRepository, Scheduler scheduler,
      AccountContactFormatter contactFormatter,
      ConnectedAccountsAvailabilityUseCase connectedAccountsUseCase,
      VehicleRepository vehicleRepository, Analytics analytics) {
    return new AccountPresenter(signOutUseCase, userInfoRepository, routerRepository, scheduler, contactFormatter, connectedAccountsUseCase, vehicleRepository, analytics);
  }
}
