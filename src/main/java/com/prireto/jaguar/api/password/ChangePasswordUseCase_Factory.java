/*
 * Dagger factory that builds ChangePasswordUseCase from a change-password repository provider and
 * a feature toggle repository provider. The providers are stored when the factory is built, and
 * get() resolves both and forwards them to newInstance, building a new use case each time.
 */
package com.prireto.jaguar.api.password;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public ChangePasswordUseCase_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  /**
   * Providers are queried in field order: the repository first, then the feature toggles.
   */
  @Override
  public ChangePasswordUseCase get() {
    return newInstance(changePasswordRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  /**
   * Creates a new factory around the given providers; this type has no shared factory instance.
   */
  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(changePasswordRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(
      ChangePasswordRepository changePasswordRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new ChangePasswordUseCase(changePasswordRepository, featureToggleRepository);
  }
}
