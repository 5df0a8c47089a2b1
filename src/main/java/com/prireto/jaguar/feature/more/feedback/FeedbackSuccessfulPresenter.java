/*
 * Loads the stored feedback reference id as soon as a view attaches and shows it after a localized
 * prefix. The lookup runs on the io scheduler and its result is delivered on the ui scheduler.
 */
package com.prireto.jaguar.feature.more.feedback;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.resource.ResourceProvider;

import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class FeedbackSuccessfulPresenter extends BasePresenter<FeedbackSuccessfulPresenter.View> {

    @NonNull
    private final FeedbackRepository feedbackRepository;
    @NonNull
    private final ResourceProvider resourceProvider;
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final Scheduler ioScheduler;

    @Inject
    FeedbackSuccessfulPresenter(
            @NonNull FeedbackRepository feedbackRepository,
            @NonNull ResourceProvider resourceProvider,
            @Named("ui") @NonNull Scheduler  uiScheduler,
            @Named("io") @NonNull Scheduler ioScheduler) {
        this.feedbackRepository = feedbackRepository;
        this.resourceProvider = resourceProvider;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        // The error consumer is empty, so a failure neither logs nor updates the view; without it
        // RxJava would hand the error to its global error handler.
        addDisposable(feedbackRepository.getReferenceId()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess(x -> onReferenceIdLoaded(view, x))
                .subscribe(x -> { }, throwable -> { }));
    }

    private void onReferenceIdLoaded(@NonNull View view, String referenceId) throws Exception {
        showReferenceWithPrefix(view, referenceId);
    }

    /**
     * Joins the feedback_reference string and the id with one space; for a prefix "Ref:" and id
     * "42" the view receives "Ref: 42".
     */
    private void showReferenceWithPrefix(@NonNull View view, @NonNull String referenceId) {
        view.showReferenceId(resourceProvider.getString(R.string.feedback_reference) + " " +
                referenceId);
    }

    /**
     * Unlike the form screen's view, this contract has a single output, the formatted reference
     * text.
     */
    public interface View {
        void showReferenceId(@NonNull String referenceId);
    }

}
