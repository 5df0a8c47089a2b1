/*
 * Dagger factory for ResolvePortalLinkWithoutMarketUseCase. Unlike the ResolvePortalLinkUseCase
 * factory, it takes no UserInfoRepository, only the environment repository and the portal link
 * resolver. Both providers are resolved only when get() runs.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.feature.more.PortalLinkResolver;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolvePortalLinkWithoutMarketUseCase_Factory implements Factory<ResolvePortalLinkWithoutMarketUseCase> {
  /**
   * Held unresolved, so constructing this factory obtains no dependency.
   */
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<PortalLinkResolver> portalLinkResolverProvider;

  public ResolvePortalLinkWithoutMarketUseCase_Factory(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PortalLinkResolver> portalLinkResolverProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.portalLinkResolverProvider = portalLinkResolverProvider;
  }

  /**
   * The environment repository is resolved before the resolver, and each call returns a new use
   * case.
   */
  @Override
  public ResolvePortalLinkWithoutMarketUseCase get() {
    return newInstance(environmentRepositoryProvider.get(), portalLinkResolverProvider.get());
  }

  /**
   * Only wraps the two providers.
   */
  public static ResolvePortalLinkWithoutMarketUseCase_Factory create(
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PortalLinkResolver> portalLinkResolverProvider) {
    return new ResolvePortalLinkWithoutMarketUseCase_Factory(environmentRepositoryProvider, portalLinkResolverProvider);
  }

  /**
   * For callers already holding both objects, which reach the constructor unchanged.
   */
  public static ResolvePortalLinkWithoutMarketUseCase newInstance(
      EnvironmentRepository environmentRepository, PortalLinkResolver portalLinkResolver) {
    return new ResolvePortalLinkWithoutMarketUseCase(environmentRepository, portalLinkResolver);
  }
}
