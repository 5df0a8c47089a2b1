/*
 * Supplies EvNotificationSwitchPresenter instances through Dagger's Factory interface. The
 * constructor or create stores three providers. get() draws an update use case, a state use case
 * and a scheduler from them, in that order, and hands them to newInstance, which passes them
 * unchanged to the presenter constructor.
 */
package com.prireto.jaguar.feature.ev.notification.presentation;

import com.prireto.jaguar.feature.ev.notification.domain.StateNotificationUseCase;
import com.prireto.jaguar.feature.ev.notification.domain.UpdateNotificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class EvNotificationSwitchPresenter_Factory implements Factory<EvNotificationSwitchPresenter> {
  private final Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider;

  private final Provider<StateNotificationUseCase> stateNotificationUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EvNotificationSwitchPresenter_Factory(
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider,
      Provider<StateNotificationUseCase> stateNotificationUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.updateNotificationUseCaseProvider = updateNotificationUseCaseProvider;
    this.stateNotificationUseCaseProvider = stateNotificationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EvNotificationSwitchPresenter get() {
    // A fresh get() call queries all three providers again; any caching of the use cases or
    // scheduler comes from the providers' own binding, not from this factory.
    return newInstance(updateNotificationUseCaseProvider.get(), stateNotificationUseCaseProvider.get(), schedulerProvider.get());
  }

  public static EvNotificationSwitchPresenter_Factory create(
      Provider<UpdateNotificationUseCase> updateNotificationUseCaseProvider,
      Provider<StateNotificationUseCase> stateNotificationUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new EvNotificationSwitchPresenter_Factory(updateNotificationUseCaseProvider, stateNotificationUseCaseProvider, schedulerProvider);
  }

  /**
   * Static, so a presenter can be built from three objects already in hand without wrapping them
   * in providers; the argument order must match the presenter constructor.
   */
  public static EvNotificationSwitchPresenter newInstance(
      UpdateNotificationUseCase updateNotificationUseCase,
      StateNotificationUseCase stateNotificationUseCase, Scheduler scheduler) {
    return new EvNotificationSwitchPresenter(updateNotificationUseCase, stateNotificationUseCase, scheduler);
  }
}
