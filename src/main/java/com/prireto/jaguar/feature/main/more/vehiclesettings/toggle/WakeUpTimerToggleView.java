/*
 * A settings row that shows a switch and a details line for a wake-up timer, and passes user
 * actions (switch changes, back presses, detail clicks, chosen dates, dialog dismissals) to the
 * presenter as RxJava streams while carrying out the display calls of the presenter's View
 * interface. The constructor injects dependencies, and onFinishInflate binds the child views, so
 * binding stays null until inflation finishes. The view lifecycle callbacks attach, show, hide and
 * detach the presenter. The date chooser is a fragment dialog picked by the system's 12/24-hour
 * setting, and its events are relayed through subjects. At most one chooser and one error dialog
 * are held at once, and opening a new one dismisses the old one.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.ConstraintLayoutViewController;
import com.prireto.jaguar.databinding.VehicleSettingsToggleViewBinding;
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.widget.timepicker.AbstractDateTimeChooserDialog;
import com.prireto.jaguar.widget.timepicker.DateTimeDialog12h;
import com.prireto.jaguar.widget.timepicker.DateTimeDialog24h;
import com.prireto.jaguar.widget.timepicker.TimeOffset;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.time.DateTime;

import timber.log.Timber;

public class WakeUpTimerToggleView extends ConstraintLayoutViewController
        implements WakeUpTimerTogglePresenter.View {

    /**
     * Filled by the inject call in the constructor, so it is set before any lifecycle callback
     * forwards to it.
     */
    @Inject
    WakeUpTimerTogglePresenter presenter;
    /**
     * Null until onFinishInflate binds it, and nearly every display method dereferences it, so
     * none of them may run before inflation completes.
     */
    private VehicleSettingsToggleViewBinding binding;

    /**
     * The chooser currently tracked, or null when none is tracked; dismissDialog clears it.
     */
    private AbstractDateTimeChooserDialog dateChooserDialog;
    /**
     * These hold the subscriptions to the tracked chooser's events, so dismissDialog can cut them
     * and a stale chooser can no longer push into the subjects.
     */
    private Disposable dateChosenSubscription;
    private Disposable dialogDismissedSubscription;



    /*
     * RX subjects.
     */
    PublishSubject<Boolean> switchToggledSubject = PublishSubject.create();
    PublishSubject<Object> backSubject = PublishSubject.create();
    /**
     * PublishSubjects replay nothing, so an event fired while the presenter is not subscribed is
     * lost.
     */
    PublishSubject<DateTime> dateSelectedSubject = PublishSubject.create();
    PublishSubject<Object> dialogDismissedSubject = PublishSubject.create();

    /**
     * showErrorDialog replaces this dialog and onViewDetached clears it, so at most one error
     * dialog is open.
     */
    @Nullable private AlertDialog errorDialog = null;

    public WakeUpTimerToggleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        /* Inject dependencies */
        DaggerVehicleSettingsComponent.builder()
                .applicationComponent(JLRApplication.from(getContext()).getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Only the details line follows this flag; setEnabled handles the switch on its own.
     */
    private void setToggleDetailsEnabled(boolean enabled) {
        binding.serviceModeTextViewUntil.setEnabled(enabled);
    }

    @NonNull
    private AbstractDateTimeChooserDialog createDateChooserDialog() {
        // The system clock setting picks the dialog: DateTimeDialog24h when 24-hour format is on,
        // DateTimeDialog12h otherwise.
        AbstractDateTimeChooserDialog fragment
                = DateFormat.is24HourFormat(getContext())
                ? new DateTimeDialog24h()
                : new DateTimeDialog12h();

        // The arguments are only filled in when the fragment has none, so a bundle the dialog
        // already carries is left as it is.
        if (fragment.getArguments() == null) {
            Bundle args = new Bundle();
            args.putInt("KEY_TITLE_RES_ID", R.string.wakeup_timer_date_title);
            args.putInt("KEY_DATE_SUBTITLE_RES_ID",
                    R.string.wakeup_timer_cell_on);

            args.putSerializable("KEY_START_OFFSET",
                    TimeOffset.wakeUpTimerStart());


            args.putSerializable("KEY_END_OFFSET",
                    TimeOffset.wakeUpTimerEnd());

            args.putBoolean("KEY_ACTIVE_TIME_FIRST_ITEM_IF_NULL", true);

            fragment.setArguments(args);
        }

        // Both subscriptions overwrite the fields, so callers must run dismissDialog first (both
        // openDateChooserDialog variants do) or the earlier subscriptions stay live. Errors are
        // only logged, which ends the stream without crashing.
        dateChosenSubscription = fragment.onDateChosen().subscribe(this::emitDateSelected, Timber::e);
        dialogDismissedSubscription = fragment.onDialogDismissed().subscribe(this::emitDialogDismissed, Timber::e);

        return fragment;
    }

    private void emitDateSelected(DateTime dateTime) throws Exception {
        dateSelectedSubject.onNext(dateTime);
    }

    private void emitDialogDismissed(Object o) throws Exception {
        // The dismissal payload is dropped, and true is pushed only as a marker.
        dialogDismissedSubject.onNext(true);
    }

    private void handleSwitchToggled(CompoundButton switchView, boolean isChecked) {
        // The switch is locked for 300 ms after each change to swallow rapid re-toggles. It is
        // then re-enabled through a post on the view's message queue, whatever the view's enabled
        // state is at that moment.
        switchView.setEnabled(false);
        switchView.postDelayed(() -> enableButton(switchView), 300);
        switchToggledSubject.onNext(isChecked);
    }

    private static void enableButton(CompoundButton button) {
        button.setEnabled(true);
    }

    private static void dismissAlert(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showErrorDialog(@Nullable @StringRes Integer title, @StringRes int msg) {
        // Any earlier error dialog is closed so that dialogs never stack.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }

        errorDialog = new AlertDialog.Builder(getContext())
                .setMessage(msg)
                .setPositiveButton(R.string.ok, WakeUpTimerToggleView::dismissAlert)
                .create();

        // The title is optional; the toggle on/off errors pass null and show only a message.
        if (title != null) {
            errorDialog.setTitle(title);
        }

        errorDialog.show();
    }

    /**
     * Subscriptions are disposed before the chooser is dismissed, so the dismissal caused here
     * does not reach dialogDismissedSubject. Only user-driven dismissals are reported.
     */
    public void dismissDialog() {
        if (dateChosenSubscription != null && !dateChosenSubscription.isDisposed()) {
            dateChosenSubscription.dispose();
        }

        if (dialogDismissedSubscription != null && !dialogDismissedSubscription.isDisposed()) {
            dialogDismissedSubscription.dispose();
        }

        if (dateChooserDialog == null) {
            return;
        }

        // A fragment that has no dialog yet (never shown, or already torn down) is simply
        // forgotten.
        if (dateChooserDialog.getDialog() == null) {
            dateChooserDialog = null;
            return;
        }

        if (dateChooserDialog.getDialog().isShowing()) {
            dateChooserDialog.dismiss();
        }

        dateChooserDialog = null;
    }

    @Override
    public void displayActiveDate(@NonNull String info) {
        showDetailsView();
        binding.serviceModeSwitch.setChecked(true, true);
        binding.serviceModeTextViewUntil.setText(info);
    }

    @Override
    public void enableSwitchToggle(boolean enabled) {
        // Despite the name, this sets visibility, not enabled state: false makes the switch GONE.
        binding.serviceModeSwitch.setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void hideChevron() {
        binding.serviceModeTextViewUntil.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void hideDetailsView() {
        binding.serviceModeTextViewUntil.setVisibility(GONE);
        binding.vehicleSettingsSeparator.setVisibility(INVISIBLE);
    }

    @Override
    public void hideProgress() {
        // This reverses showProgress by restoring the row background, spinner, subtitle text,
        // chevron and separator.
        binding.serviceModeLayoutMainBackground.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.colorPrimary)
        );

        binding.vehicleSettingsToggleProgressBar.setVisibility(GONE);
        binding.serviceModeTextViewSubtitle.setText(getSubtitleResId());

        // The switch and the active subtitle colour only come back when the whole view is enabled.
        // A disabled view keeps the switch hidden and the subtitle colour that showProgress set.
        if (isEnabled()) {
            binding.serviceModeTextViewSubtitle.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.fontActiveColor)
            );
            binding.serviceModeSwitch.setVisibility(VISIBLE);
        }

        showChevron();
        setSeparatorLoadingState(false);

        // The details line is re-enabled even when the view itself is disabled.
        setToggleDetailsEnabled(true);
    }

    @Override
    public void hideStillWorking() {
        if (isEnabled()) {
            binding.serviceModeTextViewSubtitle
                    .setTextColor(ContextCompat.getColor(getContext(), R.color.fontActiveColor));
        }

        binding.serviceModeTextViewSubtitle.setText(getSubtitleResId());
    }

    @NonNull
    @Override
    public Observable<Unit> onActiveDetailsClicked() {
        // Each subscription gets one event per tap on the details line.
        return RxView.clicks(binding.serviceModeTextViewUntil);
    }

    @NonNull
    @Override
    public Observable<Object> onBack() {
        return backSubject;
    }

    public void onBackPressed() {
        // A fresh Object is pushed for each press because subscribers ignore the value.
        backSubject.onNext(new Object());
    }

    @NonNull
    @Override
    public Observable<DateTime> onDateSelected() {
        return dateSelectedSubject;
    }

    @NonNull
    @Override
    public Observable<Object> onDialogDismissed() {
        // hide() stops subscribers from casting back to the subject and pushing into it, unlike
        // the other getters, which return the subject itself.
        return dialogDismissedSubject.hide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding = VehicleSettingsToggleViewBinding.bind(this);

        // The row starts disabled with the switch hidden, until the presenter enables it.
        setEnabled(false);
        enableSwitchToggle(false);

        binding.serviceModeSwitch.setOnCheckedChangeListener(this::handleSwitchToggled);
        binding.serviceModeTextViewTitle.setText(R.string.wakeup_timer_cell_title);
        binding.serviceModeTextViewSubtitle.setText(getSubtitleResId());
    }

    @NonNull
    @Override
    public Observable<Boolean> onSwitchToggled() {
        return switchToggledSubject;
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        // The presenter is detached first. The error dialog is then dismissed and dropped so it is
        // not left showing once the view has gone.
        presenter.onViewDetached();

        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        errorDialog = null;
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    /**
     * One shared source for the default subtitle used by onFinishInflate, hideProgress and
     * hideStillWorking.
     */
    @StringRes
    private int getSubtitleResId() {
        return R.string.wakeup_timer_cell_subtitle;
    }

    @Override
    public void openDateChooserDialog(@NonNull DateTime active,
                                      @NonNull JlrDateTimeFormatter dateTimeFormatter) {
        // Any previous chooser and its subscriptions are torn down first, so only one chooser is
        // tracked.
        dismissDialog();

        dateChooserDialog = createDateChooserDialog();
        dateChooserDialog.setActiveTime(active);

        // show returns false when the dialog could not be shown. The chooser is then released and
        // a dismissal is emitted by hand, so subscribers still get a closing event. The cast
        // throws ClassCastException when the context is not a FragmentActivity.
        if (!dateChooserDialog.show((FragmentActivity) getContext())) {
            dismissDialog();
            dialogDismissedSubject.onNext(new Object());
        }
    }

    @Override
    public void openDateChooserDialog(@NonNull JlrDateTimeFormatter dateTimeFormatter) {
        dismissDialog();

        dateChooserDialog = createDateChooserDialog();

        // Same flow as the overload above, except that no active time is set on the chooser.
        if (!dateChooserDialog.show((FragmentActivity) getContext())) {
            dismissDialog();
            dialogDismissedSubject.onNext(new Object());
        }
    }

    @Override
    public void resetSwitchToggle(boolean enable) {
        // The switch is always set to checked; enable is only passed as the second setChecked
        // argument, and it picks whether the details line is shown or hidden.
        binding.serviceModeSwitch.setChecked(true, enable);

        if (enable) {
            showDetailsView();
        } else {
            hideDetailsView();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Title and subtitle colours follow the enabled flag. The switch and details line receive
        // the same flag.
        binding.serviceModeSwitch.setEnabled(enabled);

        setToggleDetailsEnabled(enabled);

        if (enabled) {
            binding.serviceModeTextViewTitle.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.text_enabled_color)
            );
            binding.serviceModeTextViewSubtitle.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.text_enabled_color)
            );
        } else {
            binding.serviceModeTextViewTitle.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.text_disabled_color)
            );
            binding.serviceModeTextViewSubtitle.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.text_disabled_color)
            );
        }
    }

    public void setSeparatorLoadingState(boolean updating) {
        // The separator takes the updating colour while a change is in flight and is transparent
        // otherwise.
        binding.vehicleSettingsSeparator.setBackgroundResource(
                updating ? R.color.vehicle_settings_items_separator_updating : R.color.transparent
        );
    }

    @Override
    public void showChevron() {
        binding.serviceModeTextViewUntil.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chevron_20dp,
                0
        );
    }

    @Override
    public void showDetailsView() {
        binding.vehicleSettingsSeparator.setVisibility(VISIBLE);
        binding.serviceModeTextViewUntil.setVisibility(VISIBLE);
        // Showing the details also resets the separator out of its loading colour.
        setSeparatorLoadingState(false);
    }

    @Override
    public void showNotAvailableError() {
        showErrorDialog(R.string.wakeup_timer_error_copy_notavailable,
                R.string.wakeup_timer_copy_advice);
    }

    @Override
    public void showProgress() {
        binding.serviceModeLayoutMainBackground.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.vehicle_settings_row_background));

        // The switch is hidden while updating, so the user cannot toggle again mid-request.
        binding.serviceModeSwitch.setVisibility(GONE);
        binding.serviceModeTextViewSubtitle.setTextColor(
                ContextCompat.getColor(getContext(), R.color.vehicle_settings_subtitle_color));

        binding.serviceModeTextViewSubtitle.setText(R.string.wakeup_timer_cell_updating);

        binding.vehicleSettingsToggleProgressBar.setVisibility(VISIBLE);
        hideChevron();
        setSeparatorLoadingState(true);
        setToggleDetailsEnabled(false);
    }

    @Override
    public void showStillWorking(@StringRes int msgRes) {
        // Only the subtitle changes; hideStillWorking restores its text and, when enabled, its
        // active colour.
        binding.serviceModeTextViewSubtitle.setTextColor(
                ContextCompat.getColor(getContext(), R.color.vehicle_settings_subtitle_color));
        binding.serviceModeTextViewSubtitle.setText(msgRes);
    }

    @Override
    public void showToggleOffError() {
        showErrorDialog(null, R.string.wakeup_timer_disabled_error);
    }

    @Override
    public void showToggleOnError() {
        showErrorDialog(null, R.string.wakeup_timer_enabled_error);
    }
}
