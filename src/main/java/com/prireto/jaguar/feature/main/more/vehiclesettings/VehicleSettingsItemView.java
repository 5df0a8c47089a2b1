/*
 * Row widget for one vehicle setting, built from a title, subtitle, optional information button,
 * switch and progress bar. It can switch between in-progress, success and error looks. Title and
 * subtitle are read once from XML attributes in the constructor. showSuccess and showError reapply
 * the stored subtitle to undo the text that showInProgress replaced. The binding is inflated in
 * the constructor and rebound in onFinishInflate, which also applies the stored texts and sets the
 * switch reference.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.VehicleSettingsItemBinding;
import com.prireto.jaguar.widget.JlrSwitchCompat;

import io.reactivex.Observable;

import kotlin.Unit;

public class VehicleSettingsItemView extends LinearLayout {

    private VehicleSettingsItemBinding binding;

    private final String title;
    private final String subtitle;

    /**
     * Stays null until onFinishInflate runs, so callers must handle a null result from getToggle.
     */
    @Nullable
    private JlrSwitchCompat toggle;

    public VehicleSettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the row's children into this layout so that binding is usable as soon as
        // construction ends.
        binding = VehicleSettingsItemBinding.inflate(inflater, this);

        String title;
        String subtitle;
        Resources.Theme theme = context.getTheme();
        // Zero default style attribute and resource, so only the XML attributes and the theme
        // supply values. A missing attribute yields null, and setText(null) later shows empty
        // text.
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.VehicleSettings, 0, 0);

        try {
            // attribute indices within R.styleable.VehicleSettings
            title = typedArray.getString(R.styleable.VehicleSettings_vehicleSettingsTitle);
            subtitle = typedArray.getString(R.styleable.VehicleSettings_vehicleSettingsSubtitle);
        } finally {
            // Recycling in finally returns the array even if reading an attribute throws.
            typedArray.recycle();
        }

        this.title = title;
        this.subtitle = subtitle;
        // Full width and a fixed height taken from the grid_37x dimension, converted to whole
        // pixels.
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.grid_37x)));

        LayoutTransition transition = new LayoutTransition();
        // Rows and children that are hidden or removed vanish at once, while other layout changes
        // still animate.
        transition.disableTransitionType(LayoutTransition.DISAPPEARING);

        setLayoutTransition(transition);
    }

    @NonNull
    public VehicleSettingsItemBinding getBinding() {
        return binding;
    }

    @Nullable
    public JlrSwitchCompat getToggle() {
        return toggle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Rebinds now that the XML children exist, then applies the title and subtitle captured in
        // the constructor.
        binding = VehicleSettingsItemBinding.bind(this);

        binding.vehicleSettingsTextViewTitle.setText(title);
        binding.vehicleSettingsTextViewSubtitle.setText(subtitle);
        toggle = binding.vehicleSettingsSwitch;
    }

    @NonNull
    public Observable<Unit> onInformationButtonClicked() {
        return RxView.clicks(binding.vehicleSettingsInformationButton);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling a ViewGroup does not cascade to its children, so the switch is enabled
        // explicitly. The text colours mark the state visually.
        super.setEnabled(enabled);

        binding.vehicleSettingsSwitch.setEnabled(enabled);

        if (enabled) {
            binding.vehicleSettingsTextViewTitle.setTextColor(getContext().getColor(R.color.text_enabled_color));
            binding.vehicleSettingsTextViewSubtitle.setTextColor(getContext().getColor(R.color.text_enabled_color));
        } else {
            binding.vehicleSettingsTextViewTitle.setTextColor(getContext().getColor(R.color.text_disabled_color));
            binding.vehicleSettingsTextViewSubtitle.setTextColor(getContext().getColor(R.color.text_disabled_color));
        }
    }

    public void setInformationAvailable(boolean available) {
        if (available) {
            binding.vehicleSettingsInformationButton.setVisibility(VISIBLE);
        } else {
            binding.vehicleSettingsInformationButton.setVisibility(GONE);
        }
    }

    public void setSubtitleText(@StringRes int stringRes) {
        binding.vehicleSettingsTextViewSubtitle.setText(getResources().getString(stringRes));
    }

    /**
     * Shares showSuccess's restoring steps and then checks the switch. The inverse of closeable is
     * passed as setChecked's second argument.
     */
    public void showError(boolean closeable) {
        setBackgroundColor(getContext().getColor(R.color.white));
        binding.vehicleSettingsTextViewSubtitle.setTextColor(getContext().getColor(R.color.black));
        binding.vehicleSettingsProgressBar.setVisibility(GONE);
        binding.vehicleSettingsSwitch.setVisibility(VISIBLE);
        binding.vehicleSettingsTextViewSubtitle.setText(subtitle);
        binding.vehicleSettingsSwitch.setChecked(true, !closeable);
    }

    /**
     * Uses the default updating subtitle.
     */
    public void showInProgress() {
        showInProgress(R.string.vehicle_settings_subtitle_updating);
    }

    public void showSuccess() {
        setBackgroundColor(getContext().getColor(R.color.white));
        binding.vehicleSettingsProgressBar.setVisibility(GONE);
        binding.vehicleSettingsSwitch.setVisibility(VISIBLE);
        binding.vehicleSettingsTextViewSubtitle.setText(subtitle);
        binding.vehicleSettingsTextViewSubtitle.setTextColor(getContext().getColor(R.color.black));
    }

    /**
     * Swaps the switch for the progress bar and replaces the subtitle. Call showSuccess or
     * showError afterwards to restore the switch and the original subtitle.
     */
    public void showInProgress(@StringRes int stringRes) {
        setBackgroundColor(getContext().getColor(R.color.vehicle_settings_row_background));
        binding.vehicleSettingsProgressBar.setVisibility(VISIBLE);
        binding.vehicleSettingsSwitch.setVisibility(GONE);
        binding.vehicleSettingsTextViewSubtitle.setText(stringRes);
        binding.vehicleSettingsTextViewSubtitle.setTextColor(getContext().getColor(R.color.vehicle_settings_subtitle_color));
    }
}
