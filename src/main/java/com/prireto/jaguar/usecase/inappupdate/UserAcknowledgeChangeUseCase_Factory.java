/*
 * Supplies UserAcknowledgeChangeUseCase instances to Dagger from an InAppUpdateRepository and an
 * ApplicationMonitor. The constructor only keeps the providers. get() resolves them in order and
 * passes the values to newInstance, giving a new use case per call that shares whatever objects
 * the providers supply.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.utils.ApplicationMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAcknowledgeChangeUseCase_Factory implements Factory<UserAcknowledgeChangeUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  private final Provider<ApplicationMonitor> applicationMonitorProvider;

  public UserAcknowledgeChangeUseCase_Factory(Provider<InAppUpdateRepository> repositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
  }

  @Override
  public UserAcknowledgeChangeUseCase get() {
    // The repository is fetched before the monitor, by Java's left-to-right argument order; a null
    // provider fails here.
    return newInstance(repositoryProvider.get(), applicationMonitorProvider.get());
  }

  public static UserAcknowledgeChangeUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider,
      Provider<ApplicationMonitor> applicationMonitorProvider) {
    return new UserAcknowledgeChangeUseCase_Factory(repositoryProvider, applicationMonitorProvider);
  }

  /**
   * Direct construction without providers.
   */
  public static UserAcknowledgeChangeUseCase newInstance(InAppUpdateRepository repository,
      ApplicationMonitor applicationMonitor) {
    return new UserAcknowledgeChangeUseCase(repository, applicationMonitor);
  }
}
