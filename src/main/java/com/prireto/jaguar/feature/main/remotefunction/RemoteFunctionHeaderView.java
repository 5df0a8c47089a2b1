/*
 * Wraps a header layout of prompt, blocked prompt, description, error and still-working text
 * views, and lets a screen set their texts and choose which ones show. The binding is created in
 * onFinishInflate, so every method needs inflation to have finished first; before that each call
 * throws a NullPointerException. The setPromptWith methods each set two texts, show those two
 * views and hide the other two secondary views, so each leaves a known combination on screen. None
 * of the combined calls touch the blocked prompt.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.databinding.RemoteFunctionHeaderBinding;

public class RemoteFunctionHeaderView extends LinearLayout {

    /**
     * Null until onFinishInflate binds it to this view's already inflated children.
     */
    private RemoteFunctionHeaderBinding binding;

    public RemoteFunctionHeaderView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideDescription() {
        binding.remoteFunctionTextViewDescription.setVisibility(View.GONE);
    }

    /**
     * Uses INVISIBLE, so the error keeps its space and the layout does not shift, unlike the
     * description and still-working views which use GONE. Does nothing when the binding holds no
     * error view.
     */
    public void hideError() {
        TextView errorTextView = binding.remoteFunctionTextViewError;
        if (errorTextView != null) {
            errorTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * GONE frees the prompt's space; INVISIBLE keeps the space so neighbouring views stay where
     * they are.
     */
    public void hidePrompt(final boolean shouldRemove) {
        if (shouldRemove) {
            binding.remoteFunctionTextViewPrompt.setVisibility(View.GONE);
        } else {
            binding.remoteFunctionTextViewPrompt.setVisibility(View.INVISIBLE);
        }
    }

    public void hideStillWorkingView() {
        binding.remoteFunctionTextViewStillWorking.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bind looks up the children by id on this already inflated view, which is why it runs
        // here and not in the constructor.
        binding = RemoteFunctionHeaderBinding.bind(this);
    }

    /**
     * Leaves only the prompt showing among the prompt, description, error and still-working views.
     */
    public void setAndShowPromptOnly(@StringRes final int promptTextId) {
        setPrompt(promptTextId);
        showPrompt();

        hideDescription();
        hideError();
        hideStillWorkingView();
    }

    public void setBlockedPrompt(@StringRes final int blockedPromptTextId) {
        binding.remoteFunctionTextViewBlockedPrompt.setText(blockedPromptTextId);
    }

    /**
     * Prompt and blocked prompt are toggled as a pair, so after either call exactly one of the two
     * is visible.
     */
    public void setBlockedPromptVisibility(final boolean isVisible) {
        if (isVisible) {
            binding.remoteFunctionTextViewBlockedPrompt.setVisibility(VISIBLE);
            binding.remoteFunctionTextViewPrompt.setVisibility(GONE);
        } else {
            binding.remoteFunctionTextViewBlockedPrompt.setVisibility(GONE);
            binding.remoteFunctionTextViewPrompt.setVisibility(VISIBLE);
        }
    }

    public void setDescription(@StringRes final int descriptionTextId) {
        binding.remoteFunctionTextViewDescription.setText(descriptionTextId);
    }

    public void setDescription(final String description) {
        binding.remoteFunctionTextViewDescription.setText(description);
    }

    /**
     * Also makes the error visible, so this call alone is enough to display it; with no error view
     * both steps are skipped.
     */
    public void setErrorWithResId(@StringRes final int errorTextId) {
        TextView errorTextView = binding.remoteFunctionTextViewError;
        if (errorTextView != null) {
            errorTextView.setText(errorTextId);
            binding.remoteFunctionTextViewError.setVisibility(View.VISIBLE);
        }
    }

    public void setPrompt(@StringRes final int promptTextId) {
        binding.remoteFunctionTextViewPrompt.setText(promptTextId);
    }

    public void setPrompt(final String prompt) {
        binding.remoteFunctionTextViewPrompt.setText(prompt);
    }

    public void setPromptColour(@ColorInt final int colorInt) {
        binding.remoteFunctionTextViewPrompt.setTextColor(colorInt);
    }

    public void setPromptWithDescription(@StringRes final int promptTextId, @StringRes final int descriptionTextId) {
        setPrompt(promptTextId);
        setDescription(descriptionTextId);

        showPrompt();
        showDescription();

        hideStillWorkingView();
        hideError();
    }

    public void setPromptWithError(@StringRes final int promptTextId, @StringRes final int errorTextId) {
        setPrompt(promptTextId);
        setErrorWithResId(errorTextId);

        showPrompt();
        showError();

        hideStillWorkingView();
        hideDescription();
    }

    public void setPromptWithStillWorkingMessage(@StringRes final int promptTextId, @StringRes final int stillWorkingTextId) {
        setPrompt(promptTextId);
        setStillWorkingView(stillWorkingTextId);

        showPrompt();
        showStillWorkingView();

        hideError();
        hideDescription();
    }

    public void setStillWorkingView(@StringRes final int stillWorkingTextId) {
        binding.remoteFunctionTextViewStillWorking.setText(stillWorkingTextId);
    }

    /**
     * Hides the error first, so this call never leaves the description and the error visible
     * together.
     */
    public void showDescription() {
        hideError();

        binding.remoteFunctionTextViewDescription.setVisibility(View.VISIBLE);
    }

    public void showError() {
        TextView errorTextView = binding.remoteFunctionTextViewError;
        if (errorTextView != null) {
            errorTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes into the same text view as setStillWorkingView, so whichever of the two runs last
     * decides the text shown.
     */
    public void showLabel(@StringRes final int stringResId) {
        binding.remoteFunctionTextViewStillWorking.setText(stringResId);
        showStillWorkingView();
    }

    public void showPrompt() {
        binding.remoteFunctionTextViewPrompt.setVisibility(View.VISIBLE);
    }

    public void showStillWorkingView() {
        binding.remoteFunctionTextViewStillWorking.setVisibility(View.VISIBLE);
    }
}
