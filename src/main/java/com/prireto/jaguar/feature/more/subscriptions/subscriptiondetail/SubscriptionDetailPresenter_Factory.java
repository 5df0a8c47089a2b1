/*
 * Creates SubscriptionDetailPresenter objects from eight providers, including the package name the
 * screen shows and both load use cases. get() reads every provider once and passes the values, in
 * constructor order, to newInstance, which calls the presenter constructor. Nothing is memoized,
 * so each get() yields a new presenter.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDetailPresenter_Factory implements Factory<SubscriptionDetailPresenter> {
  // Here the package name arrives through a provider. DaggerSubscriptionDetailComponent instead
  // passes its stored value straight to the constructor.
  private final Provider<SubscriptionPackageName> subscriptionPackageNameProvider;

  private final Provider<LoadSubscriptionPackageUseCase> loadSubscriptionPackageUseCaseProvider;

  private final Provider<LoadRenewSubscriptionModelUseCase> loadRenewSubscriptionModelUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  // Both scheduler providers have the type Scheduler, and only their position tells them apart.
  // Swapping the uiSchedulerProvider and ioSchedulerProvider arguments would still build but would
  // give the presenter the wrong schedulers.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SubscriptionDetailViewDataMapper> viewDataMapperProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  public SubscriptionDetailPresenter_Factory(
      Provider<SubscriptionPackageName> subscriptionPackageNameProvider,
      Provider<LoadSubscriptionPackageUseCase> loadSubscriptionPackageUseCaseProvider,
      Provider<LoadRenewSubscriptionModelUseCase> loadRenewSubscriptionModelUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SubscriptionDetailViewDataMapper> viewDataMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    this.subscriptionPackageNameProvider = subscriptionPackageNameProvider;
    this.loadSubscriptionPackageUseCaseProvider = loadSubscriptionPackageUseCaseProvider;
    this.loadRenewSubscriptionModelUseCaseProvider = loadRenewSubscriptionModelUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
  }

  // Also reads the two use case providers on each call, so with non-memoizing providers every
  // presenter gets its own use cases.
  @Override
  public SubscriptionDetailPresenter get() {
    return newInstance(subscriptionPackageNameProvider.get(), loadSubscriptionPackageUseCaseProvider.get(), loadRenewSubscriptionModelUseCaseProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), viewDataMapperProvider.get(), routerRepositoryProvider.get());
  }

  // Static equivalent of the constructor. Its parameter order must stay identical, because
  // arguments of the same type, such as the two schedulers, cannot be told apart by type.
  public static SubscriptionDetailPresenter_Factory create(
      Provider<SubscriptionPackageName> subscriptionPackageNameProvider,
      Provider<LoadSubscriptionPackageUseCase> loadSubscriptionPackageUseCaseProvider,
      Provider<LoadRenewSubscriptionModelUseCase> loadRenewSubscriptionModelUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SubscriptionDetailViewDataMapper> viewDataMapperProvider,
      Provider<RouterRepository> routerRepositoryProvider) {
    return new SubscriptionDetailPresenter_Factory(subscriptionPackageNameProvider, loadSubscriptionPackageUseCaseProvider, loadRenewSubscriptionModelUseCaseProvider, analyticsProvider, uiSchedulerProvider, ioSchedulerProvider, viewDataMapperProvider, routerRepositoryProvider);
  }

  // Builds a presenter from ready objects without any providers. Arguments pass straight through
  // in the same order.
  public static SubscriptionDetailPresenter newInstance(
      SubscriptionPackageName subscriptionPackageName,
      LoadSubscriptionPackageUseCase loadSubscriptionPackageUseCase,
      LoadRenewSubscriptionModelUseCase loadRenewSubscriptionModelUseCase, Analytics analytics,
      Scheduler uiScheduler, Scheduler ioScheduler, SubscriptionDetailViewDataMapper viewDataMapper,
      RouterRepository routerRepository) {
    return new SubscriptionDetailPresenter(subscriptionPackageName, loadSubscriptionPackageUseCase, loadRenewSubscriptionModelUseCase, analytics, uiScheduler, ioScheduler, viewDataMapper, routerRepository);
  }
}
