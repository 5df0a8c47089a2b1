/*
 * An Android row layout that implements the editable-item View and forwards its lifecycle
 * callbacks to the presenter from getPresenter. The view binding is set only in onFinishInflate,
 * so every View method depends on inflation having finished first. showProgress and hideProgress
 * are the row's two looks: busy, with a progress bar, a grey background and an "updating"
 * subtitle, and idle, with the chevron, a white background and the subclass subtitle from
 * getSubtitleResId. Subclasses supply the presenter and the subtitle string.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.editable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.ConstraintLayoutViewController;
import com.prireto.jaguar.databinding.VehicleSettingsEditableItemBinding;

public abstract class VehicleSettingsEditableItemView extends ConstraintLayoutViewController
        implements VehicleSettingsEditableItemPresenter.View {
    private VehicleSettingsEditableItemBinding binding;

    public VehicleSettingsEditableItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hideProgress() {
        // Undoes showProgress. The progress bar is made INVISIBLE rather than GONE, so it keeps
        // its layout space, and updateSubtitle replaces the "updating" text with the row's own
        // subtitle.
        binding.vehicleSettingsEditableViewChevron.setVisibility(VISIBLE);
        binding.vehicleSettingsEditableProgressBar.setVisibility(INVISIBLE);
        updateSubtitle();
        setBackgroundResource(R.color.white);
        binding.vehicleSettingsEditableTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.fontActiveColor));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = VehicleSettingsEditableItemBinding.bind(this);
    }

    @Override
    public void onViewAttached() {
        // The presenter receives the view before the default subtitle is written, so title
        // subscriptions set up on attach see a bound view.
        getPresenter().onViewAttached(this);
        updateSubtitle();
    }

    @Override
    public void onViewDetached() {
        getPresenter().onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        getPresenter().onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        // Passing this lets the presenter subscribe to the status and error streams, which then
        // call back into showProgress, hideProgress and showError.
        getPresenter().onViewWillShow(this);
    }

    @Override
    public void showProgress() {
        // The chevron becomes GONE, not INVISIBLE, so it is removed from the layout while the
        // progress bar is shown.
        binding.vehicleSettingsEditableViewChevron.setVisibility(GONE);
        binding.vehicleSettingsEditableProgressBar.setVisibility(VISIBLE);
        binding.vehicleSettingsEditableTextViewSubtitle.setText(R.string.change_nickname_updating);
        setBackgroundResource(R.color.vehicle_settings_row_background);
        binding.vehicleSettingsEditableTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.vehicle_settings_subtitle_color));
    }

    @Override
    public void showTitle(@Nullable String title) {
        binding.vehicleSettingsEditableTextViewTitle.setText(title);
    }

    @Override
    public void updateSubtitle() {
        binding.vehicleSettingsEditableTextViewSubtitle.setText(getSubtitleResId());
    }

    /**
     * Called in every lifecycle callback, so it must return the same presenter each time;
     * subclasses return their injected field.
     */
    protected abstract VehicleSettingsEditableItemPresenter getPresenter();

    @StringRes
    protected abstract int getSubtitleResId();
}
