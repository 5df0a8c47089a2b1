/*
 * Android layout view that implements the presenter's View contract. It injects its own presenter
 * when constructed, binds its child views after inflation, and forwards its lifecycle callbacks to
 * the presenter. It turns presenter calls into visibility changes, toggle state and status text on
 * those children. Actions that need an activity go through the hosting
 * SecurityStatusDetailsActivity, and click streams come straight from the bound children.
 */
package com.prireto.jaguar.feature.guardianmode

import android.content.Context
import android.util.AttributeSet

import com.jakewharton.rxbinding3.view.clicks
import com.prireto.feature.guardianmode.GuardianMode
import com.prireto.feature.guardianmode.usecase.GuardianModeState
import com.prireto.jaguar.api.vehicle.status.security.DaggerSecurityStatusDetailsComponent
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.SecuritySettingsViewBinding
import com.prireto.jaguar.feature.securitystatus.SecuritySettingsToggleView
import com.prireto.jaguar.feature.securitystatus.SecurityStatusDetailsActivity

import io.reactivex.Observable

import javax.inject.Inject

class SecuritySettingsView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayoutViewController(
    context,
    attrs,
),
    SecuritySettingsPresenter.View {

    @Inject
    lateinit var presenter: SecuritySettingsPresenter

    init {
        // Injection runs in init, so presenter is set before any lifecycle callback forwards to
        // it.
        DaggerSecurityStatusDetailsComponent
            .builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Assigned in onFinishInflate; any View method called before inflation finishes throws on this
     * lateinit property.
     */
    private lateinit var binding: SecuritySettingsViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SecuritySettingsViewBinding.bind(this)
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
    }

    override fun showWauaView() {
        binding.wauaUserToggle.root.visibility = VISIBLE
    }

    override fun hideWauaView() {
        binding.wauaUserToggle.root.visibility = GONE
    }

    /**
     * The plain toggle and the schedule view are never visible together, and hideGuardianModeView
     * hides both.
     */
    override fun showGuardianModeView() {
        binding.guardianModeScheduleView.visibility = GONE
        binding.guardianModeUserToggle.root.visibility = VISIBLE
    }

    override fun showGuardianModeScheduleView() {
        binding.guardianModeUserToggle.root.visibility = GONE
        binding.guardianModeScheduleView.visibility = VISIBLE
    }

    override fun showGuardianModeInfoDialog() {
        // The cast requires the context to be a SecurityStatusDetailsActivity; any other context
        // throws ClassCastException here.
        val activity = context as SecurityStatusDetailsActivity
        activity.showGuardianModeInfoDialog()
    }

    override fun hideGuardianModeView() {
        binding.guardianModeUserToggle.root.visibility = GONE
        binding.guardianModeScheduleView.visibility = GONE
    }

    override fun showEnableNotificationsPrompt(show: Boolean) {
        // True hides the enabled header and shows the disabled one, and false does the reverse, so
        // exactly one header is visible.
        binding.guardianModeEnabledNotificationsHeader.visibility = if (show) GONE else VISIBLE
        binding.guardianModeDisabledNotificationsHeader.visibility = if (show) VISIBLE else GONE
    }

    override fun openAppNotificationSettings() {
        val activity = context as SecurityStatusDetailsActivity
        activity.openAppNotificationSettings()
    }

    override fun onNotificationsHeaderClicked(): Observable<Unit> {
        // Only the disabled-notifications header emits clicks, so the settings shortcut works only
        // while that header is visible.
        return binding.guardianModeDisabledNotificationsHeader.clicks()
    }

    override fun onGuardianModeScheduleClicked(): Observable<Unit> {
        return binding.guardianModeScheduleView.clicks()
    }

    override fun openGuardianModeSchedule(guardianMode: GuardianMode) {
        guardianMode.launch(context, "landrover")
    }

    override fun setGuardianMode(state: GuardianModeState) {
        // Only OnUntil counts as activated; Resumes and None both set the toggle to Off.
        val activated = state is GuardianModeState.OnUntil
        binding.guardianModeScheduleView.toggleState = (
            if (activated) {
                SecuritySettingsToggleView.ToggleState.On
            } else {
                SecuritySettingsToggleView.ToggleState.Off
            }
        )
        // There is no else branch, so every state type must be listed here. For example, Resumes
        // shows Off with its own status text, while None shows Off and passes a null status.
        val status: String? = when (state) {
            GuardianModeState.None -> null
            is GuardianModeState.OnUntil -> state.status
            is GuardianModeState.Resumes -> state.status
        }
        binding.guardianModeScheduleView.status = status
    }
}
