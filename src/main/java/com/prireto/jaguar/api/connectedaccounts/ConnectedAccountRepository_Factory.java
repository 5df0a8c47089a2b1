package com.prireto.jaguar.api.connectedaccounts;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectedAccountRepository_Factory implements Factory<ConnectedAccountRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<ConnectedAccountService> connectedAccountServiceProvider;

  public ConnectedAccountRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<ConnectedAccountService> connectedAccountServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.connectedAccountServiceProvider = connectedAccountServiceProvider;
  }

  @Override
  public ConnectedAccountRepository get() {
    return newInstance(authRepositoryProvider.get(), cvpAuthRepositoryProvider.get(), connectedAccountServiceProvider.get());
  }

  public static ConnectedAccountRepository_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<ConnectedAccountService> connectedAccountServiceProvider) {
    return new ConnectedAccountRepository_Factory(authRepositoryProvider, cvpAuthRepositoryProvider, connectedAccountServiceProvider);
  }

  public static ConnectedAccountRepository newInstance(AuthRepository authRepository,
      CvpAuthRepository cvpAuthRepository,
      ConnectedAccountService connectedAccountService) {
    return new ConnectedAccountRepository(authRepository, cvpAuthRepository, connectedAccountService);
  }
}
