/*
 * Creates ConnectAccountsWebViewPresenter instances from five providers, one per constructor
 * argument, passed in the same order as the constructor takes them.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.connectedaccounts.ConnectedAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectAccountsWebViewPresenter_Factory implements Factory<ConnectAccountsWebViewPresenter> {
  private final Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<String> providerIdProvider;

  public ConnectAccountsWebViewPresenter_Factory(
      Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<String> providerIdProvider) {
    this.connectedAccountRepositoryProvider = connectedAccountRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.providerIdProvider = providerIdProvider;
  }

  /**
   * Calls every provider and builds a new presenter on each get; single-instance behaviour comes
   * only from the DoubleCheck wrapper the component puts around this factory.
   */
  @Override
  public ConnectAccountsWebViewPresenter get() {
    return newInstance(connectedAccountRepositoryProvider.get(), errorMapperProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), providerIdProvider.get());
  }

  public static ConnectAccountsWebViewPresenter_Factory create(
      Provider<ConnectedAccountRepository> connectedAccountRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider, Provider<String> providerIdProvider) {
    return new ConnectAccountsWebViewPresenter_Factory(connectedAccountRepositoryProvider, errorMapperProvider, uiSchedulerProvider, computationSchedulerProvider, providerIdProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers entirely.
   */
  public static ConnectAccountsWebViewPresenter newInstance(
      ConnectedAccountRepository connectedAccountRepository, ErrorMapper errorMapper,
      Scheduler uiScheduler, Scheduler computationScheduler, String providerId) {
    return new ConnectAccountsWebViewPresenter(connectedAccountRepository, errorMapper, uiScheduler, computationScheduler, providerId);
  }
}
