/*
 * Shows the Guardian Mode push and SMS notification settings screen and serves as the view for
 * GuardianModeUserSettingsPresenter. The presenter reads user input as Observables: the switch
 * toggle streams, header clicks and the system notification setting. It pushes results back
 * through the show and toggle methods here. While one switch shows progress, the other is made
 * non-clickable so both cannot be changed together. Error messages share one lazily created
 * AlertDialog, which onDestroy releases.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings.guardianmode

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.base.TrustedNetworkBaseActivity
import com.prireto.jaguar.databinding.GuardianModeUserSettingsBinding
import androidx.core.app.NotificationManagerCompat
import io.reactivex.Observable
import javax.inject.Inject

class GuardianModeUserSettingsActivity :
    TrustedNetworkBaseActivity<GuardianModeUserSettingsPresenter.View>(),
    GuardianModeUserSettingsPresenter.View, SVTPresenter.View {

    companion object {
        /**
         * Builds an explicit intent for this screen that carries no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, GuardianModeUserSettingsActivity::class.java)
        }
    }

    private lateinit var binding: GuardianModeUserSettingsBinding

    /**
     * Field-injected by initDependencies and handed to the base activity through getPresenter.
     */
    @Inject lateinit var presenter: GuardianModeUserSettingsPresenter
    @Inject lateinit var svtPresenter: SVTPresenter

    /**
     * One dialog is reused for every error: showErrorDialog creates it on first use, and onDestroy
     * dismisses and clears it.
     */
    private var alertDialog: AlertDialog? = null

    override fun initDependencies() {
        DaggerGuardianUserSettingsComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun getPresenter(): BasePresenter<GuardianModeUserSettingsPresenter.View> {
        return presenter
    }

    override fun getPresenterView(): GuardianModeUserSettingsPresenter.View {
        return this
    }

    override fun setActivityContent() {
        // binding is lateinit, so this inflation must run before onCreate's toolbar setup reads
        // it, or that access throws.
        binding = GuardianModeUserSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.guardianUserSettingsToolbar.toolbar)
        // The toolbar's navigation icon goes through onBackPressed, the same path as the system
        // back button.
        binding.guardianUserSettingsToolbar.toolbar.setNavigationOnClickListener({ v -> navigateBack(v) })
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.guardian_mode_user_settings_title)
        }
    }

    override fun showToggleError() {
        showErrorDialog(
            R.string.guardian_mode_user_settings_conflict_error_title,
            R.string.guardian_mode_user_settings_conflict_error_body
        )
    }

    override fun showRequestError() {
        showErrorDialog(
            R.string.guardian_mode_user_settings_update_error_title,
            R.string.guardian_mode_user_settings_update_error_body
        )
    }

    /**
     * An SMS update is in flight: the SMS switch is replaced by a spinner and the push switch
     * stops taking clicks; false reverses both.
     */
    override fun showSMSProgress(show: Boolean) {
        if (show) {
            // Progress ON - SMS
            binding.guardianUserSettingsSmsSwitch.showProgress()
            binding.guardianUserSettingsPushSwitch.setInteractable(false)
        } else {
            // Progress OFF - SMS
            binding.guardianUserSettingsSmsSwitch.hideProgress()
            binding.guardianUserSettingsPushSwitch.setInteractable(true)
        }
    }

    /**
     * Mirrors showSMSProgress with the roles swapped: the push switch shows progress and the SMS
     * switch is locked.
     */
    override fun showPushProgress(show: Boolean) {
        if (show) {
            // Progress ON - PUSH
            binding.guardianUserSettingsPushSwitch.showProgress()
            binding.guardianUserSettingsSmsSwitch.setInteractable(false)
        } else {
            // Progress OFF - PUSH
            binding.guardianUserSettingsPushSwitch.hideProgress()
            binding.guardianUserSettingsSmsSwitch.setInteractable(true)
        }
    }

    /**
     * Observable.just gets its argument already evaluated, so the system setting is read once when
     * this is called. It emits that single value and completes, so later changes need another
     * call.
     */
    override fun areDeviceNotificationsEnabled(): Observable<Boolean> {
        return Observable.just(NotificationManagerCompat.from(this).areNotificationsEnabled())
    }

    /**
     * Backed by the switch's PublishSubject, so only toggles made after the presenter subscribes
     * reach it.
     */
    override fun onPushToggled(): Observable<Boolean> {
        return binding.guardianUserSettingsPushSwitch.onSwitchToggled()
    }

    override fun onSMSToggled(): Observable<Boolean> {
        return binding.guardianUserSettingsSmsSwitch.onSwitchToggled()
    }

    override fun onNotificationsHeaderClicked(): Observable<Unit> {
        return binding.guardianUserSettingsDisabledNotificationsHeader.clicks()
    }

    override fun onAlertTriggered() {
        finish()
    }

    override fun toggleNotifications(on: Boolean) {
        binding.guardianUserSettingsPushSwitch.resetSwitchToggle(on)
    }

    override fun toggleSMS(on: Boolean) {
        binding.guardianUserSettingsSmsSwitch.resetSwitchToggle(on)
    }

    /**
     * A GONE view gets no clicks, so hiding the header also silences onNotificationsHeaderClicked.
     */
    override fun showEnableNotificationsPrompt(show: Boolean) {
        if (show) {
            binding.guardianUserSettingsDisabledNotificationsHeader.visibility = View.VISIBLE
        } else {
            binding.guardianUserSettingsDisabledNotificationsHeader.visibility = View.GONE
        }
    }

    /**
     * API 26+ opens the app's notification page, naming the app through the package extra. Older
     * versions lack that action, so they fall back to the app details page addressed by a package:
     * URI.
     */
    override fun openAppNotificationSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * true swaps the settings content and descriptions for the failed-to-load message; false
     * restores them and hides the message.
     */
    override fun showEmptyScreen(show: Boolean) {
        if (show) {
            binding.guardianSettingsView.visibility = View.GONE
            binding.guardianUserSettingsRequirementText.visibility = View.GONE
            binding.guardianUserSettingsSmsDescription.visibility = View.GONE
            binding.guardianUserSettingsFailedToGet.visibility = View.VISIBLE
        } else {
            binding.guardianUserSettingsFailedToGet.visibility = View.GONE
            binding.guardianSettingsView.visibility = View.VISIBLE
            binding.guardianUserSettingsRequirementText.visibility = View.VISIBLE
            binding.guardianUserSettingsSmsDescription.visibility = View.VISIBLE
        }
    }

    /**
     * A dialog already on screen is cancelled, then retitled and shown again. At most one error
     * dialog is visible, and the latest error replaces the earlier one.
     */
    private fun showErrorDialog(@StringRes errorTitle: Int, @StringRes errorBody: Int) {
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create() // Create a new alert dialog
        } else if (alertDialog!!.isShowing) {
            alertDialog!!.cancel()
        }
        alertDialog?.apply {
            this.setTitle(getString(errorTitle))
            this.setMessage(getString(errorBody))
            // The positive button only dismisses; setCancelable(true) also lets back or an outside
            // tap close it.
            this.setButton(
                AlertDialog.BUTTON_POSITIVE, getString(R.string.guardian_mode_user_settings_update_error_ok_button),
                { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                })
            this.setCancelable(true)
            this.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open dialog so it does not outlive the destroyed activity's window.
        alertDialog?.dismiss()
        alertDialog = null
    }

    private fun navigateBack(view: View) {
        onBackPressed()
    }

}
