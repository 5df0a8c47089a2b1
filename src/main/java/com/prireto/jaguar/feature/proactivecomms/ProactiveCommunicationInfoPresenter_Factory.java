/*
 * Dagger factory for ProactiveCommunicationInfoPresenter that takes a LoadProactiveMessageUseCase
 * and a Scheduler from providers. get resolves both and passes them to newInstance, which calls
 * the constructor, so every get returns a new presenter. DaggerProactiveCommunicationComponent
 * wraps this factory in DoubleCheck to keep a single instance.
 */
package com.prireto.jaguar.feature.proactivecomms;

import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProactiveCommunicationInfoPresenter_Factory implements Factory<ProactiveCommunicationInfoPresenter> {
  private final Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProactiveCommunicationInfoPresenter_Factory(
      Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.loadProactiveMessageUseCaseProvider = loadProactiveMessageUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProactiveCommunicationInfoPresenter get() {
    // The argument order must match the constructor, use case first and then scheduler. The two
    // have different types, so a swap would fail to compile.
    return newInstance(loadProactiveMessageUseCaseProvider.get(), schedulerProvider.get());
  }

  public static ProactiveCommunicationInfoPresenter_Factory create(
      Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProactiveCommunicationInfoPresenter_Factory(loadProactiveMessageUseCaseProvider, schedulerProvider);
  }

  // Lets callers that already hold both dependencies build a presenter without going through
  // providers.
  public static ProactiveCommunicationInfoPresenter newInstance(
      LoadProactiveMessageUseCase loadProactiveMessageUseCase, Scheduler scheduler) {
    return new ProactiveCommunicationInfoPresenter(loadProactiveMessageUseCase, scheduler);
  }
}
