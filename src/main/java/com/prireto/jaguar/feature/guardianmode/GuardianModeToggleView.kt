/*
 * Shows a guardian mode row with a switch, a shield icon and an expandable "until" detail, and
 * lets the user pick an expiry time in a date-time dialog. The view makes no decisions itself: it
 * exposes user actions as observables (switch changes, detail clicks, chosen dates, dialog
 * dismissals and back presses), and the injected presenter calls the show and hide methods back to
 * redraw the row. Lifecycle callbacks are forwarded to the presenter, and hiding the view also
 * tears down any open dialog. Several methods cast the context to SecurityStatusDetailsActivity or
 * FragmentActivity, so the view must be hosted in such an activity.
 */
package com.prireto.jaguar.feature.guardianmode

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.api.guardianmode.GuardianModeSystemSettings
import com.prireto.jaguar.api.vehicle.status.security.DaggerSecurityStatusDetailsComponent
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.GuardianModeToggleBinding
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import com.prireto.jaguar.widget.timepicker.AbstractDateTimeChooserDialog
import com.prireto.jaguar.widget.timepicker.DateTimeDialog12h
import com.prireto.jaguar.widget.timepicker.DateTimeDialog24h
import com.prireto.jaguar.widget.timepicker.TimeOffset
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * View for functionality of turning on and off guardian mode as well as viewing information on when guardian mode
 * will expire.
 */
class GuardianModeToggleView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayoutViewController(context, attrs), GuardianModeTogglePresenter.View {

    /**
     * Filled by the Dagger component in init, so it is set before any lifecycle callback reaches
     * the presenter.
     */
    @Inject
    lateinit var presenter: GuardianModeTogglePresenter

    /**
     * Bound in onFinishInflate, so any method that touches binding must not run before inflation
     * finishes.
     */
    private lateinit var binding: GuardianModeToggleBinding

    /**
     * Subjects are only handed out through hide(), so subscribers can read from them but cannot
     * emit into them.
     */
    private val switchSubject = PublishSubject.create<Boolean>()
    private val dateSubject = PublishSubject.create<DateTime>()
    private val dialogDismissedSubject = PublishSubject.create<Unit>()

    /**
     * Hold the current dialog's subscriptions so dismissDialog can cut them, which stops a
     * replaced dialog from still feeding dateSubject or dialogDismissedSubject.
     */
    private var dateChosenSubscription: Disposable? = null
    private var dismissedSubscription: Disposable? = null

    /**
     * Holds at most one chooser at a time, and is null when none is open.
     */
    private var chooserDialog: AbstractDateTimeChooserDialog? = null

    init {
        DaggerSecurityStatusDetailsComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Expands the details panel and puts the already formatted expiry text into the "until" label.
     */
    override fun displayActiveDate(untilDate: String) {
        showDetailsView()
        binding.guardianModeSwitch.setChecked(true, true)
        binding.guardianModeTextViewUntil.text = untilDate
    }

    /**
     * Switches the separator to its collapsed colour, then removes the details panel from layout.
     */
    override fun hideDetailsView() {
        setSeparatorExpandedState(false)
        binding.guardianModeDetails.visibility = View.GONE
    }

    override fun hidePinEntry() {
        (context as SecurityStatusDetailsActivity).hidePinEntry()
    }

    /**
     * Restores the idle look after showProgress. The separator ends INVISIBLE here, so callers
     * that need it shown must set it afterwards, as showGuardianModeOff does.
     */
    override fun hideProgress() {
        binding.apply {
            guardianModeMainBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            guardianModeTextViewTitle.setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
            guardianModeToggleProgressBar.visibility = View.GONE
            guardianModeSwitch.visibility = View.VISIBLE
            guardianModeTextViewSubtitle.visibility = View.VISIBLE
            guardianModeTextViewStatusUnknown.visibility = View.GONE
            guardianModeTextViewUpdating.visibility = View.GONE
            guardianModeDetails.isEnabled = true
            guardianModeSeparator.visibility = View.INVISIBLE
        }
    }

    /**
     * A click on any of the three targets in the details row counts as the same event, because
     * they are merged into one stream.
     */
    override fun onActiveDateClicked(): Observable<Unit> {
        return Observable.merge(
            binding.guardianModeImageViewChevron.clicks(),
            binding.guardianModeTextViewUntil.clicks(),
            binding.guardianModeDetailsBackground.clicks()
        )
    }

    override fun onBack(): Observable<Unit> {
        return (context as SecurityStatusDetailsActivity).onBackPressedSubject()
    }

    override fun onDateSelected(): Observable<DateTime> {
        return dateSubject.hide()
    }

    override fun onDialogDismissed(): Observable<Unit> {
        return dialogDismissedSubject.hide()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding happens here and not in init, because the child views exist only after
        // inflation.
        binding = GuardianModeToggleBinding.bind(this)

        binding.guardianModeSwitch.setOnCheckedChangeListener { switch, isChecked ->
            switch.isEnabled = false
            // Disables the switch for REENABLE_DELAY after each change, so rapid taps cannot emit
            // a burst of toggles. The new value is still pushed to switchSubject at once.
            switch.postDelayed({
                reEnableButton(switch)
            }, REENABLE_DELAY)
            switchSubject.onNext(isChecked)
        }
    }

    override fun onInformationIconClicked(): Observable<Unit> {
        return binding.guardianModeMainBackground.clicks()
    }

    override fun onSwitchToggled(): Observable<Boolean> {
        return switchSubject.hide()
    }

    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    /**
     * The presenter is told first. Then any open chooser is closed and its subscriptions are
     * disposed, so no date or dismissal arrives while the view is hidden.
     */
    override fun onViewWillHide() {
        presenter.onViewWillHide()
        dismissDialog()
    }

    override fun onViewWillShow()  {
        presenter.onViewWillShow(this)
    }

    override fun openDateChooserDialog(
        dateTime: DateTime,
        guardianModeSystemSettings: GuardianModeSystemSettings,
        dateTimeFormatter: JlrDateTimeFormatter
    ) {
        // Drops any earlier chooser and its subscriptions before building a new one, which keeps
        // the single-dialog rule.
        dismissDialog()

        chooserDialog = createDateChooser(guardianModeSystemSettings).apply { setActiveTime(dateTime) }
        // If show does not return true, the dialog is cleaned up and a dismissal is emitted by
        // hand. That way the presenter still sees the flow end, just as if the user had closed the
        // dialog.
        if (chooserDialog?.show(context as FragmentActivity) != true) {
            dismissDialog()
            dialogDismissedSubject.onNext(Unit)
        }

    }

    override fun showDetailsView() {
        setSeparatorExpandedState(true)
        binding.guardianModeDetails.visibility = View.VISIBLE
    }

    override fun showGuardianModeInfoDialog() {
        (context as SecurityStatusDetailsActivity).showGuardianModeInfoDialog()
    }

    /**
     * hideProgress runs first. After it, the separator is made visible again and the details are
     * collapsed before the switch is set off.
     */
    override fun showGuardianModeOff() {
        hideProgress()
        binding.guardianModeImageViewShield.setImageResource(R.drawable.ic_guardian_mode_inactive)
        binding.guardianModeTextViewTitle.setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
        binding.guardianModeSwitch.visibility = View.VISIBLE
        binding.guardianModeTextViewSubtitle.visibility = View.VISIBLE
        binding.guardianModeSeparator.visibility = View.VISIBLE
        binding.guardianModeTextViewStatusUnknown.visibility = View.GONE
        hideDetailsView()
        toggleSwitch(false)
    }

    /**
     * Unlike the off state, this leaves the details panel as it is; displayActiveDate is what
     * expands it.
     */
    override fun showGuardianModeOn() {
        hideProgress()
        binding.guardianModeImageViewShield.setImageResource(R.drawable.ic_guardian_mode_active)
        binding.guardianModeTextViewTitle.setTextColor(ContextCompat.getColor(context, R.color.fontActiveColor))
        binding.guardianModeSwitch.visibility = View.VISIBLE
        binding.guardianModeTextViewSubtitle.visibility = View.VISIBLE
        binding.guardianModeTextViewStatusUnknown.visibility = View.GONE
        toggleSwitch(true)
    }

    /**
     * Changes only the status widgets and leaves the progress bar and background as they were.
     */
    override fun showGuardianModeUnknown() {
        binding.guardianModeImageViewShield.setImageResource(R.drawable.ic_guardian_mode_unknown)
        binding.guardianModeTextViewTitle.setTextColor(ContextCompat.getColor(context, R.color.guardianModeUnknown))
        binding.guardianModeSwitch.visibility = View.GONE
        binding.guardianModeTextViewSubtitle.visibility = View.GONE
        binding.guardianModeTextViewUpdating.visibility = View.GONE
        binding.guardianModeTextViewStatusUnknown.visibility = View.VISIBLE
    }

    override fun showPinEntry() {
        (context as SecurityStatusDetailsActivity).showPinEntry()
    }

    /**
     * Swaps the switch and subtitle for the progress bar and "updating" text, and disables the
     * details panel while the update runs.
     */
    override fun showProgress() {
        binding.guardianModeMainBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.vehicle_settings_row_background))
        binding.guardianModeToggleProgressBar.visibility = View.VISIBLE
        binding.guardianModeSwitch.visibility = View.GONE
        binding.guardianModeTextViewSubtitle.visibility = View.GONE
        binding.guardianModeTextViewStatusUnknown.visibility = View.GONE
        binding.guardianModeTextViewUpdating.visibility = View.VISIBLE
        binding.guardianModeDetails.isEnabled = false
        binding.guardianModeSeparator.visibility = View.VISIBLE
    }

    override fun toggleSwitch(toggle: Boolean) {
        binding.guardianModeSwitch.setChecked(true, toggle)
    }

    private fun reEnableButton(button: CompoundButton) {
        button.isEnabled = true
    }

    /**
     * Works even when nothing is open, because every step checks for null. Subscriptions are
     * disposed before dismiss is called, so a dismissal caused by this method is not forwarded to
     * dialogDismissedSubject.
     */
    private fun dismissDialog() {
        dateChosenSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        dismissedSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        if (chooserDialog?.dialog?.isShowing == true) {
            chooserDialog?.dismiss()
        }
        chooserDialog = null
    }

    /**
     * The expanded state uses the updating separator colour and the collapsed state uses the list
     * divider colour.
     */
    private fun setSeparatorExpandedState(expandedState: Boolean) {
        binding.guardianModeSeparator.setBackgroundResource(if (expandedState) R.color.itemsSeparatorUpdating else R.color.securityListItemDivider)
    }

    /**
     * Picks the 24-hour or 12-hour picker from the device clock setting at the moment the dialog
     * is created.
     */
    private fun createDateChooser(guardianModeSystemSettings: GuardianModeSystemSettings): AbstractDateTimeChooserDialog =
        (if (DateFormat.is24HourFormat(context)) DateTimeDialog24h() else DateTimeDialog12h())
            .apply {
                // Arguments are only filled when the dialog has none yet. Bundle(5) is sized for
                // the five keys put below.
                if (arguments == null) {
                    arguments = Bundle(5).apply {
                        putInt(KEY_TITLE_RES_ID, R.string.guardian_mode_datepicker_title)
                        putInt(KEY_DATE_SUBTITLE_RES_ID, R.string.guardian_mode_cell_status)
                        // The minimum and maximum alarm durations, given in seconds, become the
                        // start and end offsets handed to the picker.
                        putSerializable(KEY_START_OFFSET, TimeOffset.fromSeconds(guardianModeSystemSettings.minAlarmDuration))
                        putSerializable(KEY_END_OFFSET, TimeOffset.fromSeconds(guardianModeSystemSettings.maxAlarmDuration))
                        putInt(KEY_MINUTE_INTERVAL, TimeOffset.guardianModeMinutesInterval())
                    }
                }
            }.also { dialog ->
                dateChosenSubscription = dialog.onDateChosen().subscribe(
                    { dateSubject.onNext(it) },
                    { Timber.e(it) }
                )
                // Errors from either dialog stream are only logged, so subscribers of the view's
                // subjects never receive them.
                dismissedSubscription = dialog.onDialogDismissed().subscribe(
                    { dialogDismissedSubject.onNext(Unit) },
                    { Timber.e(it) }
                )
            }

    companion object {
        /**
         * Milliseconds the switch stays disabled after each change.
         */
        private const val REENABLE_DELAY = 300L
        /**
         * Keys for the argument Bundle passed to the chooser dialog.
         */
        private const val KEY_TITLE_RES_ID = "KEY_TITLE_RES_ID"
        private const val KEY_DATE_SUBTITLE_RES_ID = "KEY_DATE_SUBTITLE_RES_ID"
        private const val KEY_START_OFFSET = "KEY_START_OFFSET"
        private const val KEY_END_OFFSET = "KEY_END_OFFSET"
        private const val KEY_MINUTE_INTERVAL = "KEY_MINUTE_INTERVAL"
    }
}
