/*
 * Base class for analytics back ends that turns screen-display events into "current screen" calls.
 * trackScreenDisplayedEvent pushes each event into a subject. The pipeline built in init pairs
 * each event with the latest activity from the lifecycle callbacks, moves to the ui scheduler,
 * maps the event to a screen class and hands the activity, name and class to the subclass's
 * trackScreen. withLatestFrom drops events that arrive before the first activity emission. The one
 * subscription lives in compositeDisposable.
 */
package com.prireto.jaguar.analytics

import android.app.Activity
import androidx.annotation.UiThread
import com.prireto.jaguar.application.lifecycle.ActivityWrapper
import com.prireto.jaguar.application.lifecycle.RxActivityLifecycleCallbacks
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import timber.log.Timber

abstract class BaseAnalyticsDataSource(
        private val mapper: AnalyticsScreenClassMapper,
        @Named("ui") private val uiScheduler: Scheduler,
        activityLifecycleCallbacks: RxActivityLifecycleCallbacks)
    : AnalyticsDataSource {
    /**
     * A PublishSubject keeps no history, so only events sent after the init subscription are
     * processed.
     */
    private val screenDisplayedEvents = PublishSubject.create<ScreenDisplayedEvent>()
    /**
     * This is a public var; assigning a new instance drops the only reference to the subscription
     * made in init.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // After an error, retry resubscribes, so one failing event does not end screen tracking.
        // doOnError logs each failure before the resubscribe.
        compositeDisposable.add(
                screenDisplayedEvents
                        .withLatestFrom(activityLifecycleCallbacks.onActivityChanged(),
                                BiFunction(::createScreenEventModel))
                        .observeOn(uiScheduler)
                        .doOnNext { setCurrentScreen(it) }
                        .doOnError(::logError)
                        .retry()
                        .subscribe()
        )
    }

    /**
     * Safe to call from any thread as far as tracking goes, because the handling moves to the ui
     * scheduler before trackScreen runs.
     */
    override fun trackScreenDisplayedEvent(event: ScreenDisplayedEvent) {
        screenDisplayedEvents.onNext(event)
    }

    protected abstract fun trackScreen(activity: Activity,
                                       screenName: String,
                                       screenClass: String)

    /**
     * The constant is a Double, so the division keeps fractions; for example, 1500.0 becomes 1.5.
     */
    protected fun millisToSeconds(d: Double) = d / MILLIS_IN_SECOND

    @UiThread
    private fun setCurrentScreen(model: ScreenEventModel) {
        // The wrapper can hold no activity; the event is then skipped with only a debug log.
        val activity = model.activityWrapper.getActivity()
        if (activity == null) {
            Timber.d("Activity is null. Can't track %s", model.screenDisplayedEvent)
            return
        }

        val displayedEvent = model.screenDisplayedEvent
        val screenName = displayedEvent.screenName
        // The screen class comes from the mapper's view of the event, not from the activity's
        // class.
        val screenClass = mapper.getClass(displayedEvent)

        Timber.d("Set current screen: %s for activity %s", screenName, activity.localClassName)
        trackScreen(activity, screenName, screenClass)
    }

    /**
     * Pairs an event with the activity that was current when the event came in.
     */
    protected class ScreenEventModel(val screenDisplayedEvent: ScreenDisplayedEvent,
                                     val activityWrapper: ActivityWrapper)

    /**
     * Names of the analytics user properties.
     */
    object UserProperty {
        const val NOTIFICATIONS: String = "notification_state"
        const val MARKET: String = "market"
        const val NICKNAME: String = "nickname_shown"
        const val MODEL_YEAR: String = "model_year"
        const val CAC: String = "cac"
        const val WAUA: String = "WAUA_state"
        const val VEHICLE_TYPE: String = "vehicle_type"
        const val ENGINE_TYPE: String = "engine_type"
        const val GUARDIAN_MODE_TYPE: String = "guardian_mode"
        const val SEND_TO_CAR: String = "send_to_car"
        const val TCU_SW_VERSION: String = "tcu_sw_version"
        const val TCU_HW_VERSION: String = "tcu_hw_version"

        enum class NicknameUserProperty {
            NICKNAME, MODEL, BRAND, DASH
        }
    }

    companion object {
        /**
         * Declared as a Double so that millisToSeconds never does integer division.
         */
        const val MILLIS_IN_SECOND = 1000.0
        const val SCREEN_NAME = "screen_name"
        const val ACTION = "action"
        const val LABEL = "label"
        const val VALUE = "value"

        /**
         * Passed as a BiFunction into withLatestFrom in init.
         */
        private fun createScreenEventModel(screenDisplayedEvent: ScreenDisplayedEvent,
                                           activityWrapper: ActivityWrapper): ScreenEventModel {
            return ScreenEventModel(screenDisplayedEvent, activityWrapper)
        }

        private fun logError(e: Throwable) {
            Timber.e(e)
        }
    }
}
