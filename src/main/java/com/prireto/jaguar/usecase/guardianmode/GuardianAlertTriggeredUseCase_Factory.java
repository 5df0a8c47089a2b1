/*
 * Builds GuardianAlertTriggeredUseCase objects from four dependencies: an ActiveServicesUseCase, a
 * guardian mode repository, a GuardianModeUseCase and a GuardianModeToggleVisibilityUseCase. The
 * constructor stores one provider per dependency, and get() pulls a value from each in that order
 * so that newInstance can pass them by position to the use case constructor. Three of the four are
 * use cases, so whatever work their providers do to build them happens inside get().
 */
package com.prireto.jaguar.usecase.guardianmode;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianAlertTriggeredUseCase_Factory implements Factory<GuardianAlertTriggeredUseCase> {
  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  /**
   * The toggle-visibility use case comes from this package, and its provider is asked last in
   * get().
   */
  private final Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider;

  /**
   * Stores the four providers without calling any of them.
   */
  public GuardianAlertTriggeredUseCase_Factory(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider) {
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.guardianModeToggleVisibilityUseCaseProvider = guardianModeToggleVisibilityUseCaseProvider;
  }

  @Override
  public GuardianAlertTriggeredUseCase get() {
    // Makes a new use case per call and asks every provider again, so nothing is kept between
    // calls.
    return newInstance(activeServicesUseCaseProvider.get(), guardianModeRepositoryProvider.get(), guardianModeUseCaseProvider.get(), guardianModeToggleVisibilityUseCaseProvider.get());
  }

  public static GuardianAlertTriggeredUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> guardianModeToggleVisibilityUseCaseProvider) {
    return new GuardianAlertTriggeredUseCase_Factory(activeServicesUseCaseProvider, guardianModeRepositoryProvider, guardianModeUseCaseProvider, guardianModeToggleVisibilityUseCaseProvider);
  }

  /**
   * Arguments are passed by position, so the toggle-visibility value, named
   * guardianToggleVisibilityUseCase here, goes last to the constructor.
   */
  public static GuardianAlertTriggeredUseCase newInstance(
      ActiveServicesUseCase activeServicesUseCase, GuardianModeRepository guardianModeRepository,
      GuardianModeUseCase guardianModeUseCase,
      GuardianModeToggleVisibilityUseCase guardianToggleVisibilityUseCase) {
    return new GuardianAlertTriggeredUseCase(activeServicesUseCase, guardianModeRepository, guardianModeUseCase, guardianToggleVisibilityUseCase);
  }
}
