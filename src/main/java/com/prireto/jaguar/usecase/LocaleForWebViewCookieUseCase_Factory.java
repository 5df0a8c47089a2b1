/*
 * Dagger factory for LocaleForWebViewCookieUseCase. It stores providers for the user info
 * repository, the primary markets use case and the locale provider, and resolves them only when
 * get() runs. Every get() call builds a new use case. create() wraps providers, and newInstance()
 * accepts resolved dependencies.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.usecase.primarymarkets.GetPrimaryMarketsUseCase;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocaleForWebViewCookieUseCase_Factory implements Factory<LocaleForWebViewCookieUseCase> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCaseProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  public LocaleForWebViewCookieUseCase_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCaseProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.getPrimaryMarketsUseCaseProvider = getPrimaryMarketsUseCaseProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  /**
   * Providers are resolved in constructor order, user info first and locale provider last, so an
   * exception from an earlier provider means the later ones are never queried.
   */
  @Override
  public LocaleForWebViewCookieUseCase get() {
    return newInstance(userInfoRepositoryProvider.get(), getPrimaryMarketsUseCaseProvider.get(), localeProviderProvider.get());
  }

  public static LocaleForWebViewCookieUseCase_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetPrimaryMarketsUseCase> getPrimaryMarketsUseCaseProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    return new LocaleForWebViewCookieUseCase_Factory(userInfoRepositoryProvider, getPrimaryMarketsUseCaseProvider, localeProviderProvider);
  }

  /**
   * Skips providers entirely. The three arguments are passed to the constructor unchanged and in
   * the same order.
   */
  public static LocaleForWebViewCookieUseCase newInstance(
      UserInfoRepository userInfoRepository, GetPrimaryMarketsUseCase gpmuc,
      LocaleProvider localeProvider) {
    return new LocaleForWebViewCookieUseCase(userInfoRepository, gpmuc, localeProvider);
  }
}
