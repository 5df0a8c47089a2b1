/*
 * Provides SetDepartureTimerActionUseCase to Dagger, building each one from the
 * DepartureTimersRepository that its single provider returns.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.feature.schedules.data.DepartureTimersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetDepartureTimerActionUseCase_Factory implements Factory<SetDepartureTimerActionUseCase> {
  private final Provider<DepartureTimersRepository> departureTimersRepositoryProvider;

  public SetDepartureTimerActionUseCase_Factory(
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider) {
    this.departureTimersRepositoryProvider = departureTimersRepositoryProvider;
  }

  @Override
  public SetDepartureTimerActionUseCase get() {
    // Resolves the provider anew on each call; neither the use case nor the repository is cached
    // here.
    return newInstance(departureTimersRepositoryProvider.get());
  }

  public static SetDepartureTimerActionUseCase_Factory create(
      Provider<DepartureTimersRepository> departureTimersRepositoryProvider) {
    return new SetDepartureTimerActionUseCase_Factory(departureTimersRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository instance is already at hand; it only forwards to
   * the constructor.
   */
  public static SetDepartureTimerActionUseCase newInstance(
      DepartureTimersRepository departureTimersRepository) {
    return new SetDepartureTimerActionUseCase(departureTimersRepository);
  }
}
