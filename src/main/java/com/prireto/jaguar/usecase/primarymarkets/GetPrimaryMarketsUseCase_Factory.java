/*
 * Dagger factory for GetPrimaryMarketsUseCase. It keeps a Provider of PrimaryMarketRepository. On
 * each get() it takes a repository from that provider and passes it to newInstance, which calls
 * the use case constructor. create wraps a provider in a new factory.
 */
package com.prireto.jaguar.usecase.primarymarkets;

import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPrimaryMarketsUseCase_Factory implements Factory<GetPrimaryMarketsUseCase> {
  private final Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider;

  public GetPrimaryMarketsUseCase_Factory(
      Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider) {
    this.primaryMarketRepositoryProvider = primaryMarketRepositoryProvider;
  }

  @Override
  public GetPrimaryMarketsUseCase get() {
    // Each call builds a new use case; whether the repository instance is shared depends on what
    // the provider returns.
    return newInstance(primaryMarketRepositoryProvider.get());
  }

  public static GetPrimaryMarketsUseCase_Factory create(
      Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider) {
    return new GetPrimaryMarketsUseCase_Factory(primaryMarketRepositoryProvider);
  }

  public static GetPrimaryMarketsUseCase newInstance(PrimaryMarketRepository primaryMarketRepository) {
    return new GetPrimaryMarketsUseCase(primaryMarketRepository);
  }
}
