/*
 * Dagger factory that assembles a GuardianMinDataUseCase from four injected dependencies: a
 * GuardianModeRepository plus the guardian mode, availability and toggle-visibility use cases. The
 * four Provider fields are stored at construction and resolved only inside get(), so each
 * dependency is fetched at the moment an instance is requested. get() and newInstance() use the
 * same argument order, which must match the GuardianMinDataUseCase constructor.
 */
package com.prireto.jaguar.api.guardianmode;

import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeAvailabilityUseCase;
import com.prireto.jaguar.usecase.guardianmode.GuardianModeToggleVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuardianMinDataUseCase_Factory implements Factory<GuardianMinDataUseCase> {
  private final Provider<GuardianModeRepository> repositoryProvider;

  private final Provider<GuardianModeUseCase> guardianModeUseCaseProvider;

  private final Provider<GuardianModeAvailabilityUseCase> availabilityUseCaseProvider;

  private final Provider<GuardianModeToggleVisibilityUseCase> toggleVisibilityUseCaseProvider;

  public GuardianMinDataUseCase_Factory(Provider<GuardianModeRepository> repositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> toggleVisibilityUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.guardianModeUseCaseProvider = guardianModeUseCaseProvider;
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.toggleVisibilityUseCaseProvider = toggleVisibilityUseCaseProvider;
  }

  @Override
  public GuardianMinDataUseCase get() {
    // Resolves the providers in declaration order and builds a new use case on each call; any
    // reuse of instances comes from how the providers are scoped, not from this factory.
    return newInstance(repositoryProvider.get(), guardianModeUseCaseProvider.get(), availabilityUseCaseProvider.get(), toggleVisibilityUseCaseProvider.get());
  }

  public static GuardianMinDataUseCase_Factory create(
      Provider<GuardianModeRepository> repositoryProvider,
      Provider<GuardianModeUseCase> guardianModeUseCaseProvider,
      Provider<GuardianModeAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<GuardianModeToggleVisibilityUseCase> toggleVisibilityUseCaseProvider) {
    return new GuardianMinDataUseCase_Factory(repositoryProvider, guardianModeUseCaseProvider, availabilityUseCaseProvider, toggleVisibilityUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all four dependencies.
   */
  public static GuardianMinDataUseCase newInstance(GuardianModeRepository repository,
      GuardianModeUseCase guardianModeUseCase,
      GuardianModeAvailabilityUseCase availabilityUseCase,
      GuardianModeToggleVisibilityUseCase toggleVisibilityUseCase) {
    return new GuardianMinDataUseCase(repository, guardianModeUseCase, availabilityUseCase, toggleVisibilityUseCase);
  }
}
