/*
 * Binds a journey-logging toggle row to JourneyLoggingTogglePresenter by acting as its View.
 * Construction injects the presenter, inflates the layout and reads whether an information button
 * is available; onFinishInflate then binds the layout and passes that flag to the toggle item. The
 * four lifecycle callbacks forward to the presenter. The presenter consumes three streams:
 * information clicks, popup dismissals and user toggles. It drives the display methods in return.
 * One alert dialog and one information popup are kept lazily and released on hide or dismiss.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.ViewJourneyToggleBinding
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent
import com.prireto.jaguar.widget.popup.JourneyLoggingInformationPopup
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Displays a toggle button that allows a user to enable/disable journey logging on their vehicle.
 */
class JourneyLoggingToggleView(context: Context, attrs: AttributeSet) :
    ConstraintLayoutViewController(context, attrs), JourneyLoggingTogglePresenter.View {

    /**
     * Set by inject(this) in init, so it is available before any lifecycle callback reaches the
     * presenter.
     */
    @Inject
    lateinit var presenter: JourneyLoggingTogglePresenter

    /**
     * A PublishSubject, so a subscriber sees only dismissals that happen after it subscribes.
     */
    private val dismissSubject = PublishSubject.create<Unit>()

    private var alertDialog: AlertDialog? = null
    private var informationPopup: JourneyLoggingInformationPopup? = null
    /**
     * Read from the styled attribute at index 0 and false when the attribute is absent.
     */
    override var informationAvailable: Boolean = false
        private set

    private lateinit var binding: ViewJourneyToggleBinding

    init {
        DaggerVehicleSettingsComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)

        LayoutInflater.from(context).inflate(R.layout.view_journey_toggle, this, true)
        // The TypedArray must be recycled; the finally block does this even when getBoolean
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.JourneyLoggingToggleView, 0, 0).apply {
            try {
                informationAvailable = getBoolean(0, false)
            } finally {
                recycle()
            }
        }
    }

    override fun displayInformationPopup() {
        // Reuses the stored popup, or creates one and stores it for later calls.
        val popup = informationPopup ?: JourneyLoggingInformationPopup().also { informationPopup = it }

        (context as? FragmentActivity)?.let {
            popup.show(it)
        }

        // When the popup has no dialog here, no listener is attached and this popup's dismissal
        // never reaches dismissSubject.
        popup.dialog?.setOnDismissListener(::handlePopupDismissed)
    }

    override fun dismissInformationPopup() {
        informationPopup?.dismiss()
        // Clearing the reference makes the next displayInformationPopup build a fresh popup.
        informationPopup = null
    }

    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()

        alertDialog?.dismiss()
        // Dropping the dialog means the next error builds a new one.
        alertDialog = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Binding waits for onFinishInflate because the child views exist only after inflation;
        // informationAvailable was already read in init.
        binding = ViewJourneyToggleBinding.bind(this)
        binding.journeyToggleItem.setInformationAvailable(informationAvailable)
    }

    override fun onInformationButtonClicked(): Observable<Unit> = binding.journeyToggleItem.onInformationButtonClicked()

    override fun onInformationPopupDismissed(): Observable<Unit> = dismissSubject

    // Skip the next observed value as we don't want to receive a callback for the initial state of the toggle. We only
    // want to listen to interactions by the user.
    override fun onJourneyTrackingToggled(): Observable<Boolean> =
        binding.journeyToggleItem.toggle?.checkedChanges()?.skip(1)
            ?: Observable.never()

    override fun setJourneyTracking(skipNotification: Boolean, journeyPrivacy: Boolean) {
        // The toggle shows the inverse of journeyPrivacy: journeyPrivacy true leaves the toggle
        // unchecked.
        binding.journeyToggleItem.toggle?.setChecked(skipNotification, !journeyPrivacy)
    }

    override fun showJourneyTrackingError(journeyPrivacy: Boolean) {
        binding.journeyToggleItem.showError(journeyPrivacy)

        // A single dialog instance is created and reused.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context).create()
        }

        alertDialog?.run {
            // A dialog already on screen is dismissed so it can be reshown with the new message.
            if (isShowing) {
                dismiss()
            }

            // journeyPrivacy true picks the enabled error, false the disabled one.
            val message = if (journeyPrivacy) {
                R.string.record_journeys_enabled_error
            } else {
                R.string.record_journeys_disabled_error
            }

            setMessage(context.getString(message))
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                context.getString(R.string.ok),
                ::dismissDialog
            )

            show()
        }
    }

    override fun showJourneyTrackingProgress() {
        binding.journeyToggleItem.showInProgress()
    }

    override fun showJourneyTrackingSuccess() {
        binding.journeyToggleItem.showSuccess()
    }

    override fun showStillWorking(messageResId: Int) {
        binding.journeyToggleItem.setSubtitleText(messageResId)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun handlePopupDismissed(di: DialogInterface) {
        // Dismisses without clearing informationPopup, so the next display reuses the same
        // instance.
        informationPopup?.dismiss()
        dismissSubject.onNext(Unit)
    }
}
