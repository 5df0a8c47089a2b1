/*
 * Builds SendFeedbackUseCase objects from an auth repository, a user info repository, a feedback
 * service and a debug logger. The constructor stores one provider for each, and get() pulls a
 * value from every provider so that newInstance can hand the four values, in that order, to the
 * use case constructor.
 */
package com.prireto.jaguar.usecase.feedback;

import com.prireto.jaguar.api.feedback.FeedbackService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  /**
   * Keeps the providers without calling them, so creating the factory costs only four field
   * writes.
   */
  public SendFeedbackUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeedbackService> feedbackServiceProvider, Provider<DebugLogger> debugLoggerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // Each call creates a new use case and asks all four providers again, and whether the values
    // themselves are shared depends on those providers.
    return newInstance(authRepositoryProvider.get(), userInfoRepositoryProvider.get(), feedbackServiceProvider.get(), debugLoggerProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new SendFeedbackUseCase_Factory(authRepositoryProvider, userInfoRepositoryProvider, feedbackServiceProvider, debugLoggerProvider);
  }

  /**
   * Builds the use case straight from ready values, skipping providers.
   */
  public static SendFeedbackUseCase newInstance(AuthRepository authRepository,
      UserInfoRepository userInfoRepository, FeedbackService feedbackService,
      DebugLogger debugLogger) {
    return new SendFeedbackUseCase(authRepository, userInfoRepository, feedbackService, debugLogger);
  }
}
