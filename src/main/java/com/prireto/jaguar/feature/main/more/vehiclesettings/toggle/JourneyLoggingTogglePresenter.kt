/*
 * Drives the journey-logging switch. Each user toggle becomes a journey-privacy request with the
 * opposite value. The request goes to the provisioning repository straight away when the PIN is
 * valid, or after PIN entry, which is opened through the event provider and router. Three use-case
 * streams report back: status sets the switch, in-progress shows progress, and not-in-progress
 * shows an error or success. The shared changePending flag links these streams and decides whether
 * an error is shown. The presenter also tracks analytics for the information popup, including how
 * many seconds it stayed open.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.toggle

import com.prireto.jaguar.R
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.remote.ProvisioningRepository
import com.prireto.jaguar.api.remote.StillWorkingView
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingInProgressUseCase
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingNotInProgressUseCase
import com.prireto.jaguar.feature.main.more.vehiclesettings.usecase.JourneyLoggingStatusUseCase
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.Duration
import org.joda.time.Instant

import timber.log.Timber

class JourneyLoggingTogglePresenter @Inject constructor(
    private val pinRepository: PinRepository,
    private val provisioningRepository: ProvisioningRepository,
    private val router: RouterRepository,
    private val analytics: Analytics,
    private val eventProvider: JourneyLoggingEventProvider,
    private val journeyLoggingInProgressUseCase: JourneyLoggingInProgressUseCase,
    private val journeyLoggingNotInProgressUseCase: JourneyLoggingNotInProgressUseCase,
    private val journeyLoggingStatusUseCase: JourneyLoggingStatusUseCase,
    @param:Named("io") private val ioScheduler: Scheduler,
    @param:Named("computation") private val computationScheduler: Scheduler,
    @param:Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<JourneyLoggingTogglePresenter.View>() {

    private var attachedView: View? = null
    /**
     * Set to true when a request is sent or an in-progress event arrives. Any not-in-progress
     * event clears it, so only the first result after a change can show an error.
     */
    private var changePending = false
    /**
     * Holds the last privacy value from bindStatus. It stays false until that stream emits, and
     * bindExitPinEntry restores the switch from it.
     */
    private var journeyPrivacy = false
    private var pendingPinRequest: Disposable? = null

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        attachedView = view

        // These six bindings last for the whole attachment. The exit-PIN binding is added
        // separately each time the view is about to show.
        disposeOnViewDetach(
            bindPrivacyResult(view),
            bindInProgress(view),
            bindToggle(view),
            bindStatus(view),
            bindInformationButton(view),
            bindInformationDismiss(view)
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        addViewDisposable(
            bindExitPinEntry(view)
        )
    }

    override fun onViewWillHide() {
        super.onViewWillHide()
        attachedView?.apply {
            dismissInformationPopup()
        }
    }

    /**
     * Shows the reported privacy state with skipNotification set to true. It also caches that
     * state in journeyPrivacy so the switch can be restored later.
     */
    private fun bindStatus(view: View) = journeyLoggingStatusUseCase.execute()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({ privacy -> journeyPrivacy = privacy; view.setJourneyTracking(true, privacy) }
            , { throwable ->
                Timber.e(throwable, "Set Journey tracking error ")
            })

    private fun bindPrivacyResult(view: View) = journeyLoggingNotInProgressUseCase.execute()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({ event ->
            if (event.isError && changePending) {
                // The error call gets the state that was being left. For example, a failed request
                // to turn privacy on passes false.
                if (event.serviceType == ServiceType.JOURNEY_PRIVACY_ON)
                    view.showJourneyTrackingError(false)
                if (event.serviceType == ServiceType.JOURNEY_PRIVACY_OFF)
                    view.showJourneyTrackingError(true)
            }

            // Success is shown for idle events whether or not a change was pending.
            if (event.isIdle) {
                view.showJourneyTrackingSuccess()
            }

            changePending = false
        })

    private fun bindInProgress(view: View) = journeyLoggingInProgressUseCase.execute()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({ event ->
            if (event.isInProgress) {
                view.showJourneyTrackingProgress()
                changePending = true
            }
        })

    /**
     * Analytics are recorded on the emitting thread before observeOn. For example, switching
     * logging on tracks ENABLE and then calls toggleJourneyPrivacy with false.
     */
    private fun bindToggle(view: View) = view.onJourneyTrackingToggled()
        .doOnNext { isEnabled ->
            if (isEnabled) {
                analytics.trackEvent(Event.ENABLE_JOURNEY_TRACKING)
            } else {
                analytics.trackEvent(Event.DISABLE_JOURNEY_TRACKING)
            }
        }
        .observeOn(uiScheduler)
        .subscribe({ isEnabled ->
            toggleJourneyPrivacy(view, !isEnabled) //Journey Logging is the opposite of Journey Privacy
        }, { throwable ->
            Timber.e(throwable)
        })

    /**
     * Clicks are ignored while the view reports that no information is available.
     */
    private fun bindInformationButton(view: View): Disposable =
        view.onInformationButtonClicked().filter {
            view.informationAvailable
        }.subscribe {
            view.displayInformationPopup()
            analytics.trackEvent(Event.ADTS_PERSONALISATION_JL_INFO_SHOWN)
            // Records when the popup opened, so the dismiss handler can measure how long it was
            // shown.
            informationShownAt = Instant.now()
        }

    private var informationShownAt: Instant? = null

    /**
     * Each dismissal is turned into the time since the last opening, or zero if the popup never
     * opened. Joda's standardSeconds drops the remainder, so 12.7 seconds is reported as 12.
     */
    private fun bindInformationDismiss(view: View): Disposable =
            view.onInformationPopupDismissed().map {
                informationShownAt?.let {
                    Duration(it, Instant.now())
                } ?: Duration.ZERO
            }.subscribe {
                // The seconds are written into the event's value before it is tracked.
                Event.ADTS_PERSONALISATION_JL_INFO_HIDDEN.apply {
                    value = it.standardSeconds
                    analytics.trackEvent(this)
                }
            }

    private fun toggleJourneyPrivacy(view: View, enabled: Boolean) {

        // With a valid PIN, the request is sent and tracking starts immediately. Otherwise the
        // same steps wait until a valid PIN is entered.
        if (pinRepository.hasValidPin()) {

            provisioningRepository.journeyPrivacy(enabled)

            changePending = true

            applyJourneyPrivacy(view, enabled)

        } else {
            // The header text is posted before the show event, so subscribers receive the title
            // first.
            eventProvider.requestHeaderText(R.string.record_journeys_pin_entry_title)
            eventProvider.requestPinEntryShown()
            router.navigateTo(Screen.PIN_ENTRY)

            requestPinThenApply(view, enabled)
        }
    }

    private fun requestPinThenApply(view: View, privacy: Boolean) {
        // take(1) means only the first valid pin sends the request; later pins do not resend it.
        // A newer request replaces any earlier one still waiting for a pin.
        pendingPinRequest?.dispose()
        addDisposable(pinRepository.onValidPin()
                .take(1)
                .observeOn(uiScheduler)
                .subscribe({

                    // The PIN screen is hidden first, and then the same three steps run as in the
                    // valid-PIN branch of toggleJourneyPrivacy.
                    eventProvider.requestPinEntryHidden()

                    provisioningRepository.journeyPrivacy(privacy)

                    changePending = true

                    applyJourneyPrivacy(view, privacy)

                }, { Timber.e(it) })
                .also { pendingPinRequest = it }
        )
    }

    private fun applyJourneyPrivacy(view: View, privacy: Boolean) {

        // Picks the completion stream for the state that was requested. A privacy value of true
        // waits for the "on" request to stop being in progress.
        val provisioningRequest =

                if (privacy)
                    provisioningRepository
                            .onJourneyPrivacyOnNotInProgress()
                else
                    provisioningRepository
                            .onJourneyPrivacyOffNotInProgress()

        subscribeStillWorking(
                view,
                provisioningRequest,
                computationScheduler,
                uiScheduler)
    }

    /**
     * When the user leaves PIN entry without a valid PIN, the switch is reset to the last status
     * value. This undoes the toggle that was never sent.
     */
    private fun bindExitPinEntry(view: View) = eventProvider.onEvent()
            .filter { it is JourneyLoggingEventProvider.Event.OnExitPinEntry }
            .observeOn(uiScheduler)
            .subscribe {

                view.setJourneyTracking(true, journeyPrivacy)

            }

    /**
     * Besides its own members, the view has everything from StillWorkingView that
     * subscribeStillWorking needs.
     */
    interface View : StillWorkingView {
        fun showJourneyTrackingProgress()
        fun setJourneyTracking(skipNotification: Boolean, journeyPrivacy: Boolean)
        fun showJourneyTrackingError(journeyPrivacy: Boolean)
        fun showJourneyTrackingSuccess()
        fun onJourneyTrackingToggled(): Observable<Boolean>
        fun onInformationPopupDismissed(): Observable<Unit>
        fun displayInformationPopup()
        fun onInformationButtonClicked(): Observable<Unit>
        fun dismissInformationPopup()
        val informationAvailable: Boolean
    }
}
