/*
 * Binds one notification switch to its setting in two streams. The state stream from stateUseCase
 * is rendered on the ui scheduler and recorded in uiStateSubject, and it unlocks the toggle 100 ms
 * after an ON or OFF state. The switch stream pairs each distinct switch value with the latest
 * recorded state and drops values that match it or come while the state is unknown. For each
 * remaining value it locks the toggle and starts an update through updateUseCase.
 * evNotificationType must be set before onViewWillShow, since the state query and every update
 * read it.
 */
package com.prireto.jaguar.feature.ev.notification.presentation

import com.jakewharton.rxbinding3.InitialValueObservable
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.ev.notification.domain.EvNotificationType
import com.prireto.jaguar.feature.ev.notification.domain.StateNotificationUseCase
import com.prireto.jaguar.feature.ev.notification.domain.UpdateNotificationUseCase
import com.prireto.jaguar.feature.ev.notification.domain.ValidEvNotificationSetting
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationUiState.SETTING_OFF
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationUiState.SETTING_ON
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationUiState.SETTING_UNKNOWN
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationUiState.SETTING_UPDATING
import com.prireto.jaguar.utils.ResultData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class EvNotificationSwitchPresenter @Inject
constructor(
    private val updateUseCase: UpdateNotificationUseCase,
    private val stateUseCase: StateNotificationUseCase,
    @Named("ui") val uiScheduler: Scheduler
) : BasePresenter<EvNotificationSwitchPresenter.View>() {

    // Read when the state stream is built and on every update; reading it before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var evNotificationType: EvNotificationType

    companion object;

    interface View {
        fun onNotificationSwitchChange(): InitialValueObservable<Boolean>
        fun lockToggle(isLocked: Boolean)
        fun showStateInProgress()
        fun showStateOn()
        fun showStateOff()
        fun showStateUnknown()
    }

    // Starts as SETTING_UNKNOWN so withLatestFrom always has a value; until a known state arrives,
    // every switch change is rejected.
    private val uiStateSubject: BehaviorSubject<EvNotificationUiState> =
        BehaviorSubject.createDefault(SETTING_UNKNOWN)

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        addViewDisposable(observeStateChanges(view)
                .subscribe()
        )

        addViewDisposable(buildSwitchChangeStream(view)
            .subscribe()
        )
    }

    private fun observeStateChanges(view: View): Observable<EvNotificationUiState> {
        return stateUseCase.execute(evNotificationType)
            .observeOn(uiScheduler)
            .distinctUntilChanged()
            .doOnNext {
                // Records the state before touching the view, so if the view re-emits the switch
                // value it is told to show, withLatestFrom sees the matching state and that echo
                // is rejected.
                renderState(this, view, it)
            }
            .delay(100, TimeUnit.MILLISECONDS, uiScheduler)
            .filter {
                isKnownSettingState(this, it)
            }
            .doOnNext { state ->
                unlockToggle(view, state)
            }
    }

    private fun renderState(
        presenter: EvNotificationSwitchPresenter,
        view: View,
        state: EvNotificationUiState
    ) {
        presenter.uiStateSubject.onNext(state)

        when (state) {
            SETTING_ON -> {
                view.showStateOn()
            }
            SETTING_OFF -> {
                view.showStateOff()
            }
            SETTING_UPDATING -> {
                view.showStateInProgress()
            }
            SETTING_UNKNOWN -> {
                view.showStateUnknown()
            }
        }
    }

    private fun isKnownSettingState(
        presenter: EvNotificationSwitchPresenter,
        it: EvNotificationUiState
    ): Boolean {
        return presenter.isOnOrOff(it)
    }

    private fun unlockToggle(
        view: View,
        it: EvNotificationUiState
    ) {
        view.lockToggle(false)
    }

    private fun buildSwitchChangeStream(view: View): Observable<ResultData<Boolean>> {
        // Emits the current switch value on subscription as well; distinctUntilChanged then passes
        // only real changes.
        return view.onNotificationSwitchChange()
            .distinctUntilChanged()
            .withLatestFrom(uiStateSubject,
                BiFunction<Boolean, EvNotificationUiState, ResultData<Boolean>> { switchState, uiState ->
                    return@BiFunction when {
                        // Rejected changes become Failure and are filtered out right after, so
                        // only allowed values reach the update.
                        isSwitchChangeAllowed(
                            switchState,
                            uiState
                        ) -> ResultData.Success(
                            switchState
                        )
                        else -> ResultData.Failure(
                            IllegalStateException()
                        )
                    }
                }).filter { it is ResultData.Success }
            .doOnNext {
                view.lockToggle(true)
                // Only Success items pass the filter above, so the lock is taken just for allowed
                // changes.
                this@EvNotificationSwitchPresenter.updateNotificationSetting(it.getOrThrow())
            }
            .doOnError { Timber.e(it) }
    }

    private fun updateNotificationSetting(settingValue: Boolean) {
        addViewDisposable(
            updateUseCase.execute(ValidEvNotificationSetting(evNotificationType, settingValue))
                .subscribe()
        )
    }

    private fun isSwitchChangeAllowed(
        switchState: Boolean,
        uiState: EvNotificationUiState
    ): Boolean {
        // Allowed only when the switch differs from a known state: true with OFF passes, false
        // with ON reaches the third branch and passes because ON isn't OFF, false with OFF falls
        // to else, and any UPDATING or UNKNOWN state fails the first check.
        return when {
            !uiState.let(::isOnOrOff) -> false
            switchState && uiState == SETTING_ON -> false
            switchState || uiState != SETTING_OFF -> true
            else -> false
        }
    }

    private fun isOnOrOff(state: EvNotificationUiState): Boolean {
        return state == SETTING_ON || state == SETTING_OFF
    }
}
