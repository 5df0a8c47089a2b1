/*
 * Supplies UpdateAppInfoUseCase instances to Dagger from an ApplicationMonitor and an
 * InAppUpdateProvider. The providers are stored as given. get() resolves both on each call and
 * builds a fresh use case. AppUpdateTypeUseCase and CheckDownloadInProgressUseCase both take this
 * use case as a constructor argument, according to their factories.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateAppInfoUseCase_Factory implements Factory<UpdateAppInfoUseCase> {
  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  /**
   * A javax.inject.Provider wrapping an InAppUpdateProvider, despite the field's name.
   */
  private final Provider<InAppUpdateProvider> inAppUpdateSourceProvider;

  public UpdateAppInfoUseCase_Factory(Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<InAppUpdateProvider> inAppUpdateSourceProvider) {
    this.applicationMonitorProvider = applicationMonitorProvider;
    this.inAppUpdateSourceProvider = inAppUpdateSourceProvider;
  }

  @Override
  public UpdateAppInfoUseCase get() {
    // The monitor is resolved before the update provider; a failure in the first skips the second.
    return newInstance(applicationMonitorProvider.get(), inAppUpdateSourceProvider.get());
  }

  public static UpdateAppInfoUseCase_Factory create(
      Provider<ApplicationMonitor> applicationMonitorProvider,
      Provider<InAppUpdateProvider> inAppUpdateSourceProvider) {
    return new UpdateAppInfoUseCase_Factory(applicationMonitorProvider, inAppUpdateSourceProvider);
  }

  /**
   * Bypasses both providers for callers already holding the dependencies.
   */
  public static UpdateAppInfoUseCase newInstance(ApplicationMonitor applicationMonitor,
      InAppUpdateProvider inAppUpdateSource) {
    return new UpdateAppInfoUseCase(applicationMonitor, inAppUpdateSource);
  }
}
