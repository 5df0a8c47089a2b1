/*
 * Turns a FeatureToggleRepository provider into PasswordMessageUseCase objects: create() builds
 * the factory, and every get() fetches a repository and passes it to newInstance() for
 * construction.
 */
package com.prireto.jaguar.feature.changepassword;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordMessageUseCase_Factory implements Factory<PasswordMessageUseCase> {
  // Read again on each get(), never stored as a value.
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public PasswordMessageUseCase_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  // Each call returns a distinct use case, since nothing here memoizes the result.
  @Override
  public PasswordMessageUseCase get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static PasswordMessageUseCase_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new PasswordMessageUseCase_Factory(featureToggleRepositoryProvider);
  }

  // Lets callers construct the use case directly from a repository they already have.
  public static PasswordMessageUseCase newInstance(FeatureToggleRepository featureToggleRepository) {
    return new PasswordMessageUseCase(featureToggleRepository);
  }
}
