/*
 * Builds DebugFeedbackViewPresenter instances for Dagger from two providers, one for the
 * feedback-sending use case and one for an RxJava Scheduler. get() pulls a value from each
 * provider on every call and passes both to newInstance, so each call constructs a new presenter.
 * create() and newInstance() let callers build the factory or the presenter directly.
 */
package com.prireto.jaguar.feature.more.feedback;

import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugFeedbackViewPresenter_Factory implements Factory<DebugFeedbackViewPresenter> {
  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DebugFeedbackViewPresenter_Factory(
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DebugFeedbackViewPresenter get() {
    return newInstance(sendFeedbackUseCaseProvider.get(), schedulerProvider.get());
  }

  public static DebugFeedbackViewPresenter_Factory create(
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DebugFeedbackViewPresenter_Factory(sendFeedbackUseCaseProvider, schedulerProvider);
  }

  // Forwards its arguments to the presenter constructor in the order use case, then scheduler.
  public static DebugFeedbackViewPresenter newInstance(SendFeedbackUseCase sendFeedbackUseCase,
      Scheduler scheduler) {
    return new DebugFeedbackViewPresenter(sendFeedbackUseCase, scheduler);
  }
}
