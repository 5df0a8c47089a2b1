/*
 * Prepares a feedback email in two steps. First it writes a JSON dump of FeedbackMetadata to a new
 * file in the metadata directory. Then it wraps that file's URI with a fixed recipient, a
 * client-info string and a body made from the feedback's title and description. clearMetaDataFiles
 * separately deletes earlier metadata files. Both operations run on the injected scheduler.
 */
package com.prireto.jaguar.api.feedback;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prireto.jaguar.feature.more.feedback.Feedback;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.io.FileWriter;

import timber.log.Timber;

public class EmailFeedbackService {


  @NonNull private final Gson gson;
  @NonNull private final Scheduler scheduler;
  @Nullable private final File metaDataDirectory;

  public EmailFeedbackService(@Nullable File metaDataDirectory,
                                 @NonNull Gson gson,
                                 @NonNull Scheduler scheduler) {
    this.metaDataDirectory = metaDataDirectory;
    this.gson = gson;
    this.scheduler = scheduler;
  }

  @NonNull
  private Single<Uri> createMetaDataFile() {
    return Single.fromCallable(EmailFeedbackService.this::writeMetaDataFile);
  }

  @NonNull
  private String buildEmailBody(@NonNull Feedback feedback) {
    // The title and description are separated by two "\n\r" pairs.
    return feedback.getTitle() + "\n\r\n\r" + feedback.getDescription();
  }

  private Object deleteOldMetaDataFiles() throws Exception {
    // A missing or non-directory path deletes nothing but still returns an Object, because the
    // Single wrapping this method needs a non-null value.
    if(metaDataDirectory != null && metaDataDirectory.isDirectory()) {
      String[] children = metaDataDirectory.list();
      if (children.length == 0) {
        return new Object();
      }
      for (String file : children) {
        // This matches the "MetaData " prefix that writeMetaDataFile puts on each file name.
        if (file.contains("MetaData ")) {
          new File(metaDataDirectory, file).delete();
        }
      }
    }
    return new Object();
  }

  private Uri writeMetaDataFile() throws Exception {
    // The current time in milliseconds makes each file name distinct per write.
    final File holder = new File(metaDataDirectory,
        "MetaData " + System.currentTimeMillis() + ".txt ");
    // If writing fails, the partial file is deleted and the exception is rethrown, so the Single
    // fails instead of attaching an incomplete file.
    try (FileWriter writer = new FileWriter(holder, true)) {
      final FeedbackMetadata metadata = new FeedbackMetadata();
      writer.write(gson.toJson(metadata));
      writer.flush();
    } catch (Exception e) {
      holder.delete();
      throw e;
    }
    // Converts the file's java.net.URI, a file: URI, into an Android Uri for the attachment.
    return Uri.parse(holder.toURI().toString());
  }

  private SingleSource<EmailFeedback> buildEmailFeedback(Feedback feedback, Uri attachedPath) throws Exception {
    return Single.just(new EmailFeedback("feedback@example.com", getClientInfo(), buildEmailBody(feedback), attachedPath));
  }

  @NonNull
  Single<Object> clearMetaDataFiles() {
    return Single.fromCallable(EmailFeedbackService.this::deleteOldMetaDataFiles)
      .subscribeOn(scheduler);
  }

  @NonNull
  Single<EmailFeedback> prepareEmailFeedback(@NonNull Feedback feedback) {
    // The email is built only after the metadata file has been written; subscribeOn moves both the
    // file write and the build onto the scheduler, and any error is logged before it propagates.
    return createMetaDataFile().flatMap(path -> buildEmailFeedback(feedback, path))
        .doOnError(Timber::e)
        .subscribeOn(scheduler);
  }

  @NonNull
  private String getClientInfo() {
    return "Android: exampleDefaultMarket, appstore";
  }


}
