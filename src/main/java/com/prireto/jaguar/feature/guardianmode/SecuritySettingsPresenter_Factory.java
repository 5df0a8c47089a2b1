/*
 * Creates SecuritySettingsPresenter objects from eight providers: analytics,
 * WauaAvailabilityUseCase, GuardianModeToggleVisibilityUseCase,
 * CheckDeviceNotificationsEnabledUseCase, the onboarding repository, a GuardianMode instance, a
 * ResourceProvider and one RxJava Scheduler. The constructor just stores the providers. get
 * resolves them all on each call and forwards the values to newInstance, which calls the presenter
 * constructor with them in the same order. create is the static way to build the factory, and
 * newInstance builds a presenter directly from values already held.
 */
package com.prireto.jaguar.feature.guardianmode;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.onboarding.OnboardingRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.CheckDeviceNotificationsEnabledUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecuritySettingsPresenter_Factory implements Factory<SecuritySettingsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  private final Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCaseProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  // The GuardianMode object is resolved per presenter like every other dependency here, not held
  // by the factory.
  private final Provider<GuardianMode> guardianModeProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  // Only one Scheduler is taken here, unlike GuardianModeTogglePresenter_Factory which takes two,
  // so there is no same-type pair whose order could be swapped unnoticed.
  private final Provider<Scheduler> schedulerProvider;

  public SecuritySettingsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<GuardianMode> guardianModeProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<Scheduler> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.wauaAvailabilityUseCaseProvider = wauaAvailabilityUseCaseProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
    this.checkDeviceNotificationsEnabledUseCaseProvider = checkDeviceNotificationsEnabledUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.guardianModeProvider = guardianModeProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecuritySettingsPresenter get() {
    // Each call resolves all eight providers in argument order and builds a new presenter from
    // them, with no instance cached in this factory.
    return newInstance(analyticsProvider.get(), wauaAvailabilityUseCaseProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get(), checkDeviceNotificationsEnabledUseCaseProvider.get(), onboardingRepositoryProvider.get(), guardianModeProvider.get(), resourceProviderProvider.get(), schedulerProvider.get());
  }

  public static SecuritySettingsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider,
      Provider<CheckDeviceNotificationsEnabledUseCase> checkDeviceNotificationsEnabledUseCaseProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<GuardianMode> guardianModeProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    // Arguments are positional and must match the constructor's parameter order, since several
    // neighbouring parameters differ only by type.
    return new SecuritySettingsPresenter_Factory(analyticsProvider, wauaAvailabilityUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider, checkDeviceNotificationsEnabledUseCaseProvider, onboardingRepositoryProvider, guardianModeProvider, resourceProviderProvider, schedulerProvider);
  }

  public static SecuritySettingsPresenter newInstance(Analytics analytics,
      WauaAvailabilityUseCase wauaAvailabilityUseCase,
      GuardianModeToggleVisibilityUseCase guardianModeToggleVisibilityUseCase,
      CheckDeviceNotificationsEnabledUseCase checkDeviceNotificationsEnabledUseCase,
      OnboardingRepository onboardingRepository, GuardianMode guardianMode,
      ResourceProvider resourceProvider, Scheduler scheduler) {
    // Values go to the presenter constructor exactly as given, with no checks in this method.
    return new SecuritySettingsPresenter(analytics, wauaAvailabilityUseCase, guardianModeToggleVisibilityUseCase, checkDeviceNotificationsEnabledUseCase, onboardingRepository, guardianMode, resourceProvider, scheduler);
  }
}
