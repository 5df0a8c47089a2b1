/*
 * Builds ConnectAccountsPresenter instances from five providers, one for each constructor
 * argument. get reads every provider at call time and passes the values to newInstance, so each
 * call yields a new presenter. Any reuse comes from a caller that wraps this factory. create is
 * the entry point for wiring, and newInstance is for direct construction.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectAccountsPresenter_Factory implements Factory<ConnectAccountsPresenter> {
  private final Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  /**
   * The providers are stored, not called, so no dependency is resolved until get runs.
   */
  public ConnectAccountsPresenter_Factory(
      Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.connectedAccountRepositoryProvider = connectedAccountRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  @Override
  public ConnectAccountsPresenter get() {
    // The argument order must match the presenter constructor. The two Scheduler values share a
    // type, so swapping ui and computation would still compile but would post view calls on the
    // computation scheduler.
    return newInstance(connectedAccountRepositoryProvider.get(), routerRepositoryProvider.get(), errorMapperProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static ConnectAccountsPresenter_Factory create(
      Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new ConnectAccountsPresenter_Factory(connectedAccountRepositoryProvider, routerRepositoryProvider, errorMapperProvider, uiSchedulerProvider, computationSchedulerProvider);
  }

  /**
   * Skips the providers entirely: callers pass dependencies they have already resolved.
   */
  public static ConnectAccountsPresenter newInstance(
      ConnectedAccountRepository connectedAccountRepository, RouterRepository routerRepository,
      ErrorMapper errorMapper,
      Scheduler uiScheduler,
      Scheduler computationScheduler) {
    return new ConnectAccountsPresenter(connectedAccountRepository, routerRepository, errorMapper, uiScheduler, computationScheduler);
  }
}
