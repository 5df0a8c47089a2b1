/*
 * Holds the fixed text for the guardian mode onboarding screen and turns its two button taps into
 * one-time navigation events. The text is read from the resources once, when the state flow is
 * created, and does not change afterwards. The set-schedule tap and the skip tap each emit Unit on
 * their own shared flow, which the screen collects in order to navigate.
 */
package com.prireto.feature.guardianmode.ui.schedule

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prireto.feature.guardianmode.bridging.GuardianModeResource
import com.prireto.feature.guardianmode.bridging.Strings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GuardianModeOnboardViewModel(
    private val resources: GuardianModeResource
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(value = initialState())
    internal val onUiStateUpdated: StateFlow<OnboardingUiState> = mutableUiState

    /**
     * With the default settings there is no replay or buffer, so a tap emitted while nothing
     * collects is dropped and a later collector never sees it.
     */
    private val mutableNavigateToCreateSchedule: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onNavigateToCreateSchedule: SharedFlow<Unit> = mutableNavigateToCreateSchedule

    private val mutableNavigateToHome: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onNavigateToHome: SharedFlow<Unit> = mutableNavigateToHome

    @VisibleForTesting
    internal fun initialState(): OnboardingUiState {
        return OnboardingUiState(
            title = resources.getString(Strings.GuardianModeTitle),
            bodyPrimary = resources.getString(Strings.GuardianModeOnboardPrimary),
            bodySecondary = resources.getString(Strings.GuardianModeOnboardSecondary),
            setSchedule = resources.getString(Strings.GuardianModeOnboardSet),
            skip = resources.getString(Strings.GuardianModeOnboardSkip)
        )
    }

    /**
     * Returns the launched Job, which completes once every current collector has received the
     * event.
     */
    fun onSetScheduleClicked(): Job = viewModelScope.launch {
        mutableNavigateToCreateSchedule.emit(Unit)
    }

    fun onSkipClicked(): Job = viewModelScope.launch {
        mutableNavigateToHome.emit(Unit)
    }
}
