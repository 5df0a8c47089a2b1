/*
 * Dagger factory for CheckSignInUseCase that keeps four providers: auth, feature-toggle, min-data
 * and vehicle repositories. Each get() call draws one value from every provider and passes them to
 * newInstance, which constructs a new use case. create builds the factory from providers, and
 * newInstance builds the use case from instances the caller already holds.
 */
package com.prireto.jaguar.usecase.remote;

import com.prireto.jaguar.api.MinDataRepository;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckSignInUseCase_Factory implements Factory<CheckSignInUseCase> {
  /**
   * The four provider fields are assigned only in the constructor and never replaced, so every
   * get() reads the same providers.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<MinDataRepository> minDataRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public CheckSignInUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.minDataRepositoryProvider = minDataRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public CheckSignInUseCase get() {
    // Java evaluates these arguments left to right, so auth is asked first and vehicle last; a
    // provider that throws stops construction before the later providers are called.
    return newInstance(authRepositoryProvider.get(), featureToggleRepositoryProvider.get(), minDataRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }

  public static CheckSignInUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<MinDataRepository> minDataRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new CheckSignInUseCase_Factory(authRepositoryProvider, featureToggleRepositoryProvider, minDataRepositoryProvider, vehicleRepositoryProvider);
  }

  /**
   * Parameter order mirrors the CheckSignInUseCase constructor; all four types differ, so a
   * mismatch shows up as a compile error.
   */
  public static CheckSignInUseCase newInstance(AuthRepository authRepository,
      FeatureToggleRepository featureToggleRepository, MinDataRepository minDataRepository,
      VehicleRepository vehicleRepository) {
    return new CheckSignInUseCase(authRepository, featureToggleRepository, minDataRepository, vehicleRepository);
  }
}
