/*
 * Supplies CheckDeviceNotificationsEnabledUseCase instances to Dagger from five injected
 * providers: the notification, guardian mode and waua repositories plus two guardian-mode use
 * cases. The constructor only stores the providers, and no dependency is resolved until get()
 * runs. Each get() resolves all five afresh and passes them to newInstance in the same order.
 * Whether the resulting dependencies are shared or fresh depends on how each provider is scoped,
 * not on this class.
 */
package com.prireto.jaguar.usecase;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckDeviceNotificationsEnabledUseCase_Factory implements Factory<CheckDeviceNotificationsEnabledUseCase> {
  /**
   * Providers are held rather than resolved values, so a costly or scoped dependency is only
   * obtained when get() is called.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<WauaRepository> wauaRepositoryProvider;

  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  public CheckDeviceNotificationsEnabledUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.wauaRepositoryProvider = wauaRepositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
  }

  /**
   * Every call builds a new use case. The providers are queried left to right in
   * constructor-parameter order, so a provider that throws stops the build before the later
   * providers are touched.
   */
  @Override
  public CheckDeviceNotificationsEnabledUseCase get() {
    return newInstance(notificationRepositoryProvider.get(), guardianModeRepositoryProvider.get(), wauaRepositoryProvider.get(), guardianModeUseCaseProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers and performs no lookup.
   */
  public static CheckDeviceNotificationsEnabledUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<WauaRepository> wauaRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider) {
    return new CheckDeviceNotificationsEnabledUseCase_Factory(notificationRepositoryProvider, guardianModeRepositoryProvider, wauaRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the use case directly, skipping
   * providers. The argument order must match the use case constructor exactly.
   */
  public static CheckDeviceNotificationsEnabledUseCase newInstance(
      NotificationRepository notificationRepository,
      GuardianModeRepository guardianModeRepository, WauaRepository wauaRepository,
      GuardianModeUseCase guardianModeUseCase,
      GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase) {
    return new CheckDeviceNotificationsEnabledUseCase(notificationRepository, guardianModeRepository, wauaRepository, guardianModeUseCase, guardianModeToggleVisibilityUseCase);
  }
}
