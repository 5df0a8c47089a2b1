/*
 * Supplies UserAcknowledgeInstallationUseCase instances to Dagger, each built from one
 * InAppUpdateRepository. The repository provider is kept unread until get(), which resolves it and
 * constructs a new use case through newInstance on every call.
 */
package com.prireto.jaguar.usecase.inappupdate;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAcknowledgeInstallationUseCase_Factory implements Factory<UserAcknowledgeInstallationUseCase> {
  private final Provider<InAppUpdateRepository> repositoryProvider;

  public UserAcknowledgeInstallationUseCase_Factory(
      Provider<InAppUpdateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAcknowledgeInstallationUseCase get() {
    // Nothing is cached, so each call returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static UserAcknowledgeInstallationUseCase_Factory create(
      Provider<InAppUpdateRepository> repositoryProvider) {
    return new UserAcknowledgeInstallationUseCase_Factory(repositoryProvider);
  }

  /**
   * For callers that already have a repository instance.
   */
  public static UserAcknowledgeInstallationUseCase newInstance(InAppUpdateRepository repository) {
    return new UserAcknowledgeInstallationUseCase(repository);
  }
}
