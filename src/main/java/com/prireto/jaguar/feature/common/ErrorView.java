/*
 * A custom ConstraintLayout that shows an error's title, HTML description and a button label
 * picked by error type, and turns taps on its try-again button and sign-out text into events on
 * four subjects. onFinishInflate binds the layout, and showError stores the error that the click
 * handling later reads. The subjects emit only while a caller is subscribed to onTryAgainClicked
 * or onSignOutClicked, because the private handlers run from doOnNext on those click streams.
 */
package com.prireto.jaguar.feature.common;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.JLRError;
import com.prireto.jaguar.databinding.ErrorBinding;
import com.prireto.jaguar.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public class ErrorView extends ConstraintLayout {
    private ErrorBinding binding;
    private PublishSubject<Object> signInAgainSubject = PublishSubject.create();
    private PublishSubject<Object> retryCallSubject = PublishSubject.create();
    private PublishSubject<Object> signOutSubject = PublishSubject.create();
    private PublishSubject<Object> goToSignInScreenSubject = PublishSubject.create();
    /**
     * Null until showError runs, so showError must come before any try-again click or button-label
     * lookup, since those read the error's type.
     */
    private JLRError error;

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @StringRes
    private int getButtonTextAccordingToErrorType() {
        // For example, TOO_MANY_ATTEMPTS labels the button with the sign-out text, while
        // WRONG_CREDENTIALS falls to the default try-again text.
        switch (error.getType()) {
            case TOO_MANY_ATTEMPTS:
                return R.string.account_sign_out_action;
            case ACCOUNT_ALREADY_EXISTS:
                return R.string.reset_password_success_button;
            default:
                return R.string.sign_in_failure_try_again;
        }
    }

    private void notifySignOut(Unit click) throws Exception {
        signOutSubject.onNext(click);
    }

    private void dispatchTryAgain(Unit click) throws Exception {
        // WRONG_CREDENTIALS goes to signInAgain; AUTHENTICATION_DEVICE_FAILED and every type not
        // listed go to retryCall, so those two paths behave the same.
        switch (error.getType()) {
            case TOO_MANY_ATTEMPTS:
                signOutSubject.onNext(click);
                break;
            case ACCOUNT_ALREADY_EXISTS:
                goToSignInScreenSubject.onNext(click);
                break;
            case WRONG_CREDENTIALS:
                signInAgainSubject.onNext(click);
                break;
            case AUTHENTICATION_DEVICE_FAILED:
                retryCallSubject.onNext(click);
                break;
            default:
                retryCallSubject.onNext(click);
        }
    }

    private boolean isRetryable(Unit ignore) throws Exception {
        // Used as the filter on try-again clicks: only ACCOUNT_ALREADY_EXISTS clicks are held back
        // from the caller's stream.
        return error.getType() != ErrorMapper.Type.ACCOUNT_ALREADY_EXISTS;
    }

    public void addSignOutOption() {
        binding.errorTextViewSignOut.setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = ErrorBinding.bind(this);
        // Lets links in the HTML description respond to taps.
        binding.errorTextViewDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @NonNull
    public PublishSubject<Object> onGoToSignInScreenClicked() {
        return goToSignInScreenSubject;
    }

    @NonNull
    public PublishSubject<Object> onRetryCall() {
        return retryCallSubject;
    }

    @NonNull
    public PublishSubject<Object> onSignInAgain() {
        return signInAgainSubject;
    }

    @NonNull
    public PublishSubject<Object> onSignOut() {
        return signOutSubject;
    }

    @NonNull
    public Observable<Unit> onSignOutClicked() {
        // Needs the binding, so it must be called after inflation; each click reaches the signOut
        // subject before the caller sees it.
        return RxView.clicks(binding.errorTextViewSignOut).doOnNext(this::notifySignOut);
    }

    @NonNull
    public Observable<Unit> onTryAgainClicked() {
        // doOnNext comes before filter, so every click is dispatched to a subject first; an
        // ACCOUNT_ALREADY_EXISTS click emits on goToSignInScreen but the returned stream emits
        // nothing.
        return RxView.clicks(binding.errorButtonTryAgain).doOnNext(this::dispatchTryAgain).filter(this::isRetryable);
    }

    public void showError(@NonNull JLRError error) {
        this.error = error;

        binding.errorTextViewTitle.setText(error.getTitle());

        binding.errorTextViewDescription.setText(
                StringUtils.fromHtml(
                        error.getDescription()
                )
        );

        // Runs after the error is stored, since the label lookup reads this.error.
        binding.errorButtonTryAgain.setText(getButtonTextAccordingToErrorType());
    }
}
