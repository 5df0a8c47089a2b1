/*
 * Dagger factory for ResetRemoteFunctionsUseCase, built from a notification repository provider
 * and a remote function status repository provider. Both are stored at construction and resolved
 * only when get() runs, and each call yields a new use case.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.remote.NotificationRepository;
import com.prireto.jaguar.api.remote.RemoteFunctionStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetRemoteFunctionsUseCase_Factory implements Factory<ResetRemoteFunctionsUseCase> {
  /**
   * Held as a provider so the repository is obtained only when a use case is built.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider;

  public ResetRemoteFunctionsUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.remoteFunctionStatusRepositoryProvider = remoteFunctionStatusRepositoryProvider;
  }

  /**
   * The notification provider is queried first, then the status provider, matching the
   * constructor's parameter order.
   */
  @Override
  public ResetRemoteFunctionsUseCase get() {
    return newInstance(notificationRepositoryProvider.get(), remoteFunctionStatusRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static ResetRemoteFunctionsUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RemoteFunctionStatusRepository> remoteFunctionStatusRepositoryProvider) {
    return new ResetRemoteFunctionsUseCase_Factory(notificationRepositoryProvider, remoteFunctionStatusRepositoryProvider);
  }

  /**
   * For callers already holding both repositories; the arguments go to the constructor unchanged.
   */
  public static ResetRemoteFunctionsUseCase newInstance(
      NotificationRepository notificationRepository,
      RemoteFunctionStatusRepository remoteFunctionStatusRepository) {
    return new ResetRemoteFunctionsUseCase(notificationRepository, remoteFunctionStatusRepository);
  }
}
