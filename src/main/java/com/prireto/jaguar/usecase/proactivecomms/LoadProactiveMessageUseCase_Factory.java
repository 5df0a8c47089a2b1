/*
 * Dagger factory for LoadProactiveMessageUseCase that holds providers for the feature-toggle and
 * router repositories. get() pulls one instance from each provider and passes both to newInstance,
 * which calls the constructor. The static create builds the factory, and newInstance builds the
 * use case from ready instances.
 */
package com.prireto.jaguar.usecase.proactivecomms;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadProactiveMessageUseCase_Factory implements Factory<LoadProactiveMessageUseCase> {
  /**
   * Set once in the constructor and read again on every get(), so the factory holds no repository
   * instance itself.
   */
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  public LoadProactiveMessageUseCase_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  @Override
  public LoadProactiveMessageUseCase get() {
    // Arguments follow the constructor's order, feature toggles first and router second; the two
    // types differ, so a swap would not compile.
    return newInstance(featureToggleRepositoryProvider.get(), routerRepositoryProvider.get());
  }

  public static LoadProactiveMessageUseCase_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    return new LoadProactiveMessageUseCase_Factory(featureToggleRepositoryProvider, routerRepositoryProvider);
  }

  public static LoadProactiveMessageUseCase newInstance(
      FeatureToggleRepository featureToggleRepository, RouterRepository routerRepository) {
    return new LoadProactiveMessageUseCase(featureToggleRepository, routerRepository);
  }
}
