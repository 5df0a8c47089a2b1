/*
 * Creates LandingPresenter instances from thirteen Providers. get() resolves every provider in
 * constructor-parameter order and hands the results to newInstance, which calls the
 * LandingPresenter constructor. Nothing is cached, so each get() yields a new presenter.
 * Single-instance behaviour comes from the DoubleCheck wrapper that LandingComponentImpl puts
 * around this factory after obtaining it through create.
 */
package com.prireto.jaguar.feature.landing;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor;
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase;
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase;
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  // Providers are held unresolved; each is read only when get() runs.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  // LandingComponentImpl supplies this through PrivacyPolicyInteractor_Factory rather than through
  // an ApplicationComponent adapter.
  private final Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider;

  private final Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider;

  private final Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider;

  private final Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider;

  private final Provider<InstallUpdateUseCase> installUpdateUseCaseProvider;

  private final Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCaseProvider;

  private final Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCaseProvider;

  // These are three providers of one Scheduler type, told apart only by position. ui, computation
  // and io must reach the matching constructor parameters.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  // The constructor only stores the providers and calls no get(), so no dependency is created
  // until a presenter is requested.
  public LandingPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider,
      Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider,
      Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider,
      Provider<InstallUpdateUseCase> installUpdateUseCaseProvider,
      Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCaseProvider,
      Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.privacyPolicyInteractorProvider = privacyPolicyInteractorProvider;
    this.checkRecommendedUpdateUseCaseProvider = checkRecommendedUpdateUseCaseProvider;
    this.downloadListenerUseCaseProvider = downloadListenerUseCaseProvider;
    this.checkDownloadInProgressUseCaseProvider = checkDownloadInProgressUseCaseProvider;
    this.installUpdateUseCaseProvider = installUpdateUseCaseProvider;
    this.registerDownloadListenerUseCaseProvider = registerDownloadListenerUseCaseProvider;
    this.userAcknowledgeInstallationUseCaseProvider = userAcknowledgeInstallationUseCaseProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  // Calls each provider's get() once, in field order, then constructs the presenter. If any get()
  // throws, no presenter is made and the values already fetched are dropped.
  @Override
  public LandingPresenter get() {
    return newInstance(analyticsProvider.get(), routerRepositoryProvider.get(), environmentRepositoryProvider.get(), privacyPolicyInteractorProvider.get(), checkRecommendedUpdateUseCaseProvider.get(), downloadListenerUseCaseProvider.get(), checkDownloadInProgressUseCaseProvider.get(), installUpdateUseCaseProvider.get(), registerDownloadListenerUseCaseProvider.get(), userAcknowledgeInstallationUseCaseProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  // Same as the constructor. The argument order must match it exactly, because several parameters
  // share a type.
  public static LandingPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<PrivacyPolicyInteractor> privacyPolicyInteractorProvider,
      Provider<CheckRecommendedUpdateUseCase> checkRecommendedUpdateUseCaseProvider,
      Provider<DownloadListenerUseCase> downloadListenerUseCaseProvider,
      Provider<CheckDownloadInProgressUseCase> checkDownloadInProgressUseCaseProvider,
      Provider<InstallUpdateUseCase> installUpdateUseCaseProvider,
      Provider<RegisterDownloadListenerUseCase> registerDownloadListenerUseCaseProvider,
      Provider<UserAcknowledgeInstallationUseCase> userAcknowledgeInstallationUseCaseProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new LandingPresenter_Factory(analyticsProvider, routerRepositoryProvider, environmentRepositoryProvider, privacyPolicyInteractorProvider, checkRecommendedUpdateUseCaseProvider, downloadListenerUseCaseProvider, checkDownloadInProgressUseCaseProvider, installUpdateUseCaseProvider, registerDownloadListenerUseCaseProvider, userAcknowledgeInstallationUseCaseProvider, uiSchedulerProvider, computationSchedulerProvider, ioSchedulerProvider);
  }

  // Lets callers build a presenter from ready values without going through Providers. The
  // arguments pass to the constructor in the same order.
  public static LandingPresenter newInstance(Analytics analytics,
      RouterRepository routerRepository, EnvironmentRepository environmentRepository,
      PrivacyPolicyInteractor privacyPolicyInteractor,
      CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase,
      DownloadListenerUseCase downloadListenerUseCase,
      CheckDownloadInProgressUseCase checkDownloadInProgressUseCase,
      InstallUpdateUseCase installUpdateUseCase,
      RegisterDownloadListenerUseCase registerDownloadListenerUseCase,
      UserAcknowledgeInstallationUseCase userAcknowledgeInstallationUseCase, Scheduler uiScheduler,
      Scheduler computationScheduler, Scheduler ioScheduler) {
    return new LandingPresenter(analytics, routerRepository, environmentRepository, privacyPolicyInteractor, checkRecommendedUpdateUseCase, downloadListenerUseCase, checkDownloadInProgressUseCase, installUpdateUseCase, registerDownloadListenerUseCase, userAcknowledgeInstallationUseCase, uiScheduler, computationScheduler, ioScheduler);
  }
}
