/*
 * Drives one vehicle-setting row: a switch with a title and subtitle, a tappable "until" details
 * line, a separator, a progress bar, and the date-time and error dialogs that go with them.
 * Subclasses supply the string resources and the presenter. User actions (switch flips, back, date
 * picks, dialog dismissals, details clicks) flow out as observables that the presenter subscribes
 * to. The presenter then calls back into the view methods to set the switch state, progress,
 * errors, PIN entry and dialogs. The host must call onViewAttached and onViewWillShow to hand this
 * view to the presenter, and onViewWillHide and onViewDetached to close dialogs.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.base.ConstraintLayoutViewController;
import com.prireto.jaguar.databinding.VehicleSettingsToggleViewBinding;
import com.prireto.jaguar.feature.main.more.vehiclesettings.VehicleSettingsActivity;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.widget.timepicker.AbstractDateTimeChooserDialog;
import com.prireto.jaguar.widget.timepicker.DateTimeDialog12h;
import com.prireto.jaguar.widget.timepicker.DateTimeDialog24h;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import org.joda.time.DateTime;

import timber.log.Timber;

public abstract class VehicleSettingsToggleView extends ConstraintLayoutViewController implements com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.VehicleSettingsTogglePresenter.View {

    public enum ToggleMode {
        TRANSPORT_MODE, SERVICE_MODE, WAKE_UP_TIMER
    }

    /**
     * These are PublishSubjects, so nothing is replayed: the presenter must be subscribed before
     * an event fires or that event is lost.
     */
    PublishSubject<Boolean> switchToggledSubject = PublishSubject.create();
    PublishSubject<Object> backSubject = PublishSubject.create();
    PublishSubject<DateTime> dateSelectedSubject = PublishSubject.create();
    PublishSubject<Object> dialogDismissedSubject = PublishSubject.create();
    /**
     * Holds the date-time dialog currently open, or null; dismissDialog always leaves it null.
     */
    private AbstractDateTimeChooserDialog dateTimeDialog;
    /**
     * Both subscriptions are kept so dismissDialog can cut off an old dialog before a new one
     * replaces it.
     */
    private Disposable dateChosenSubscription;
    private Disposable dialogDismissedSubscription;

    private VehicleSettingsToggleViewBinding binding;

    /**
     * Created on first error, reused for later ones, and dropped in onViewDetached.
     */
    @Nullable
    private AlertDialog errorDialog = null;

    public abstract int getTitleResId();

    public abstract int getSubtitleResId();

    public abstract int getToggleOnErrorResId();

    public abstract int getToggleOffErrorResId();

    public abstract int getPinEntryUsageInstructionResId();

    @NonNull
    protected abstract VehicleSettingsTogglePresenter getPresenter();

    public VehicleSettingsToggleView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Every other method reads binding, so none of them may run before inflation finishes.
        binding = VehicleSettingsToggleViewBinding.bind(this);
        binding.serviceModeSwitch.setOnCheckedChangeListener(this::handleSwitchChanged);
        binding.serviceModeTextViewTitle.setText(getTitleResId());
        binding.serviceModeTextViewSubtitle.setText(getSubtitleResId());
    }

    /**
     * Also sets the separator back to transparent, ending any loading tint.
     */
    private void showDetailsView() {
        binding.vehicleSettingsSeparator.setVisibility(View.VISIBLE);
        binding.serviceModeTextViewUntil.setVisibility(View.VISIBLE);
        setSeparatorLoadingState(false);
    }

    @Override
    public void onViewWillShow() {
        // The clock format is read on every show, so a system 12h/24h change made while the view
        // was hidden takes effect.
        boolean is24h = android.text.format.DateFormat.is24HourFormat(getContext());
        getPresenter().setRelativeFormat(is24h);
        getPresenter().onViewWillShow(this);
    }

    @Override
    public void onViewWillHide() {
        // The dialog goes first so its subscriptions are disposed before the presenter stops
        // listening.
        dismissDialog();
        getPresenter().onViewWillHide();
    }

    @Override
    public void onViewAttached() {
        getPresenter().onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        getPresenter().onViewDetached();

        // Nulling the field makes the next showErrorDialog build a fresh dialog after reattach.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = null;
    }

    @NonNull
    @Override
    public Observable<Boolean> onSwitchToggled() {
        return switchToggledSubject;
    }

    @NonNull
    @Override
    public Observable<Object> onBack() {
        return backSubject;
    }

    @NonNull
    @Override
    public Observable<DateTime> onDateSelected() {
        return dateSelectedSubject;
    }

    @NonNull
    @Override
    public Observable<Object> onDialogDismissed() {
        return dialogDismissedSubject;
    }

    @NonNull
    @Override
    public Observable<Unit> onActiveDetailsClicked() {
        // Each call returns a new click stream bound to the details text view.
        return RxView.clicks(binding.serviceModeTextViewUntil);
    }

    @Override
    public void showChevron() {
        binding.serviceModeTextViewUntil.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_20dp, 0);
    }

    @Override
    public void hideChevron() {
        binding.serviceModeTextViewUntil.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);

        binding.serviceModeSwitch.setEnabled(enabled);
        if (enabled) {
            binding.serviceModeTextViewTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_enabled_color));
            binding.serviceModeTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_enabled_color));
        } else {
            binding.serviceModeTextViewTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_disabled_color));
            binding.serviceModeTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.text_disabled_color));
        }
    }

    private static void enableButton(final CompoundButton button) {
        button.setEnabled(true);
    }

    private void handleSwitchChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The switch is disabled for 300 ms after each change so rapid flips cannot flood the
        // presenter. The new state is emitted at once.
        buttonView.setEnabled(false);
        buttonView.postDelayed(() -> enableButton(buttonView), 300);
        switchToggledSubject.onNext(isChecked);
    }

    public void onBackPressed() {
        backSubject.onNext(new Object());
    }

    @Override
    public void hideDetailsView() {
        binding.serviceModeTextViewUntil.setVisibility(View.GONE);
        binding.vehicleSettingsSeparator.setVisibility(View.GONE);
    }

    /**
     * Closes any previous dialog and disposes its subscriptions first. It then picks the 12h or
     * 24h variant from the system setting and passes the title through the arguments bundle.
     * Errors from the dialog streams are logged, not passed on. The dialog is returned unshown.
     */
    private AbstractDateTimeChooserDialog createDateTimeDialog() {
        dismissDialog();
        boolean is24h = android.text.format.DateFormat.is24HourFormat(getContext());
        getPresenter().setRelativeFormat(is24h);

        AbstractDateTimeChooserDialog dialog = is24h ? new DateTimeDialog24h() : new DateTimeDialog12h();
        // Without this, putInt below would hit a null bundle on a fresh fragment.
        if (dialog.getArguments() == null) {
            dialog.setArguments(new Bundle());
        }
        dialog.getArguments().putInt("KEY_TITLE_RES_ID", getDateTimeDialogTitle());

        dateChosenSubscription = dialog.onDateChosen().subscribe(this::emitDateSelected,
            Timber::e);
        dialogDismissedSubscription = dialog.onDialogDismissed().subscribe(this::emitDialogDismissed,
            Timber::e);
        return dialog;
    }

    private void emitDateSelected(DateTime time) throws Exception {
        dateSelectedSubject.onNext(time);
    }

    private void emitDialogDismissed(Object o) throws Exception {
        // The argument is ignored; subscribers only see that a dismissal happened.
        dialogDismissedSubject.onNext(true);
    }

    protected abstract int getDateTimeDialogTitle();

    /**
     * One dialog is reused: if it is still up it is cancelled, then its message and OK button are
     * replaced and it is shown again.
     */
    private void showErrorDialog(@StringRes final int messageResId) {
        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(getContext()).create();
        } else if (errorDialog.isShowing()) {
            errorDialog.cancel();
        }
        errorDialog.setMessage(getContext().getString(messageResId));
        errorDialog.setButton(AlertDialog.BUTTON_POSITIVE, getContext().getString(R.string.ok), VehicleSettingsToggleView::onErrorDialogOkClicked);
        errorDialog.show();
    }

    private static void onErrorDialogOkClicked(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    @Override
    public void toggleSwitch(final boolean isChecked) {
        binding.serviceModeSwitch.setChecked(true, isChecked);
    }

    @Override
    public void showPinEntry() {
        // getContext() must be a VehicleSettingsActivity; any other host makes this cast throw
        // ClassCastException.
        final VehicleSettingsActivity vehicleSettingsActivity = (VehicleSettingsActivity) getContext();
        vehicleSettingsActivity.setPinViewTextHeader(getPinEntryUsageInstructionResId());
        vehicleSettingsActivity.showPinEntry();
    }

    @Override
    public void hidePinEntry() {
        ((VehicleSettingsActivity) getContext()).hidePinEntry();
    }

    @Override
    public void openDateChooserDialog(@NonNull final DateTime activeTime, @NonNull final JlrDateTimeFormatter formatter) {
        dateTimeDialog = createDateTimeDialog();
        dateTimeDialog.setActiveTime(activeTime);
        final boolean dialogDisplayed = dateTimeDialog.show((FragmentActivity) getContext());
        if (!dialogDisplayed) {
            dismissDialog();
            dialogDismissedSubject.onNext(new Object());
        }
    }

    @Override
    public void openDateChooserDialog(@NonNull final JlrDateTimeFormatter formatter) {
        dateTimeDialog = createDateTimeDialog();
        final boolean dialogDisplayed = dateTimeDialog.show((FragmentActivity) getContext());
        if (!dialogDisplayed) {
            dismissDialog();
            dialogDismissedSubject.onNext(new Object());
        }
    }

    /**
     * The subscriptions are disposed before the dialog is dismissed, so a dismissal made here is
     * not reported through dialogDismissedSubject. When the fragment never created its dialog
     * (getDialog() null), only the reference is cleared.
     */
    public void dismissDialog() {
        if (dateChosenSubscription != null && !dateChosenSubscription.isDisposed()) {
            dateChosenSubscription.dispose();
        }
        if (dialogDismissedSubscription != null && !dialogDismissedSubscription.isDisposed()) {
            dialogDismissedSubscription.dispose();
        }
        if (dateTimeDialog == null) {
            return;
        }
        if (dateTimeDialog.getDialog() == null) {
            dateTimeDialog = null;
            return;
        }
        if (dateTimeDialog.getDialog().isShowing()) {
            dateTimeDialog.dismiss();
        }
        dateTimeDialog = null;
    }

    @Override
    public void resetSwitchToggle(final boolean isChecked, @Nullable final String formattedDate) {
        final boolean isFormattedDateNull = formattedDate == null;
        final boolean realIsChecked = isFormattedDateNull ? false : isChecked;
        binding.serviceModeSwitch.setChecked(true, realIsChecked);
        if (realIsChecked) {
            displayActiveDate(formattedDate);
        } else {
            hideDetailsView();
        }
    }

    @Override
    public void displayActiveDate(@NonNull final String formattedDate) {
        showDetailsView();
        binding.serviceModeSwitch.setChecked(true, true);
        binding.serviceModeTextViewUntil.setText(formattedDate);
    }

    @Override
    public void showStillWorking(@StringRes final int stringRes) {
        binding.serviceModeTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.vehicle_settings_subtitle_color));
        binding.serviceModeTextViewSubtitle.setText(stringRes);
    }

    @Override
    public void hideStillWorking() {
        binding.serviceModeTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.fontActiveColor));
        binding.serviceModeTextViewSubtitle.setText(getSubtitleResId());
    }

    @Override
    public void showToggleOnError() {
        // Turning on failed, so the switch is put back to off before the message appears.
        binding.serviceModeSwitch.setChecked(true, false);
        showErrorDialog(getToggleOnErrorResId());
    }

    @Override
    public void showToggleOffError() {
        // Turning off failed, so the switch is put back to on.
        binding.serviceModeSwitch.setChecked(true, true);
        showErrorDialog(getToggleOffErrorResId());
    }

    public void setSeparatorLoadingState(boolean isLoading) {
        // While loading, the separator takes the updating colour; otherwise it is transparent.
        @ColorRes
        int colorId = isLoading ? R.color.vehicle_settings_items_separator_updating : R.color.transparent;
        binding.vehicleSettingsSeparator.setBackgroundResource(colorId);
    }

    public void setToggleDetailsEnabled(boolean isEnabled) {
        binding.serviceModeTextViewUntil.setEnabled(isEnabled);
    }

    @Override
    public void hideProgress() {
        binding.serviceModeLayoutMainBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        binding.vehicleSettingsToggleProgressBar.setVisibility(View.GONE);
        binding.serviceModeTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.fontActiveColor));
        binding.serviceModeTextViewSubtitle.setText(getSubtitleResId());
        binding.serviceModeSwitch.setVisibility(View.VISIBLE);

        showChevron();
        setSeparatorLoadingState(false);
        setToggleDetailsEnabled(true);
    }

    @Override
    public void showProgress() {
        binding.serviceModeLayoutMainBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.vehicle_settings_row_background));
        binding.serviceModeSwitch.setVisibility(View.GONE);
        binding.serviceModeTextViewSubtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.vehicle_settings_subtitle_color));
        binding.serviceModeTextViewSubtitle.setText(R.string.service_mode_progress);
        binding.vehicleSettingsToggleProgressBar.setVisibility(View.VISIBLE);

        hideChevron();
        setSeparatorLoadingState(true);
        setToggleDetailsEnabled(false);
    }
}
