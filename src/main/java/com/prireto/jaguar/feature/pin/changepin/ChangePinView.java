/*
 * Custom PIN keypad view. Ten digit buttons append to the injected Pin, and each press publishes
 * the whole PIN as text through onPinChanged. Each digit adds one dot view to pinViewGroupPinView,
 * so its child count follows the PIN length. isInProgress, set while the progress animation runs,
 * blocks input. isMatchError disables the dots and separators and shows the error text until a
 * delete, a digit or hideMatchPinError clears it.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.ChangePinViewBinding;
import com.prireto.jaguar.feature.pin.Pin;
import com.prireto.jaguar.widget.lottierunner.LottieAnimation;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChangePinView extends FrameLayout implements View.OnClickListener {

    @Inject
    Pin pin;

    private LottieAnimation progressAnimation;
    private LottieAnimation errorAnimation;

    private ChangePinViewBinding binding;

    private ArrayList<Button> buttons = new ArrayList<>();

    private final PublishSubject<String> pinChangedSubject = PublishSubject.create();

    private boolean isInProgress;
    private boolean isMatchError;

    public ChangePinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Starting progress hides the dots and sets isInProgress, which blocks digit input until
        // hideProgress.
        progressAnimation = new LottieAnimation.LottieAnimationBuilder(R.string.pin_progress_animation)
                .forwardStartListener(this::showProgressAnimation)
                .loop()
                .build();

        // Plays for 300 ms. Its start applies error styling, because showMatchPinError sets
        // isMatchError first, and its end restores the dots through setProgressVisibility(false).
        errorAnimation = new LottieAnimation.LottieAnimationBuilder(R.string.pin_fail_animation)
                .duration(TimeUnit.MILLISECONDS.toMillis(300))
                .forwardCompleteListener(this::hideProgressAnimation)
                .forwardStartListener(this::refreshPinState)
                .build();

        // Injection happens in the constructor, so pin is set before inflation finishes and before
        // any click can arrive.
        DaggerChangePinComponent
                .builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    private void showProgressAnimation() {
        setProgressVisibility(true);
    }

    private void hideProgressAnimation() {
        setProgressVisibility(false);
    }

    @Override
    public void onClick(View view) {
        onDigitClicked(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds after a detach has set binding to null. On the first attach, this replaces the
        // binding made in onFinishInflate.
        binding = ChangePinViewBinding.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The running animation is cancelled first, so its completion cannot reach the released
        // binding. From detach until the next attach binds again, binding is null. reset,
        // setHeaderText and the show/hide methods must not be called then.
        binding.pinViewAnimation.cancelRunningAnimation();
        binding = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = ChangePinViewBinding.bind(this);
        bindDeleteButton();
        // Buttons are added in digit order, so index i holds pinButton i. All of them share this
        // view as their listener, and onDigitClicked reads the digit from the button text.
        buttons.add(binding.pinButton0);
        buttons.add(binding.pinButton1);
        buttons.add(binding.pinButton2);
        buttons.add(binding.pinButton3);
        buttons.add(binding.pinButton4);
        buttons.add(binding.pinButton5);
        buttons.add(binding.pinButton6);
        buttons.add(binding.pinButton7);
        buttons.add(binding.pinButton8);
        buttons.add(binding.pinButton9);
        for (Button button : buttons) {
            button.setOnClickListener(this);
        }

        // Hands both animations to the animation view, which showProgress and showMatchPinError
        // later play.
        binding.pinViewAnimation.init(progressAnimation, errorAnimation);
    }

    public Observable<String> onPinChanged() {
        return pinChangedSubject;
    }

    /**
     * Clears the error flag and the PIN, removes all dots and hides delete; refreshPinState then
     * restores normal styling.
     */
    public void reset() {
        isMatchError = false;
        pin.reset();
        binding.pinViewGroupPinView.removeAllViews();
        binding.pinImageViewDelete.setVisibility(INVISIBLE);
        refreshPinState();
    }

    public void setHeaderText(@StringRes int messageResource) {
        binding.pinTextViewHeader.setText(messageResource);
    }

    public void showMatchPinError() {
        isMatchError = true;
        binding.pinViewGroupPinView.setVisibility(INVISIBLE);
        binding.pinViewAnimation.setVisibility(VISIBLE);
        binding.pinViewAnimation.playSingle(errorAnimation);
    }

    public void showProgress() {
        binding.pinViewAnimation.playSingle(progressAnimation);
    }

    public void hideMatchPinError() {
        isMatchError = false;
        binding.pinViewAnimation.setVisibility(INVISIBLE);
        binding.pinViewGroupPinView.setVisibility(VISIBLE);
        refreshPinState();
    }

    /**
     * setProgressVisibility(false) clears the isInProgress flag set by the start listener, so
     * digits are accepted again.
     */
    public void hideProgress() {
        binding.pinViewAnimation.stop();
        setProgressVisibility(false);
    }

    /**
     * Removes the last digit and its dot only when the PIN has digits. A match error is cleared
     * without resetting the PIN, and delete stays visible only while digits remain.
     */
    private void onDeleteClicked(View view) {
        if (pin.isNotEmpty()) {
            pin.deleteLastDigit();
            binding.pinViewGroupPinView.removeViewAt(binding.pinViewGroupPinView.getChildCount() - 1);
        }
        if (isMatchError) {
            isMatchError = false;
            refreshPinState();
        }
        binding.pinImageViewDelete.setVisibility(pin.isNotEmpty() ? VISIBLE : INVISIBLE);
    }

    /**
     * Ignored while progress runs. After a mismatch, or when the PIN is already full, the next
     * digit starts a new PIN as its first digit. pinChangedSubject is a PublishSubject, so only
     * subscribers present now receive this value.
     */
    private void onDigitClicked(View view) {
        if (isInProgress) {
            return;
        }
        if (isMatchError || pin.isMaxLength()) {
            reset();
        }

        pin.setDigit(((Button) view).getText());
        View.inflate(getContext(), R.layout.change_pin_digit, binding.pinViewGroupPinView);
        binding.pinImageViewDelete.setVisibility(VISIBLE);
        pinChangedSubject.onNext(pin.toString());
    }

    /**
     * The disabled state marks the dots and separators while isMatchError is set, and the error
     * text is visible only then.
     */
    private void refreshPinState() {
        binding.pinViewTopSeparator.setEnabled(!isMatchError);
        binding.pinViewBottomSeparator.setEnabled(!isMatchError);
        binding.pinTextViewErrorMessage.setVisibility(isMatchError ? VISIBLE : INVISIBLE);
        for (int i = 0; i < binding.pinViewGroupPinView.getChildCount(); i++) {
            binding.pinViewGroupPinView.getChildAt(i).setEnabled(!isMatchError);
        }
    }

    private void bindDeleteButton() {
        binding.pinImageViewDelete.setOnClickListener(this::onDeleteClicked);
        binding.pinImageViewDelete.setVisibility(INVISIBLE);
    }

    private void setProgressVisibility(boolean show) {
        isInProgress = show;
        binding.pinViewAnimation.setVisibility(show ? VISIBLE : INVISIBLE);
        binding.pinViewGroupPinView.setVisibility(show ? INVISIBLE : VISIBLE);
    }
}
