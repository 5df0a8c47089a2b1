/*
 * Passes feedback email preparation and metadata-file cleanup through to EmailFeedbackService, and
 * reads a reference ID kept in secure storage. clear(), required by Clearable, removes only that
 * reference ID; metadata files are deleted only through clearEmailFeedbackFiles.
 */
package com.prireto.jaguar.api.feedback;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.more.feedback.Feedback;
import com.prireto.jaguar.repository.Clearable;
import com.prireto.jaguar.storage.SecureStorage;

import io.reactivex.Maybe;
import io.reactivex.Single;

import javax.inject.Inject;

public class FeedbackRepository implements Clearable {

  public static final String REFERENCE_ID_KEY = "REFERENCE_ID_KEY";

  @NonNull private SecureStorage secureStorage;
  @NonNull private EmailFeedbackService emailFeedbackService;

  @Inject
  public FeedbackRepository(@NonNull EmailFeedbackService emailFeedbackService,
                            @NonNull SecureStorage secureStorage) {
    this.emailFeedbackService = emailFeedbackService;
    this.secureStorage = secureStorage;
  }


  @Override
  public void clear() {
    secureStorage.remove(REFERENCE_ID_KEY);
  }

  public Single<Object> clearEmailFeedbackFiles() {
    return emailFeedbackService.clearMetaDataFiles();
  }

  @NonNull
  public Single<EmailFeedback> getEmailFeedbackData(@NonNull Feedback feedback) {
    return emailFeedbackService.prepareEmailFeedback(feedback);
  }

  @NonNull
  public Maybe<String> getReferenceId() {
    // Storage is read when this method is called, not on subscription, and a missing value becomes
    // an empty Maybe, because Maybe.just does not accept null.
    String referenceId = secureStorage.get(REFERENCE_ID_KEY, String.class);
    if (referenceId == null) {
      return Maybe.empty();
    }
    return Maybe.just(referenceId);
  }


}
