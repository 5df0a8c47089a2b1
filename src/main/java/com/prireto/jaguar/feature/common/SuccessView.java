/*
 * A custom ConstraintLayout that shows a success title, description and optional email, and
 * exposes taps on its OK button as a stream. onFinishInflate binds the views, which the other
 * methods then use.
 */
package com.prireto.jaguar.feature.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.databinding.SuccessViewBinding;

import io.reactivex.Observable;

import kotlin.Unit;

public class SuccessView extends ConstraintLayout {

    private SuccessViewBinding binding;

    public SuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Once disabled the button takes no further taps, so at most one OK click comes out until
     * something enables it again.
     */
    private void disableOkButton(Unit ignore) throws Exception {
        binding.successButtonOk.setEnabled(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = SuccessViewBinding.bind(this);
    }

    public Observable<Unit> onOkButtonClicked() {
        // The button is disabled as each click passes, before the caller's subscriber receives it.
        return RxView.clicks(binding.successButtonOk).doOnNext(this::disableOkButton);
    }

    /**
     * Takes string resource ids; the String overload below applies the same email rule to literal
     * text.
     */
    public void setSuccess(@StringRes int title, @StringRes int description, @Nullable String email) {
        binding.successTextViewTitle.setText(title);
        binding.successTextViewDescription.setText(description);
        // A null or empty email hides the field. Both overloads make it visible again when an
        // email is given, so a later call with an email shows it after an earlier call hid it.
        if (!TextUtils.isEmpty(email)) {
            binding.successTextViewEmail.setText(email);
            binding.successTextViewEmail.setVisibility(VISIBLE);
        } else {
            binding.successTextViewEmail.setVisibility(GONE);
        }

    }

    /**
     * Same as the resource overload, but sets the given text directly.
     */
    public void setSuccess(@NonNull String title, @NonNull String description, @Nullable String email) {
        binding.successTextViewTitle.setText(title);
        binding.successTextViewDescription.setText(description);
        if (!TextUtils.isEmpty(email)) {
            binding.successTextViewEmail.setText(email);
            binding.successTextViewEmail.setVisibility(VISIBLE);
        } else {
            binding.successTextViewEmail.setVisibility(GONE);
        }

    }

}
