/*
 * Acts as the departure-timer editing screen and as the passive View of SetDeparturePresenter. The
 * presenter drives what is displayed by calling the set and show methods, while user input reaches
 * it only through the Observables returned by the on...() methods, built from button clicks,
 * checkbox changes and the date and day pickers. Closing is signalled outward through
 * onViewClose(), carrying the SetDepartureTimerAction that setDepartureAction must supply before
 * any close or provideDepartureTimerAction call. On hide, the current picker and toggle state is
 * snapshotted and offered back through onDayTimeCached.
 */
package com.prireto.jaguar.feature.schedules.ui

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.SetDepartureBinding
import com.prireto.jaguar.feature.schedules.ui.di.DaggerSetDepartureComponent
import com.prireto.jaguar.feature.schedules.ui.di.DatePickerComponent
import com.prireto.jaguar.feature.schedules.ui.di.SetDepartureModule
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimeProvider
import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimerCachedViewState
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerAction
import com.prireto.jaguar.feature.schedules.ui.model.SetDepartureTimerButtonAction
import com.prireto.jaguar.feature.schedules.ui.model.TimedCharging
import com.prireto.jaguar.feature.schedules.ui.model.TimedClimate
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.DateTime

class SetDepartureView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayoutViewController(context, attrs), SetDeparturePresenter.View, DepartureTimeProvider,
    View.OnClickListener {

    @Inject
    lateinit var presenter: SetDeparturePresenter

    @Inject
    lateinit var datePickerComponent: Provider<DatePickerComponent.Factory>

    /**
     * PublishSubject does not replay, so a subscriber to onViewClose only sees close events
     * emitted after it subscribed.
     */
    private val viewCloseSubject = PublishSubject.create<SetDepartureTimerAction>()
    /**
     * Starts at false, so a subscriber to isDateTimePickerStateSaved gets false at once until
     * shouldSaveDepartureDateTimePickerState emits another value.
     */
    private val dateTimePickerStateSubject = BehaviorSubject.createDefault(false)
    /**
     * Replays the latest snapshot, which is defaultViewState until the first onViewWillHide, to
     * each new onDayTimeCached subscriber.
     */
    private val cachedViewStateSubject =
        BehaviorSubject.createDefault(DepartureTimerCachedViewState.defaultViewState)

    private lateinit var binding: SetDepartureBinding
    /**
     * One dialog is reused for every alert; it is null until the first alert and reset to null on
     * detach.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * lateinit, so provideDepartureTimerAction, onBackPressed and the back button throw
     * UninitializedPropertyAccessException if setDepartureAction was not called first.
     */
    private lateinit var setDepartureTimerAction: SetDepartureTimerAction

    init {
        // Passing this as the parent attaches the layout's children directly to this
        // ConstraintLayout.
        binding = SetDepartureBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(resources.getColor(R.color.white, null))
        // Injection happens in the constructor so presenter and datePickerComponent are already
        // set when onFinishInflate and the attach callbacks use them.
        DaggerSetDepartureComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .setDepartureModule(SetDepartureModule(this))
            .build()
            .inject(this)
    }

    override fun provideDepartureTimerAction(): SetDepartureTimerAction = setDepartureTimerAction

    override fun setActiveTime(activeTime: DateTime) {
        binding.setDepartureDateTimeChooser.setActiveTime(activeTime)
    }

    override fun setRepeatMode(activeTime: DateTime, codeOfDays: Int) {
        binding.setDepartureDateTimeChooser.setRepeatMode(activeTime)
        binding.dateTimeDayOfWeekPicker.setActiveDays(codeOfDays)
    }

    override fun setSingleMode(activeTime: DateTime) {
        binding.setDepartureDateTimeChooser.setSingleMode(activeTime)
        // A day code of 0 clears every day, since a single departure has no repeat days.
        binding.dateTimeDayOfWeekPicker.setActiveDays(0)
    }

    override fun setDisabledMode() {
        // For a disabled timer the apply button turns into an enable action; Delete stays
        // available and Disable is hidden.
        binding.setDepartureButtonApply.setText(R.string.set_depart_button_enable)
        binding.setDepartureButtonDelete.visibility = View.VISIBLE
        binding.setDepartureButtonDisable.visibility = View.GONE
        binding.verticalSeparator.visibility = View.GONE
    }

    override fun setEnabledMode(isEditMode: Boolean) {
        binding.setDepartureButtonApply.setText(R.string.set_departure_cta_title)
        // Outside edit mode only the apply button remains; the separator shows or hides together
        // with the Disable and Delete pair.
        binding.setDepartureButtonDisable.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.setDepartureButtonDelete.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.verticalSeparator.visibility = if (isEditMode) View.VISIBLE else View.GONE
    }

    override fun setTimerActions(timedClimate: TimedClimate, timedCharging: TimedCharging) {
        binding.timedClimate.setChecked(timedClimate.isSelected)
        binding.timedCharging.setChecked(timedCharging.isSelected)
    }

    override fun setTimerActionsVisibility(withActions: Boolean, airPurificationAvailable: Boolean) {
        // INVISIBLE rather than GONE keeps the toggles' layout space, so the rest of the screen
        // does not shift.
        binding.timedClimate.visibility = if (withActions) View.VISIBLE else View.INVISIBLE
        binding.timedCharging.visibility = if (withActions) View.VISIBLE else View.INVISIBLE

        if (withActions && airPurificationAvailable) {
            binding.timedClimate.setText(resources.getString(R.string.set_depart_climate))
        } else {
            binding.timedClimate.setText(resources.getString(R.string.set_depart_climate))
        }
    }

    override fun closeViewAfterApply(setDepartureTimerAction: SetDepartureTimerAction) {
        // Hands the presenter's resulting action to onViewClose subscribers.
        viewCloseSubject.onNext(setDepartureTimerAction)
    }

    override fun showConflictingDepartureError() {
        showAlertDialog(R.string.set_depart_popup_conflict_title, R.string.set_depart_popup_conflict_description)
    }

    override fun showNoTimerTypeSelectedDialog() {
        showAlertDialog(R.string.set_depart_popup_dpop_title, R.string.set_depart_popup_dpop_description)

    }
    override fun showChargePeriodNotSetDialog() {
        showAlertDialog(R.string.set_depart_popup_dpopcp_title, R.string.set_depart_popup_dpopcp_description)

    }

    override fun showTimeInThePastError() {
        // Snackbars are used for these two errors, while the other errors go through the shared
        // alert dialog.
        Snackbar.make(this, R.string.set_depart_popup_past_description, Snackbar.LENGTH_LONG).show()
    }

    override fun showOldTimeError() {
        Snackbar.make(this, R.string.set_depart_popup_nochange_description, Snackbar.LENGTH_LONG).show()
    }

    override fun showRepeatMode() {
        binding.setDepartureDateTimeChooser.showRepeatMode()
    }

    override fun showSingleMode() {
        binding.setDepartureDateTimeChooser.showSingleMode()
    }

    override fun isDateTimePickerStateSaved(): Observable<Boolean> = dateTimePickerStateSubject

    override fun onApplyButtonClicked(): Observable<SetDepartureTimerButtonAction> {
        // clicks() emits Unit, so each tap is mapped to the fixed Apply action; a new Observable
        // is returned on each call.
        return binding.setDepartureButtonApply.clicks().map{ toApplyAction(it) }
    }

    override fun onDayTimeCached(): Observable<DepartureTimerCachedViewState> = cachedViewStateSubject

    override fun onDeleteButtonClicked(): Observable<SetDepartureTimerButtonAction> {
        return binding.setDepartureButtonDelete.clicks().map{ toDeleteAction(it) }
    }

    override fun onDisableButtonClicked(): Observable<SetDepartureTimerButtonAction> {
        return binding.setDepartureButtonDisable.clicks().map{ toDisableAction(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Builds a fresh date-picker subcomponent from the injected factory and injects it into
        // the chooser; this depends on the constructor injection having run.
        val datePickerComponent = this.datePickerComponent.get().create()
        datePickerComponent.inject(binding.setDepartureDateTimeChooser)
        // Only the back button uses this OnClickListener; see onClick.
        binding.setDepartureButtonBack.setOnClickListener(this)
    }

    override fun onSelectDays(): Observable<Int> = binding.dateTimeDayOfWeekPicker.onSelectedDays()

    override fun onTimeChanged(): Observable<DateTime> = binding.setDepartureDateTimeChooser.onTimeChanged()

    override fun onTimedChargingToggleChanged(): Observable<TimedCharging> {
        // checkedChanges emits the current checked state on subscription and then each change,
        // each wrapped in TimedCharging.
        return binding.timedCharging.binding.timerTypeCheckBox.checkedChanges().map{ toTimedCharging(it) }
    }

    override fun onTimedClimateToggleChanged(): Observable<TimedClimate> {
        return binding.timedClimate.binding.timerTypeCheckBox.checkedChanges().map{ toTimedClimate(it) }
    }

    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
        // Dismissing here keeps the dialog from staying up after the view is gone; clearing it
        // makes the next alert build a fresh dialog.
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()

        // The presenter is notified first, then the snapshot of both toggles, the selected days
        // and the active time is pushed so that later onDayTimeCached subscribers receive it.
        cachedViewStateSubject.onNext(
            DepartureTimerCachedViewState(
                timedClimate = TimedClimate(binding.timedClimate.isChecked()),
                timedCharging = TimedCharging(binding.timedCharging.isChecked()),
                daysSelected = binding.dateTimeDayOfWeekPicker.getDaysSelected(),
                timeSelected = binding.setDepartureDateTimeChooser.getActiveTime()
        ))
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    fun onBackPressed() {
        // A hardware back press closes with the stored action, exactly like the on-screen back
        // button.
        viewCloseSubject.onNext(setDepartureTimerAction)
    }

    // View API
    fun onViewClose(): Observable<SetDepartureTimerAction> = viewCloseSubject

    fun setDepartureAction(departureTimerAction: SetDepartureTimerAction) {
        setDepartureTimerAction = departureTimerAction
    }

    fun shouldSaveDepartureDateTimePickerState(saveState: Boolean) {
        dateTimePickerStateSubject.onNext(saveState)
    }

    // OnClickListener holder
    override fun onClick(view: View?) {
        when(view?.id) {
            // Ids other than the back button are ignored.
            R.id.set_departure_button_back -> viewCloseSubject.onNext(setDepartureTimerAction)
        }
    }

    // Private functions

    private fun dismissDialog(dialog: DialogInterface, i: Int) {
        // Its signature matches DialogInterface.OnClickListener so it can be passed as a method
        // reference; the button index is unused.
        dialog.dismiss()
    }

    /**
     * These mapping lambdas turn raw click and checkbox events into the presenter's model types.
     */
    private val toApplyAction: (Unit) -> SetDepartureTimerButtonAction
            = { _ -> SetDepartureTimerButtonAction.Apply }
    private val toDeleteAction: (Unit) -> SetDepartureTimerButtonAction
            = { _ -> SetDepartureTimerButtonAction.Delete }
    private val toDisableAction: (Unit) -> SetDepartureTimerButtonAction
            = { _ -> SetDepartureTimerButtonAction.Disable }
    private val toTimedCharging: (Boolean) -> TimedCharging = { input -> TimedCharging(input) }
    private val toTimedClimate: (Boolean) -> TimedClimate = { input -> TimedClimate(input) }

    private fun showAlertDialog(@StringRes title: Int, @StringRes message: Int) {
        // If the dialog is already showing, it is dismissed before being reconfigured, so only one
        // alert is ever visible. For example, a conflict error raised while the no-timer-type
        // alert is open replaces it with the conflict title and text.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context).create()
        } else if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog?.let {
            it.setTitle(title)
            it.setMessage(it.context.getString(message))
            // The OK button only dismisses; it sends no event to the presenter.
            it.setButton(DialogInterface.BUTTON_POSITIVE, it.context.getString(R.string.ok), this::dismissDialog)
            it.show()
        }
    }
}
