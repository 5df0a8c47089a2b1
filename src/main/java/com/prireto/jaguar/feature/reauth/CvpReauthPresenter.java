/*
 * Drives the re-auth dialog through the View callbacks. On show it subscribes to two streams. The
 * first cancel click notifies cancel and closes the dialog. Each submitted password shows progress
 * and runs the re-auth use case; on success it notifies and closes, and on failure the error is
 * mapped. retry then resubscribes to the submit stream, so the user can submit again. Both
 * subscriptions are registered through addViewDisposable.
 */
package com.prireto.jaguar.feature.reauth;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.api.cvp.CvpAuth;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

@PerViewScope
public class CvpReauthPresenter extends BasePresenter<CvpReauthPresenter.View> {

    public interface View {
        Observable<Unit> onNegativeButtonClicked();
        Observable<String> onPositiveButtonClicked();
        void setErrorView(JLRError error);
        void showProgress();
        void dismissDialog();

        void notifyCancel();
        void notifyError(@NonNull final Throwable error);
        void notifySuccess();
    }

    @NonNull private final CvpReAuthUseCase reAuthUseCase;
    @NonNull private final ErrorMapper errorMapper;
    @NonNull private final Scheduler scheduler;

    @Inject
    public CvpReauthPresenter(@NonNull final CvpReAuthUseCase reAuthUseCase,
                              @NonNull final ErrorMapper errorMapper,
                              @NonNull @Named("ui") final Scheduler scheduler) {
        this.reAuthUseCase = reAuthUseCase;
        this.errorMapper = errorMapper;
        this.scheduler = scheduler;
    }

    @Override
    public void onViewWillShow(@NonNull View view) {
        super.onViewWillShow(view);

        // firstOrError turns the click stream into one event, so cancel is handled at most once
        // for each show.
        addViewDisposable(view.onNegativeButtonClicked()
                .firstOrError()
                .ignoreElement()
                .subscribe(
                        () -> {
                            view.notifyCancel();
                            view.dismissDialog();
                        }));

        // observeOn comes before doOnError and subscribe, so handleError and the success callbacks
        // run on the injected "ui" scheduler. After any error, handleError runs first and then
        // retry resubscribes to onPositiveButtonClicked.
        addViewDisposable(view.onPositiveButtonClicked()
                .doOnNext(password -> view.showProgress())
                .flatMapSingle(reAuthUseCase::execute)
                .observeOn(scheduler)
                .doOnError(error -> handleError(view, error))
                .retry()
                .subscribe(
                        (CvpAuth ignore) -> {
                            view.notifySuccess();
                            view.dismissDialog();
                        }
                ));
    }

    private void handleError(@NonNull View view, Throwable error) throws Exception {
        final JLRError mapped = errorMapper.from(error);
        // Only wrong-credential errors keep the dialog open for another attempt. Any other error
        // ends it, and the raw error is passed on rather than the mapped one.
        if (mapped.isErrorWrongCredentialsRelated()) {
            view.setErrorView(mapped);
        } else {
            view.notifyError(error);
            view.dismissDialog();
        }
    }


}
