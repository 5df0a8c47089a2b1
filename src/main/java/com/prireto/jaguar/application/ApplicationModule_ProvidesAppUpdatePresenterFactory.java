/*
 * Builds an AppUpdatePresenter for the Dagger graph from three in-app-update use cases and two
 * RxJava schedulers. Each get() pulls one value from every provider and passes them in a fixed
 * order to ApplicationModule.providesAppUpdatePresenter. It returns that method's result after a
 * null check. The factory holds no state besides the module and the providers, so repeated calls
 * repeat the whole lookup and the module call.
 */
package com.prireto.jaguar.application;

import com.prireto.jaguar.feature.update.AppUpdatePresenter;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckForcedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidesAppUpdatePresenterFactory implements Factory<AppUpdatePresenter> {
  private final ApplicationModule module;

  private final Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider;

  private final Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private final Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart; the
   * subscribe scheduler must stay first of the two in every argument list here.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Passed as the last argument. Swapping it with the subscribe scheduler would still compile, but
   * it would swap the two schedulers' roles in the module method.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  public ApplicationModule_ProvidesAppUpdatePresenterFactory(ApplicationModule module,
      Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider,
      Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.module = module;
    this.checkForcedUpdateUseCaseProvider = checkForcedUpdateUseCaseProvider;
    this.checkDownloadInProgressUseCaseProvider = checkDownloadInProgressUseCaseProvider;
    this.userAcknowledgeChangeUseCaseProvider = userAcknowledgeChangeUseCaseProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public AppUpdatePresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // one throws, the later ones are not queried and the module method is not called.
    return providesAppUpdatePresenter(module, checkForcedUpdateUseCaseProvider.get(), checkDownloadInProgressUseCaseProvider.get(), userAcknowledgeChangeUseCaseProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static ApplicationModule_ProvidesAppUpdatePresenterFactory create(ApplicationModule module,
      Provider<CheckForcedUpdateUseCase> checkForcedUpdateUseCaseProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider,
      Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCaseProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new ApplicationModule_ProvidesAppUpdatePresenterFactory(module, checkForcedUpdateUseCaseProvider, checkDownloadInProgressUseCaseProvider, userAcknowledgeChangeUseCaseProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static AppUpdatePresenter providesAppUpdatePresenter(ApplicationModule instance,
      CheckForcedUpdateUseCase checkForcedUpdateUseCase,
      CheckDownloadInProgressUseCase checkDownloadInProgressUseCase,
      UserAcknowledgeChangeUseCase userAcknowledgeChangeUseCase,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    // Static entry that lets callers supply ready instances instead of providers. A null from the
    // module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdatePresenter(checkForcedUpdateUseCase, checkDownloadInProgressUseCase, userAcknowledgeChangeUseCase, subscribeScheduler, observeScheduler));
  }
}
