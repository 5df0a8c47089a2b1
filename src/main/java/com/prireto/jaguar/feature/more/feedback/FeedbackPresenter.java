/*
 * Drives a feedback form. The view's streams feed Rx pipelines that validate the title and
 * description, check connectivity, attach debug log files and hand the result to a mail app, while
 * a reference id is loaded and portal links are resolved on request. onViewAttached wires every
 * pipeline and registers each one with addDisposable. The shared sending flag blocks duplicate
 * sends and lets leaveScreenIfIdle refuse to close the screen mid-send. Repository and file work
 * runs on the io scheduler, and view calls after it are moved back to the ui scheduler.
 */
package com.prireto.jaguar.feature.more.feedback;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.feedback.EmailFeedback;
import com.prireto.jaguar.api.feedback.FeedbackRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.SequenceLogger;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.View> {

    /**
     * True from the moment a connected send starts until onEmailSent or onSendFailed clears it;
     * read by the send filter and by leaveScreenIfIdle.
     */
    private boolean sending = false;

    private DebugLogger debugLogger;
    private RouterRepository routerRepository;
    private final FeedbackRepository feedbackRepository;
    private final NetworkConnectionWatcher networkConnectionWatcher;
    private Scheduler uiScheduler;
    private Scheduler ioScheduler;
    /**
     * Kept only for leaveScreenIfIdle; null until onViewAttached has run.
     */
    private FeedbackPresenter.View attachedView;

    @NonNull
    private final ResolvePortalLinkWithoutMarketUseCase resolvePortalLinkUseCase;

    @Inject
    public FeedbackPresenter(@NonNull DebugLogger debugLogger,
                      @NonNull RouterRepository routerRepository,
                      @NonNull FeedbackRepository feedbackRepository,
                      @NonNull ResolvePortalLinkWithoutMarketUseCase resolvePortalLinkUseCase,
                      @NonNull NetworkConnectionWatcher networkConnectionWatcher,
                      @Named("ui") @NonNull Scheduler uiScheduler,
                      @Named("io") @NonNull Scheduler ioScheduler) {
        this.debugLogger = debugLogger;
        this.routerRepository = routerRepository;
        this.feedbackRepository = feedbackRepository;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.resolvePortalLinkUseCase = resolvePortalLinkUseCase;
    }

    private boolean isSending() {
        return sending;
    }

    @Override
    public void onViewAttached(@NonNull View view) {
        super.onViewAttached(view);
        attachedView = view;
        // clear leftover email feedback files
        addDisposable(feedbackRepository.clearEmailFeedbackFiles()
                .subscribe(x -> {}, Timber::e));
        // Send pipeline. Each send event maps to the current title and description, and the filter
        // drops it while a send is in flight. withLatestFrom pairs it with the last connectivity
        // value and drops events that arrive before the watcher has emitted once. A disconnected
        // event only shows the no-internet message, because onlyWhenConnected returns never();
        // switchMap discards that inner source when the next event comes. On error the flag is
        // cleared and the failure shown, and retry() resubscribes from view.onSend() so later taps
        // still work.
        addDisposable(view.onSend()
                .flatMap(x -> combineTitleAndDescription(view, x))
                .filter(this::isNotSending)
                .doOnNext(x -> showSendingState(view, x))
                .withLatestFrom(networkConnectionWatcher.onNetworkConnectionChanged(), ContentWithConnectivity::new)
                .doOnNext(x ->handleConnectivity(view, x))
                .observeOn(ioScheduler)
                .switchMap(x -> onlyWhenConnected(x))
                .map(this::buildFeedback)
                .flatMapSingle(feedbackRepository::getEmailFeedbackData)
                .observeOn(uiScheduler)
                .doOnNext(x -> onEmailSent(view, x))
                .doOnError(x -> onSendFailed(view, x))
                .retry()
                .subscribe());
        // The id is fetched on the io scheduler and shown on the ui scheduler; a failure is only
        // logged.
        addDisposable(feedbackRepository.getReferenceId()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess(x -> onReferenceIdLoaded(view, x))
                .subscribe(x -> {}, Timber::e));

        // combineLatest emits nothing until both edited streams have emitted once, then
        // re-evaluates the hints on every change in either field.
        addDisposable(Observable.combineLatest(view.onTitleEdited(), view.onDescriptionEdited(), FeedbackContent::new)
                .observeOn(uiScheduler)
                .subscribe(x -> updateValidationHints(view, x)));

        // A failed resolution is logged and retry() resubscribes to onLinkClicked, so one bad link
        // does not stop later clicks from working.
        addDisposable(view.onLinkClicked()
                .flatMap(resolvePortalLinkUseCase::execute)
                .doOnError(Timber::e)
                .retry()
                .subscribe(link -> view.goToLink(link), Timber::e));
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);
        // Reports the feedback screen to the router each time the view is about to show.
        routerRepository.navigateTo(Screen.CUSTOMER_FEEDBACK);
    }

    /**
     * The send event itself is ignored; the returned source emits a FeedbackContent once both text
     * streams have a value, and again on each later change of either.
     */
    private static ObservableSource<FeedbackContent> combineTitleAndDescription(@NonNull View view, @SuppressWarnings("unused") Object ignored) throws Exception {
        return Observable.combineLatest(view.onTitleText(), view.onDescriptionText(), FeedbackContent::new);
    }

    private boolean isNotSending(@SuppressWarnings("unused") FeedbackContent feedbackContent) throws Exception {
        return !isSending();
    }

    private static void showSendingState(@NonNull View view, @SuppressWarnings("unused") FeedbackContent feedbackContent) throws Exception {
        view.showFeedbackBeingSent();
    }

    /**
     * Only a connected send sets the flag, so after the no-internet message the send button can be
     * tapped again.
     */
    private void handleConnectivity(@NonNull View view, @NonNull ContentWithConnectivity contentWithConnectivity) throws Exception {
        if (!contentWithConnectivity.connected) {
            view.showNoInternetConnection();
        } else {
            markSending();
        }
    }

    /**
     * never() emits nothing and never completes, so a disconnected event stops here without
     * reaching buildFeedback.
     */
    private static ObservableSource<FeedbackContent> onlyWhenConnected(@NonNull ContentWithConnectivity contentWithConnectivity) throws Exception {
        if (contentWithConnectivity.connected) {
            return Observable.just(contentWithConnectivity.content);
        }
        return Observable.never();
    }

    /**
     * Attaches the JSON log, the sequence log with all events, and the connection-info log to the
     * entered text; runs on the io scheduler because it follows observeOn(ioScheduler).
     */
    private Feedback buildFeedback(@NonNull FeedbackContent feedbackContent) throws Exception {
        return new Feedback(
                feedbackContent.getTitle(),
                feedbackContent.getDescription(),
                debugLogger.getJsonLogFile(),
                debugLogger.getSequenceLogFile(SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS),
                debugLogger.getConnectionInfoLogFile());
    }

    /**
     * Runs on the ui scheduler; the flag is cleared last, after the mail app has been opened and
     * the confirmation shown.
     */
    private void onEmailSent(
            @NonNull View view,
            @NonNull EmailFeedback emailFeedback) throws Exception {
        view.goToMailApp(emailFeedback);
        view.showEmailSent();
        clearSending();
    }

    /**
     * Called from doOnError ahead of retry(), so the flag is reset before the pipeline
     * resubscribes and accepts the next send.
     */
    private void onSendFailed(@NonNull View view, @NonNull Throwable throwable) throws Exception {
        Timber.e(throwable);
        clearSending();
        view.showFeedbackFailed();
    }

    private void onReferenceIdLoaded(@NonNull View view, String referenceId) throws Exception {
        displayReferenceId(view, referenceId);
    }


    /**
     * Pairs one FeedbackContent with the connectivity value that was latest when it passed
     * withLatestFrom.
     */
    private static class ContentWithConnectivity {
        final FeedbackContent content;
        final boolean connected;

        ContentWithConnectivity(@NonNull FeedbackContent content, boolean connected) {
            this.content = content;
            this.connected = connected;
        }
    }

    /**
     * Example: an empty title with a description gives title-missing plus the description hint;
     * when both or neither are missing, both plain hints show. The button state depends only on
     * isInvalid, not on which hint branch ran.
     */
    private static void updateValidationHints(
            @NonNull FeedbackPresenter.View view,
            @NonNull FeedbackContent content) throws Exception {
        if (content.hasMissingTitle() && !content.hasMissingDescription()) {
            view.showTitleMissing();
            view.showDescriptionHint();
        } else if (!content.hasMissingTitle() && content.hasMissingDescription()) {
            view.showTitleHint();
            view.showDescriptionMissing();
        } else {
            view.showTitleHint();
            view.showDescriptionHint();
        }

        if (content.isInvalid()) {
            view.showButtonDisabled();
        } else {
            view.showButtonEnabled();
        }
    }

    private void clearSending() {
        sending = false;
    }

    private void markSending() {
        sending = true;
    }

    private void displayReferenceId(@NonNull FeedbackPresenter.View view, @NonNull String id) {
        view.showReferenceId(id);
    }

    public enum MenuState {
        ENABLED, DISABLED, PROGRESS
    }

    /**
     * Contract the screen implements: the Observable methods are inputs subscribed to in
     * onViewAttached, and the void methods are outputs this presenter calls.
     */
    public interface View extends SVTPresenter.View {
        @NonNull
        Observable<Object> onSend();

        @NonNull
        Observable<String> onTitleText();

        @NonNull
        Observable<String> onDescriptionText();

        @NonNull
        Observable<String> onTitleEdited();

        @NonNull
        Observable<String> onDescriptionEdited();

        @NonNull
        Observable<PortalLink> onLinkClicked();

        void goToLink(@NonNull String link);

        void goToMailApp(@NonNull EmailFeedback emailFeedback);

        void showFeedbackSent();

        void showEmailSent();

        void showFeedbackBeingSent();

        void showFeedbackFailed();

        void leaveScreen();

        void hideKeyboard();

        void showNoInternetConnection();

        void showReferenceId(@NonNull String referenceId);

        void showButtonDisabled();

        void showButtonEnabled();

        void showTitleMissing();

        void showDescriptionMissing();

        void showTitleHint();

        void showDescriptionHint();
    }

    /**
     * Closes the screen only when no send is in flight; must be called after onViewAttached, since
     * attachedView is null before that.
     */
    void leaveScreenIfIdle() {
        if (!sending) {
            attachedView.leaveScreen();
        }
    }

}
