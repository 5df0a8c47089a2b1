/*
 * Builds GuardianAlertReceivedUseCase objects from an ActiveServicesUseCase and a guardian mode
 * repository. Both arrive through providers kept by the constructor, and get() pulls one value
 * from each so that newInstance can pass them to the use case constructor.
 */
package com.prireto.jaguar.usecase.guardianmode;

import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianAlertReceivedUseCase_Factory implements Factory<GuardianAlertReceivedUseCase> {
  /**
   * The first dependency is itself a use case from a feature package rather than a repository, and
   * it is fetched like the other, once per get().
   */
  private final Provider<ActiveServicesUseCase> activeServicesUseCaseProvider;

  private final Provider<GuardianModeRepository> guardianModeRepositoryProvider;

  public GuardianAlertReceivedUseCase_Factory(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider) {
    this.activeServicesUseCaseProvider = activeServicesUseCaseProvider;
    this.guardianModeRepositoryProvider = guardianModeRepositoryProvider;
  }

  @Override
  public GuardianAlertReceivedUseCase get() {
    // A new use case is made on each call, and the active-services provider is asked before the
    // repository provider.
    return newInstance(activeServicesUseCaseProvider.get(), guardianModeRepositoryProvider.get());
  }

  public static GuardianAlertReceivedUseCase_Factory create(
      Provider<ActiveServicesUseCase> activeServicesUseCaseProvider,
      Provider<GuardianModeRepository> guardianModeRepositoryProvider) {
    return new GuardianAlertReceivedUseCase_Factory(activeServicesUseCaseProvider, guardianModeRepositoryProvider);
  }

  /**
   * For callers that already hold both values and need no providers.
   */
  public static GuardianAlertReceivedUseCase newInstance(
      ActiveServicesUseCase activeServicesUseCase, GuardianModeRepository guardianModeRepository) {
    return new GuardianAlertReceivedUseCase(activeServicesUseCase, guardianModeRepository);
  }
}
