/*
 * Builds NewPasswordValidationUseCase objects from a FeatureToggleRepository provider: create()
 * wraps the provider in a factory, and each get() pulls one repository and hands it to
 * newInstance(), which calls the constructor.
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
public final class NewPasswordValidationUseCase_Factory implements Factory<NewPasswordValidationUseCase> {
  // Queried once per get() call.
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public NewPasswordValidationUseCase_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  // No caching: every call builds a new use case around a freshly fetched repository.
  @Override
  public NewPasswordValidationUseCase get() {
    return newInstance(featureToggleRepositoryProvider.get());
  }

  public static NewPasswordValidationUseCase_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new NewPasswordValidationUseCase_Factory(featureToggleRepositoryProvider);
  }

  // Static so code that already holds a repository can build the use case without a provider.
  public static NewPasswordValidationUseCase newInstance(FeatureToggleRepository featureToggleRepository) {
    return new NewPasswordValidationUseCase(featureToggleRepository);
  }
}
