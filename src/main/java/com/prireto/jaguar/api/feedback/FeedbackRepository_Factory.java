/*
 * Dagger factory that builds FeedbackRepository from an email feedback service provider and a
 * secure storage provider, using the same parameter order as the repository's constructor.
 */
package com.prireto.jaguar.api.feedback;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<EmailFeedbackService> emailFeedbackServiceProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  public FeedbackRepository_Factory(Provider<EmailFeedbackService> emailFeedbackServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.emailFeedbackServiceProvider = emailFeedbackServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Each get() resolves both providers and builds a new repository; any sharing of the service
    // or storage depends on those providers.
    return newInstance(emailFeedbackServiceProvider.get(), secureStorageProvider.get());
  }

  public static FeedbackRepository_Factory create(
      Provider<EmailFeedbackService> emailFeedbackServiceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new FeedbackRepository_Factory(emailFeedbackServiceProvider, secureStorageProvider);
  }

  public static FeedbackRepository newInstance(EmailFeedbackService emailFeedbackService,
      SecureStorage secureStorage) {
    // The static builder lets callers that already hold both dependencies create the repository
    // directly.
    return new FeedbackRepository(emailFeedbackService, secureStorage);
  }
}
