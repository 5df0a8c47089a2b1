/*
 * Supplies CheckForcedUpdateUseCase instances to Dagger from a RouterRepository, an
 * ApplicationMonitor and an AppUpdateTypeUseCase. The three providers are stored untouched and
 * only queried inside get(), which hands their values to newInstance and returns a new object per
 * call. AppUpdateTypeUseCase itself is built from a repository and an UpdateAppInfoUseCase, as
 * AppUpdateTypeUseCase_Factory shows, so resolving this use case can pull in that whole chain.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckForcedUpdateUseCase_Factory implements Factory<CheckForcedUpdateUseCase> {
  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  private final Provider<AppUpdateTypeUseCase> appUpdateTypeUseCaseProvider;

  public CheckForcedUpdateUseCase_Factory(Provider<RouterRepository> routerRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<AppUpdateTypeUseCase> appUpdateTypeUseCaseProvider) {
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.appUpdateTypeUseCaseProvider = appUpdateTypeUseCaseProvider;
  }

  @Override
  public CheckForcedUpdateUseCase get() {
    // Providers are read in argument order: router, monitor, then update type; any exception from
    // one of them propagates and stops the later ones.
    return newInstance(routerRepositoryProvider.get(), applicationMonitorProvider.get(), appUpdateTypeUseCaseProvider.get());
  }

  public static CheckForcedUpdateUseCase_Factory create(
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<AppUpdateTypeUseCase> appUpdateTypeUseCaseProvider) {
    return new CheckForcedUpdateUseCase_Factory(routerRepositoryProvider, applicationMonitorProvider, appUpdateTypeUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static CheckForcedUpdateUseCase newInstance(RouterRepository routerRepository,
      ApplicationMonitor applicationMonitor, AppUpdateTypeUseCase appUpdateTypeUseCase) {
    return new CheckForcedUpdateUseCase(routerRepository, applicationMonitor, appUpdateTypeUseCase);
  }
}
