/*
 * Builds WauaTogglePresenter objects for Dagger from eight providers. The constructor or create
 * only stores them; each get() resolves every provider and hands the values to newInstance, which
 * calls the presenter constructor in the same order. No presenter is kept here, so every get()
 * returns a new one.
 */
package com.prireto.jaguar.feature.waua;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.usecase.CheckHasValidPinUseCase;
import com.prireto.jaguar.usecase.ObserveValidPinUseCase;
import com.prireto.jaguar.usecase.waua.DisableWauaUseCase;
import com.prireto.jaguar.usecase.waua.EnableWauaUseCase;
import com.prireto.jaguar.usecase.waua.ObserveWauaStatusUseCase;
import com.prireto.jaguar.usecase.waua.RefreshWauaStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Factory, so an instance serves wherever a Provider of the presenter is needed; its
 * only state is the final provider references below.
 */
@DaggerGenerated
public final class WauaTogglePresenter_Factory implements Factory<WauaTogglePresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RefreshWauaStatusUseCase> refreshWauaStatusUseCaseProvider;

  private final Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCaseProvider;

  private final Provider<EnableWauaUseCase> enableWauaUseCaseProvider;

  private final Provider<DisableWauaUseCase> disableWauaUseCaseProvider;

  /**
   * Valid-PIN observing and checking are two separate dependency types, each with its own provider
   * and its own slot in every parameter list of this class.
   */
  private final Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider;

  private final Provider<CheckHasValidPinUseCase> checkHasValidPinUseCaseProvider;

  /**
   * Supplies the only Scheduler the presenter receives; which scheduler that is depends on the
   * provider passed in, not on this class.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers without calling any of them, so dependencies are resolved only when get()
   * runs.
   */
  public WauaTogglePresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<RefreshWauaStatusUseCase> refreshWauaStatusUseCaseProvider,
      Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCaseProvider,
      Provider<EnableWauaUseCase> enableWauaUseCaseProvider,
      Provider<DisableWauaUseCase> disableWauaUseCaseProvider,
      Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider,
      Provider<CheckHasValidPinUseCase> checkHasValidPinUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.refreshWauaStatusUseCaseProvider = refreshWauaStatusUseCaseProvider;
    this.observeWauaStatusUseCaseProvider = observeWauaStatusUseCaseProvider;
    this.enableWauaUseCaseProvider = enableWauaUseCaseProvider;
    this.disableWauaUseCaseProvider = disableWauaUseCaseProvider;
    this.observeValidPinUseCaseProvider = observeValidPinUseCaseProvider;
    this.checkHasValidPinUseCaseProvider = checkHasValidPinUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves all eight providers left to right on every call; an exception from any provider
   * propagates and no presenter is built.
   */
  @Override
  public WauaTogglePresenter get() {
    return newInstance(analyticsProvider.get(), refreshWauaStatusUseCaseProvider.get(), observeWauaStatusUseCaseProvider.get(), enableWauaUseCaseProvider.get(), disableWauaUseCaseProvider.get(), observeValidPinUseCaseProvider.get(), checkHasValidPinUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; the providers are passed
   * through unchanged.
   */
  public static WauaTogglePresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RefreshWauaStatusUseCase> refreshWauaStatusUseCaseProvider,
      Provider<ObserveWauaStatusUseCase> observeWauaStatusUseCaseProvider,
      Provider<EnableWauaUseCase> enableWauaUseCaseProvider,
      Provider<DisableWauaUseCase> disableWauaUseCaseProvider,
      Provider<ObserveValidPinUseCase> observeValidPinUseCaseProvider,
      Provider<CheckHasValidPinUseCase> checkHasValidPinUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new WauaTogglePresenter_Factory(analyticsProvider, refreshWauaStatusUseCaseProvider, observeWauaStatusUseCaseProvider, enableWauaUseCaseProvider, disableWauaUseCaseProvider, observeValidPinUseCaseProvider, checkHasValidPinUseCaseProvider, schedulerProvider);
  }

  /**
   * Creates the presenter from already resolved dependencies, letting callers bypass providers;
   * the arguments reach the presenter constructor positionally.
   */
  public static WauaTogglePresenter newInstance(Analytics analytics,
      RefreshWauaStatusUseCase refreshWauaStatusUseCase,
      ObserveWauaStatusUseCase observeWauaStatusUseCase, EnableWauaUseCase enableWauaUseCase,
      DisableWauaUseCase disableWauaUseCase, ObserveValidPinUseCase observeValidPinUseCase,
      CheckHasValidPinUseCase checkHasValidPinUseCase, Scheduler scheduler) {
    return new WauaTogglePresenter(analytics, refreshWauaStatusUseCase, observeWauaStatusUseCase, enableWauaUseCase, disableWauaUseCase, observeValidPinUseCase, checkHasValidPinUseCase, scheduler);
  }
}
