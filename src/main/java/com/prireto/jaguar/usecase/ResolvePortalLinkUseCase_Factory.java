/*
 * Dagger factory for ResolvePortalLinkUseCase that keeps providers for the user info repository,
 * the environment repository and the portal link resolver. The providers are resolved only inside
 * get(), in that order, and each call builds a new use case. create() and newInstance() are static
 * routes that take providers or resolved objects respectively.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.feature.more.PortalLinkResolver;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolvePortalLinkUseCase_Factory implements Factory<ResolvePortalLinkUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<PortalLinkResolver> portalLinkResolverProvider;

  public ResolvePortalLinkUseCase_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PortalLinkResolver> portalLinkResolverProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.portalLinkResolverProvider = portalLinkResolverProvider;
  }

  /**
   * Arguments are evaluated left to right, so an exception from an earlier provider stops the
   * build before the later providers are queried.
   */
  @Override
  public ResolvePortalLinkUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), environmentRepositoryProvider.get(), portalLinkResolverProvider.get());
  }

  /**
   * Only wraps providers; nothing is resolved.
   */
  public static ResolvePortalLinkUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PortalLinkResolver> portalLinkResolverProvider) {
    return new ResolvePortalLinkUseCase_Factory(userInfoRepositoryProvider, environmentRepositoryProvider, portalLinkResolverProvider);
  }

  /**
   * Passes the three objects to the use case constructor unchanged; nothing is cached.
   */
  public static ResolvePortalLinkUseCase newInstance(UserInfoRepository userInfoRepository,
      EnvironmentRepository environmentRepository, PortalLinkResolver portalLinkResolver) {
    return new ResolvePortalLinkUseCase(userInfoRepository, environmentRepository, portalLinkResolver);
  }
}
