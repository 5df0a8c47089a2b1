/*
 * Presenter for a single settings switch that holds only the UI scheduler. Its View contract is
 * what the settings activity drives on each switch: a toggle stream, a state reset and showing or
 * hiding progress.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class GuardianUserSettingsSwitchPresenter @Inject constructor(
    @Named("ui") val uiScheduler: Scheduler
) : BasePresenter<GuardianUserSettingsSwitchPresenter.View>() {

    interface View {
        fun onSwitchToggled(): Observable<Boolean>
        fun resetSwitchToggle(on: Boolean)
        fun showProgress()
        fun hideProgress()
    }
}
