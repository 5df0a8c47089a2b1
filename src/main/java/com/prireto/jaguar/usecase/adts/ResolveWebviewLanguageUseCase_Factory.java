/*
 * Creates ResolveWebviewLanguageUseCase objects by asking a primary market repository provider and
 * a LocaleProvider provider once per get(). Both providers are fixed at construction, and a new
 * use case is built on each call.
 */
package com.prireto.jaguar.usecase.adts;

import com.prireto.jaguar.repository.primarymarket.PrimaryMarketRepository;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveWebviewLanguageUseCase_Factory implements Factory<ResolveWebviewLanguageUseCase> {
  private final Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider;

  /**
   * Holds a Provider of LocaleProvider, not a LocaleProvider itself; get() unwraps it once per
   * call.
   */
  private final Provider<LocaleProvider> localeProvider;

  public ResolveWebviewLanguageUseCase_Factory(
      Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider,
      Provider<LocaleProvider> localeProvider) {
    this.primaryMarketRepositoryProvider = primaryMarketRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ResolveWebviewLanguageUseCase get() {
    // The primary market repository is requested before the locale source, following Java's
    // left-to-right argument order.
    return newInstance(primaryMarketRepositoryProvider.get(), localeProvider.get());
  }

  public static ResolveWebviewLanguageUseCase_Factory create(
      Provider<PrimaryMarketRepository> primaryMarketRepositoryProvider,
      Provider<LocaleProvider> localeProvider) {
    return new ResolveWebviewLanguageUseCase_Factory(primaryMarketRepositoryProvider, localeProvider);
  }

  /**
   * Builds the use case directly from resolved values, skipping the providers entirely.
   */
  public static ResolveWebviewLanguageUseCase newInstance(
      PrimaryMarketRepository primaryMarketRepository, LocaleProvider localeProvider) {
    return new ResolveWebviewLanguageUseCase(primaryMarketRepository, localeProvider);
  }
}
