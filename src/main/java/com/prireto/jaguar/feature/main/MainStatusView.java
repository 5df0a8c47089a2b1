/*
 * A status row that inflates a title, a description, an optional sub-description, an icon and a
 * chevron into itself. Its setters change only text, colour, style, drawable or visibility.
 * Callers drive it entirely from outside: it keeps no state beyond the binding, and its four
 * lifecycle hooks do nothing.
 */
package com.prireto.jaguar.feature.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.RelativeLayoutViewController;
import com.prireto.jaguar.databinding.MainStatusViewBinding;
import com.prireto.jaguar.utils.ViewUtils;

public class MainStatusView extends RelativeLayoutViewController {
    private MainStatusViewBinding binding;
    public MainStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate adds the layout's children straight to this view. Every setter
        // below relies on binding being set, which holds once the constructor returns.
        binding = MainStatusViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void hideSubDescription() {
        binding.mainStatusTextViewSubDescription.setVisibility(GONE);
    }

    public void showSubDescription() {
        binding.mainStatusTextViewSubDescription.setVisibility(VISIBLE);
    }

    public void hideChevron() {
        binding.mainStatusViewChevron.setVisibility(GONE);
    }

    public void showChevron() {
        binding.mainStatusViewChevron.setVisibility(VISIBLE);
    }

    /**
     * Replaces only the description with a placeholder string resource. The title, icon, colours
     * and sub-description stay as they were, so hideSubDescription has to be called separately if
     * that line should disappear as well.
     */
    public void showEmpty() {
        binding.mainStatusTextViewDescription.setText(getContext().getString(R.string.mdash));
    }

    public void setTitle(@StringRes int res) {
        binding.mainStatusTextViewTitle.setText(res);
    }

    public void hideIcon() {
        binding.mainStatusImageViewIcon.setVisibility(GONE);
    }

    public void setSubDescription(String subDescription) {
        binding.mainStatusTextViewSubDescription.setText(subDescription);
    }

    public void setDescription(String description) {
        binding.mainStatusTextViewDescription.setText(description);
    }

    public void setDescriptionColor(@ColorRes int colorRes) {
        binding.mainStatusTextViewDescription.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setSubDescriptionColor(@ColorRes int colorRes) {
        binding.mainStatusTextViewSubDescription.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Always makes the icon visible, so calling it undoes an earlier hideIcon.
     */
    public void setIcon(
        @DrawableRes
        int res
    ) {
        binding.mainStatusImageViewIcon.setVisibility(VISIBLE);
        binding.mainStatusImageViewIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), res));
    }

    /**
     * Tinted variant: ViewUtils.tintDrawable builds the drawable from iconRes and colorRes before
     * it is shown.
     */
    public void setIcon(@DrawableRes int iconRes, @ColorRes int colorRes) {
        binding.mainStatusImageViewIcon.setVisibility(VISIBLE);
        binding.mainStatusImageViewIcon.setImageDrawable(ViewUtils.tintDrawable(getContext(), iconRes, colorRes));
    }

    /**
     * Nothing to do here: the view holds no listeners or subscriptions to start or stop.
     */
    @Override public void onViewAttached() {

    }

    @Override public void onViewDetached() {

    }

    /**
     * If the style defines a text colour, applying it replaces any colour set earlier, so call
     * setDescriptionColor after this when both are used.
     */
    public void setDescriptionStyle(@StyleRes int style) {
        binding.mainStatusTextViewDescription.setTextAppearance(getContext(), style);
    }

    public void setTitle(String title) {
        binding.mainStatusTextViewTitle.setText(title);
    }

    @Override public void onViewWillHide() {

    }

    @Override public void onViewWillShow() {

    }
}
