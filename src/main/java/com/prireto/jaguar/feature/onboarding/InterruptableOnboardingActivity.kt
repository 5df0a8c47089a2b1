/*
 * Activity side of an interruptible onboarding screen: a close request finishes the activity, an
 * authentication demand opens AuthRequiredDialog, and alerts are dropped.
 */
package com.prireto.jaguar.feature.onboarding

import com.prireto.jaguar.base.TrustedNetworkBaseActivity
import com.prireto.jaguar.feature.alert.AlertHostPresenter
import com.prireto.jaguar.feature.main.authrequired.AuthRequiredDialog

abstract class InterruptableOnboardingActivity<T : InterruptableOnboardingPresenter.View> :
    TrustedNetworkBaseActivity<T>(), InterruptableOnboardingPresenter.View {
    override fun close() {
        finish()
    }

    override fun showAuthRequired() {
        AuthRequiredDialog.show(this)
    }

    override fun showAlert(alertScreen: AlertHostPresenter.AlertScreen) {
        // Intentionally does nothing.
    }
}
