/*
 * A PIN pad view in which ten digit buttons append to an injected Pin. Each change adds or removes
 * one dot view and emits the whole PIN string through pinChangedSubject, which the presenter
 * reaches via onPinChanged. The presenter drives feedback through the PinPresenter.View methods:
 * showProgress plays a looping animation whose start hides the dots and blocks input, and
 * showInvalidPinError plays a short fail animation that styles the error and then restores the
 * dots. The errorShown flag makes the next digit press start a new PIN. Injection happens in the
 * constructor and binding in onFinishInflate, so any method that uses binding needs inflation to
 * have finished.
 */
package com.prireto.jaguar.feature.pin;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.FrameLayoutViewController;
import com.prireto.jaguar.databinding.PinBinding;
import com.prireto.jaguar.feature.main.authrequired.AuthRequiredDialog;
import com.prireto.jaguar.widget.lottierunner.LottieAnimation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class PinView extends FrameLayoutViewController implements PinPresenter.View, View.OnClickListener {

    @Inject
    PinPresenter presenter;
    @Inject
    Pin pin;
    /**
     * Null until onFinishInflate binds it; every method touching views depends on that having run.
     */
    private PinBinding binding;
    /**
     * True while the progress animation replaces the dots; digit presses are ignored then.
     */
    private boolean inProgress;
    /**
     * Set by the invalid-PIN, connection and auth-required paths; the next digit press resets the
     * entry, and a delete press clears it.
     */
    private boolean errorShown;
    /**
     * Remaining attempts from showInvalidPinError, used both to pick the plural form and as its
     * format argument.
     */
    private int invalidPinAttempts;
    private final LottieAnimation progressAnimation;
    private final LottieAnimation failAnimation;

    private FingerprintDialog fingerprintDialog;

    /**
     * Holds buttons 0 to 9; each button's label text is the digit it appends.
     */
    private final ArrayList<Button> pinButtons = new ArrayList<>();

    /**
     * Built on first showNoInternetAlert and reused; cleared on detach so the next one is built
     * again.
     */
    @Nullable
    AlertDialog noInternetDialog = null;
    /**
     * A PublishSubject only reaches current subscribers, so one that subscribes later does not get
     * earlier PIN values.
     */
    private final PublishSubject<String> pinChangedSubject = PublishSubject.create();

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loops until hideProgress stops it; its start listener hides the dots and sets
        // inProgress.
        progressAnimation = new LottieAnimation.LottieAnimationBuilder(R.string.pin_progress_animation)
                .forwardStartListener(this::makeProgressVisible)
                .loop()
                .build();
        // toMillis(300) on MILLISECONDS is simply 300, so the fail animation plays once for 300
        // ms; its start refreshes error styling and its completion shows the dots again.
        failAnimation = new LottieAnimation.LottieAnimationBuilder(R.string.pin_fail_animation)
                .duration(TimeUnit.MILLISECONDS.toMillis(300))
                .forwardCompleteListener(this::onFailAnimationComplete)
                .forwardStartListener(this::onFailAnimationStart)
                .build();
        // Runs before onFinishInflate, so presenter and pin are set before any view callback can
        // use them.
        PinComponentImpl.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    private void makeProgressVisible() {
        setProgressVisibility(true);
    }

    private void onFailAnimationComplete() {
        Timber.d("forwardCompleteListener");
        setProgressVisibility(false);
    }

    private void onFailAnimationStart() {
        Timber.d("forwardStartListener");
        refreshErrorState();
    }

    @Override
    public void onClick(View v) {
        onPinButtonClick(v);
    }

    private void onDeleteClicked(View view) {
        // Leaves the error state first so the remaining dots regain normal styling before one is
        // removed.
        if (errorShown) {
            errorShown = false;
            refreshErrorState();
        }

        if (pin.isNotEmpty()) {
            pin.deleteLastDigit();
            pinChangedSubject.onNext(pin.toString());

            // Removes the last dot, keeping the number of dots equal to the PIN length.
            binding.pinViewGroupPinView.removeViewAt(binding.pinViewGroupPinView.getChildCount() - 1);
        }

        // Delete is hidden once the PIN becomes empty.
        binding.pinImageViewDelete.setVisibility(!pin.isNotEmpty() ? INVISIBLE : VISIBLE);
    }

    /**
     * Target for the alert's OK button; the button id is ignored.
     */
    private static void dismissDialog(DialogInterface di, int button) {
        di.dismiss();
    }

    private void refreshErrorState() {
        if (errorShown) {
            // For example, attemptsLeft 2 selects the plural form for 2 and formats 2 into it.
            binding.pinTextViewErrorMessage.setText(getResources().getQuantityString(R.plurals.pin_entry_incorrect_pin_attempt, invalidPinAttempts, invalidPinAttempts));
        }
        // Separators and every dot are disabled while an error shows, so they render in their
        // disabled look, and re-enabled when it clears.
        binding.pinViewTopSeparator.setEnabled(!errorShown);
        binding.pinViewBottomSeparator.setEnabled(!errorShown);
        for (int i = 0; i < binding.pinViewGroupPinView.getChildCount(); i++) {
            binding.pinViewGroupPinView.getChildAt(i).setEnabled(!errorShown);
        }
    }

    private void initDeleteButton() {
        binding.pinImageViewDelete.setOnClickListener(this::onDeleteClicked);
        binding.pinImageViewDelete.setVisibility(View.INVISIBLE);
    }

    private void setProgressVisibility(boolean enabled) {
        // Flag and visibility change together, so input blocking follows whether the animation or
        // the dots are on screen.
        inProgress = enabled;
        binding.pinViewAnimation.setVisibility(enabled ? VISIBLE : INVISIBLE);
        binding.pinViewGroupPinView.setVisibility(enabled ? INVISIBLE : VISIBLE);
    }

    @Override
    public void clearError() {
        // Only resets the flag and message text; the dots and separators change look only when
        // refreshErrorState runs, as in reset or delete.
        errorShown = false;
        binding.pinTextViewErrorMessage.setText("");
    }

    @Override
    public void hideFingerprintDialog() {
        // Returns quietly when the fingerprint dialog was never shown.
        if (fingerprintDialog == null) {
            return;
        }
        // dismissAllowingStateLoss avoids an IllegalStateException when the host has already saved
        // its state.
        fingerprintDialog.dismissAllowingStateLoss();
    }

    @Override
    public void hideProgress() {
        // The looping animation must be stopped explicitly; setProgressVisibility alone would only
        // hide it.
        binding.pinViewAnimation.stop();
        setProgressVisibility(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so binding is created here rather than
        // in the constructor.
        binding = PinBinding.bind(this);
        initDeleteButton();

        pinButtons.add(binding.pinButton0);
        pinButtons.add(binding.pinButton1);
        pinButtons.add(binding.pinButton2);
        pinButtons.add(binding.pinButton3);
        pinButtons.add(binding.pinButton4);
        pinButtons.add(binding.pinButton5);
        pinButtons.add(binding.pinButton6);
        pinButtons.add(binding.pinButton7);
        pinButtons.add(binding.pinButton8);
        pinButtons.add(binding.pinButton9);

        // The view itself is the shared listener; onClick forwards to onPinButtonClick.
        for (Button button : pinButtons) {
            button.setOnClickListener(this);
        }

        // Registers both animations so playSingle can later choose either one.
        binding.pinViewAnimation.init(progressAnimation, failAnimation);

        // Starts with the PIN pad visible and the biometrics helper hidden.
        showPinView();
    }

    public void onPinButtonClick(View view) {
        if (inProgress) {
            return;
        }

        // After an error, or once the PIN is full, the press clears the old entry and its digit
        // becomes the first of a new PIN.
        if (errorShown || pin.isMaxLength()) {
            reset();
        }

        // The cast assumes the click came from one of the digit buttons, whose label is the digit.
        pin.setDigit(((Button) view).getText());

        // Inflating with the group as root attaches one new dot for the new digit.
        View.inflate(getContext(), R.layout.pin_digit, binding.pinViewGroupPinView);
        binding.pinImageViewDelete.setVisibility(VISIBLE);
        // Emits after every digit, so subscribers see partial PINs as well as complete ones.
        pinChangedSubject.onNext(pin.toString());
    }

    @Override
    @NonNull
    public Observable<String> onPinChanged() {
        return pinChangedSubject;
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
        // Closes any open alert when the view detaches; nulling it forces a fresh dialog next
        // time.
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
        noInternetDialog = null;
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
        // Hides progress and clears the entry so the next show starts empty with input enabled.
        setProgressVisibility(false);
        reset();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void reset() {
        errorShown = false;
        pin.reset();
        binding.pinViewGroupPinView.removeAllViews();
        binding.pinImageViewDelete.setVisibility(INVISIBLE);
        refreshErrorState();
    }

    public void setHeaderText(@StringRes int resId) {
        binding.pinTextViewHeader.setText(resId);
    }

    @Override
    public void show(@NonNull PinTarget target) {
        super.setVisibility(VISIBLE);
        presenter.setTarget(target);
        // Only BIOMETRIC changes the header; other targets keep the current header text.
        if (target == PinTarget.BIOMETRIC) {
            setHeaderText(R.string.biometric_fingerprint_pin_confirmation);
        }
    }

    @Override
    public void showAuthRequiredAlert() {
        // The next digit press starts over after the dialog; the context must be a
        // FragmentActivity or the cast throws.
        errorShown = true;
        AuthRequiredDialog.Companion.show((FragmentActivity) getContext());
    }

    @Override
    public void showBiometricsHelperView() {
        binding.pinPinView.setVisibility(GONE);
        binding.pinBiometricsHelper.getRoot().setVisibility(VISIBLE);
    }

    @Override
    public void showConnectionError() {
        // reset runs first because it clears errorShown, which is then set again.
        reset();
        errorShown = true;
        // Switches from the animation back to the dot group so the emptied entry shows behind the
        // alert.
        binding.pinViewAnimation.setVisibility(INVISIBLE);
        binding.pinViewGroupPinView.setVisibility(VISIBLE);
        showNoInternetAlert();
    }

    @Override
    public void showFingerprintDialog() {
        // Keeps the dialog so hideFingerprintDialog can dismiss it later.
        fingerprintDialog = FingerprintDialog.show(getContext());
    }

    @Override
    public void showInvalidPinError(int attemptsLeft) {
        errorShown = true;
        // Stored before the animation plays because its start listener reads the count through
        // refreshErrorState.
        invalidPinAttempts = attemptsLeft;
        binding.pinViewAnimation.playSingle(failAnimation);
    }

    @Override
    public void showNoInternetAlert() {
        if (noInternetDialog == null) {
            noInternetDialog = new AlertDialog.Builder(getContext(), R.style.DialogTheme)
                    .setTitle(R.string.pin_entry_no_connection_title)
                    .setMessage(R.string.loading_failure_no_internet_body)
                    .setPositiveButton(R.string.ok, PinView::dismissDialog)
                    .create();
        }
        // Repeated connection errors reuse the one dialog instead of showing it twice.
        if (!noInternetDialog.isShowing()) {
            noInternetDialog.show();
        }
    }

    @Override
    public void showPinView() {
        binding.pinPinView.setVisibility(VISIBLE);
        binding.pinBiometricsHelper.getRoot().setVisibility(GONE);
    }

    @Override
    public void showProgress() {
        // The animation's start listener hides the dots and sets inProgress.
        binding.pinViewAnimation.playSingle(progressAnimation);
    }
}
