/*
 * Builds UnitPreferencePresenter instances from six providers. Each call to get() resolves every
 * provider and passes the results to newInstance, which calls the injected constructor with them
 * in the same parameter order.
 */
package com.prireto.jaguar.feature.more.preference;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.user.UserInfoRepository;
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
public final class UnitPreferencePresenter_Factory implements Factory<UnitPreferencePresenter> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  // The ui and computation scheduler providers have the same type, so only position tells them
  // apart. The argument order in the constructor, create, get and newInstance must stay in line
  // with the ui-then-computation order of the presenter constructor.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCaseProvider;

  public UnitPreferencePresenter_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCaseProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.engineTypeCombinationUseCaseProvider = engineTypeCombinationUseCaseProvider;
  }

  // Builds a new presenter on every call; scoping has to come from whatever wraps this factory.
  @Override
  public UnitPreferencePresenter get() {
    return newInstance(userInfoRepositoryProvider.get(), routerRepositoryProvider.get(), analyticsProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), engineTypeCombinationUseCaseProvider.get());
  }

  public static UnitPreferencePresenter_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<EngineTypeCombinationUseCase> engineTypeCombinationUseCaseProvider) {
    return new UnitPreferencePresenter_Factory(userInfoRepositoryProvider, routerRepositoryProvider, analyticsProvider, uiSchedulerProvider, computationSchedulerProvider, engineTypeCombinationUseCaseProvider);
  }

  // Passes the arguments straight to the constructor, with the ui scheduler before the computation
  // scheduler.
  public static UnitPreferencePresenter newInstance(UserInfoRepository userInfoRepository,
      RouterRepository routerRepository, Analytics analytics, Scheduler uiScheduler,
      Scheduler computationScheduler,
      EngineTypeCombinationUseCase engineTypeCombinationUseCase) {
    return new UnitPreferencePresenter(userInfoRepository, routerRepository, analytics, uiScheduler, computationScheduler, engineTypeCombinationUseCase);
  }
}
