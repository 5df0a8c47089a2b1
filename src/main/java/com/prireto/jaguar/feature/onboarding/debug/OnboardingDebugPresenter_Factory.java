/*
 * Creates OnboardingDebugPresenter instances for Dagger from seven Providers: four onboarding use
 * cases and three RxJava Schedulers. create() wraps the providers in a factory, get() pulls one
 * value from each provider and passes them to newInstance(), and newInstance() calls the presenter
 * constructor directly. The factory holds no instance itself, so whether get() hands out shared
 * dependencies depends only on what the supplied providers return.
 */
package com.prireto.jaguar.feature.onboarding.debug;

import com.prireto.jaguar.usecase.onboarding.ClearConfigurableOnboardingCacheUseCase;
import com.prireto.jaguar.usecase.onboarding.ConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.SetConfigurableOnboardingAvailableUseCase;
import com.prireto.jaguar.usecase.onboarding.SetGuidesAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingDebugPresenter_Factory implements Factory<OnboardingDebugPresenter> {
  private final Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider;

  private final Provider<SetConfigurableOnboardingAvailableUseCase> setConfigurableOnboardingAvailableUseCaseProvider;

  private final Provider<SetGuidesAvailableUseCase> setGuidesAvailableUseCaseProvider;

  private final Provider<ClearConfigurableOnboardingCacheUseCase> clearConfigurableOnboardingCacheUseCaseProvider;

  /**
   * The three Scheduler providers share one type, so only their position tells them apart.
   * Swapping the ui, computation and io arguments would still compile but would give the presenter
   * the wrong threads.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. The
   * parameter order matches the presenter's constructor order.
   */
  public OnboardingDebugPresenter_Factory(
      Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider,
      Provider<SetConfigurableOnboardingAvailableUseCase> setConfigurableOnboardingAvailableUseCaseProvider,
      Provider<SetGuidesAvailableUseCase> setGuidesAvailableUseCaseProvider,
      Provider<ClearConfigurableOnboardingCacheUseCase> clearConfigurableOnboardingCacheUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.configurableOnboardingAvailableUseCaseProvider = configurableOnboardingAvailableUseCaseProvider;
    this.setConfigurableOnboardingAvailableUseCaseProvider = setConfigurableOnboardingAvailableUseCaseProvider;
    this.setGuidesAvailableUseCaseProvider = setGuidesAvailableUseCaseProvider;
    this.clearConfigurableOnboardingCacheUseCaseProvider = clearConfigurableOnboardingCacheUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Calls get() on every provider each time, in constructor order. A caller therefore receives a
   * new presenter per call, and any provider that builds objects builds them again.
   */
  @Override
  public OnboardingDebugPresenter get() {
    return newInstance(configurableOnboardingAvailableUseCaseProvider.get(), setConfigurableOnboardingAvailableUseCaseProvider.get(), setGuidesAvailableUseCaseProvider.get(), clearConfigurableOnboardingCacheUseCaseProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static OnboardingDebugPresenter_Factory create(
      Provider<ConfigurableOnboardingAvailableUseCase> configurableOnboardingAvailableUseCaseProvider,
      Provider<SetConfigurableOnboardingAvailableUseCase> setConfigurableOnboardingAvailableUseCaseProvider,
      Provider<SetGuidesAvailableUseCase> setGuidesAvailableUseCaseProvider,
      Provider<ClearConfigurableOnboardingCacheUseCase> clearConfigurableOnboardingCacheUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new OnboardingDebugPresenter_Factory(configurableOnboardingAvailableUseCaseProvider, setConfigurableOnboardingAvailableUseCaseProvider, setGuidesAvailableUseCaseProvider, clearConfigurableOnboardingCacheUseCaseProvider, uiSchedulerProvider, computationSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Serves callers that already hold the dependencies and bypasses the providers entirely.
   * Arguments are passed through unchanged, with no null checks at this level.
   */
  public static OnboardingDebugPresenter newInstance(
      ConfigurableOnboardingAvailableUseCase configurableOnboardingAvailableUseCase,
      SetConfigurableOnboardingAvailableUseCase setConfigurableOnboardingAvailableUseCase,
      SetGuidesAvailableUseCase setGuidesAvailableUseCase,
      ClearConfigurableOnboardingCacheUseCase clearConfigurableOnboardingCacheUseCase,
      Scheduler uiScheduler, Scheduler computationScheduler, Scheduler ioScheduler) {
    return new OnboardingDebugPresenter(configurableOnboardingAvailableUseCase, setConfigurableOnboardingAvailableUseCase, setGuidesAvailableUseCase, clearConfigurableOnboardingCacheUseCase, uiScheduler, computationScheduler, ioScheduler);
  }
}
