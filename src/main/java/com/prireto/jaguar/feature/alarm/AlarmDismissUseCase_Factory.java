/*
 * Supplies AlarmDismissUseCase objects to Dagger. Each get resolves the alarm repository provider
 * at call time and passes the value to the use case constructor through newInstance; nothing is
 * cached.
 */
package com.prireto.jaguar.feature.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AlarmDismissUseCase_Factory implements Factory<AlarmDismissUseCase> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AlarmDismissUseCase_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AlarmDismissUseCase get() {
    return newInstance(alarmRepositoryProvider.get());
  }

  public static AlarmDismissUseCase_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmDismissUseCase_Factory(alarmRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the repository build the use case without a provider.
   */
  public static AlarmDismissUseCase newInstance(AlarmRepository alarmRepository) {
    return new AlarmDismissUseCase(alarmRepository);
  }
}
