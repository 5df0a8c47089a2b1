/*
 * Produces a GuardianModeUseCase by taking a GuardianMode from its provider and passing it to
 * ApplicationModule.provideGuardianModeUseCase. The GuardianMode is fetched and the module method
 * called anew on every get, so whether callers share one use case depends on the provider and
 * module, not on this class.
 */
package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.GuardianMode;
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideGuardianModeUseCaseFactory implements Factory<GuardianModeUseCase> {
  private final ApplicationModule module;

  private final Provider<GuardianMode> guardianModeProvider;

  public ApplicationModule_ProvideGuardianModeUseCaseFactory(ApplicationModule module,
      Provider<GuardianMode> guardianModeProvider) {
    this.module = module;
    this.guardianModeProvider = guardianModeProvider;
  }

  @Override
  public GuardianModeUseCase get() {
    // The GuardianMode provider is resolved first. Any exception it throws stops get before the
    // module is reached.
    return provideGuardianModeUseCase(module, guardianModeProvider.get());
  }

  public static ApplicationModule_ProvideGuardianModeUseCaseFactory create(
      ApplicationModule module, Provider<GuardianMode> guardianModeProvider) {
    return new ApplicationModule_ProvideGuardianModeUseCaseFactory(module, guardianModeProvider);
  }

  public static GuardianModeUseCase provideGuardianModeUseCase(ApplicationModule instance,
      GuardianMode guardianMode) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGuardianModeUseCase(guardianMode));
  }
}
