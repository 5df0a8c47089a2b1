/*
 * Builds AppUpdatePresenter objects from five providers: three in-app update use cases, a UI
 * Scheduler and an IO Scheduler. A component stores the factory returned by create. Each get()
 * then pulls a value from every provider and passes them to newInstance, which calls the presenter
 * constructor directly. Nothing is cached here, so whether presenters are reused depends on
 * whatever wraps this factory.
 */
package com.prireto.jaguar.feature.update;

import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdatePresenter_Factory implements Factory<AppUpdatePresenter> {
  private final Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private final Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private final Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only their argument position
   * tells them apart. Swapping them in create or in the constructor would still compile but give
   * the presenter the wrong schedulers.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public AppUpdatePresenter_Factory(
      Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider,
      Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.checkForcedUpdateUseCaseProvider = checkForcedUpdateUseCaseProvider;
    this.checkDownloadInProgressUseCaseProvider = checkDownloadInProgressUseCaseProvider;
    this.userAcknowledgeChangeUseCaseProvider = userAcknowledgeChangeUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public AppUpdatePresenter get() {
    // Every call resolves all five dependencies again and builds a new presenter.
    // DaggerForcedAppComponent wraps this factory in DoubleCheck, so there this runs once per
    // component.
    return newInstance(checkForcedUpdateUseCaseProvider.get(), checkDownloadInProgressUseCaseProvider.get(), userAcknowledgeChangeUseCaseProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static AppUpdatePresenter_Factory create(
      Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider,
      Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new AppUpdatePresenter_Factory(checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, uiSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without any providers. The
   * parameter order matches the AppUpdatePresenter constructor, with the UI scheduler before the
   * IO scheduler.
   */
  public static AppUpdatePresenter newInstance(
      CheckForcedUpdateUseCase checkForcedUpdateUseCase,
      CheckDownloadInProgressUseCase checkDownloadInProgressUseCase,
      UserAcknowledgeChangeUseCase userAcknowledgeChangeUseCase, Scheduler uiScheduler,
      Scheduler ioScheduler) {
    return new AppUpdatePresenter(checkForcedUpdateUseCase, checkDownloadInProgressUseCase, userAcknowledgeChangeUseCase, uiScheduler, ioScheduler);
  }
}
