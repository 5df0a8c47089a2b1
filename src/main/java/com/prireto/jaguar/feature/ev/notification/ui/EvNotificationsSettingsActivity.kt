/*
 * Screen that lists EV notification settings and shows one of four panels (progress, list, offline
 * or load error) as its presenter asks, plus a modal failure dialog. It gives itself to
 * BaseActivity as the presenter's view, gets the presenter through initDependencies and creates
 * its binding in setActivityContent. onCreate reads that binding after super.onCreate, so the base
 * class must have called both by then. Back press and toolbar navigation both end in
 * presenter.closingScreen.
 */
package com.prireto.jaguar.feature.ev.notification.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityEvNotificationsSettingsBinding
import com.prireto.jaguar.feature.ev.notification.presentation.EvNotificationsSettingsPresenter
import com.prireto.jaguar.feature.ev.notification.ui.di.DaggerChargingSettingsComponent
import javax.inject.Inject

class EvNotificationsSettingsActivity : BaseActivity<EvNotificationsSettingsPresenter.View>(),
    EvNotificationsSettingsPresenter.View {

    private lateinit var binding: ActivityEvNotificationsSettingsBinding
    /**
     * Created lazily by showFailedDialog and reused afterwards; onDestroy dismisses it and clears
     * it.
     */
    private var failedDialog: AlertDialog? = null

    companion object {
        /**
         * Explicit intent with no extras; the screen needs no arguments to start.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, EvNotificationsSettingsActivity::class.java)
        }
    }

    private fun createFailedDialog(): AlertDialog {
        // Not cancelable, so back press and outside taps do not close it; only the positive button
        // dismisses it.
        return AlertDialog.Builder(this)
            .setTitle(getString(R.string.ev_notifications_alert_title))
            .setMessage(getString(R.string.ev_notifications_alert_subtitle))
            .setPositiveButton(R.string.ev_notifications_alert_button) { dialog, _ -> dismissDialog(dialog) }
            .setCancelable(false)
            .create()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    @Inject
    lateinit var presenter: EvNotificationsSettingsPresenter

    override fun getPresenter(): BasePresenter<EvNotificationsSettingsPresenter.View> = presenter

    override fun getPresenterView(): EvNotificationsSettingsPresenter.View = this

    /**
     * super runs first and normally finishes the activity; the presenter is told afterwards, on
     * both hardware back and toolbar navigation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.closingScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is set in setActivityContent; if the base onCreate had not
        // called it yet, this line would throw.
        setSupportActionBar(binding.toolbarContainer.toolbar)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.ev_notifications_title)
        }
    }

    /**
     * Dismissing here keeps a dialog still showing from outliving its window when the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        failedDialog?.let { it.dismiss() }
        failedDialog = null
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * Uses the same component type as the charging views, but this instance is separate from
     * theirs.
     */
    override fun initDependencies() {
        DaggerChargingSettingsComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun setActivityContent() {
        binding = ActivityEvNotificationsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each of the four panel methods makes exactly one of progress, list, offline and error
     * visible and sets the other three to GONE, so any call fully replaces the previous state.
     */
    override fun showEvNotificationError() {
        binding.evNotificationsProgress.visibility = View.GONE
        binding.evNotificationsList.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.GONE
        binding.failedToGetDataLayout.visibility = View.VISIBLE
    }

    override fun showEvNotificationSettings() {
        binding.evNotificationsProgress.visibility = View.GONE
        binding.evNotificationsList.visibility = View.VISIBLE
        binding.noConnectionLayout.visibility = View.GONE
        binding.failedToGetDataLayout.visibility = View.GONE
    }

    /**
     * Repeated calls while the dialog is up do nothing. After it is dismissed, the same instance
     * is shown again instead of a new one being built.
     */
    override fun showFailedDialog() {
        if (failedDialog?.isShowing == true) return
        if (failedDialog == null)
            failedDialog = createFailedDialog()
        failedDialog?.show()
    }

    override fun showIsOffline() {
        binding.evNotificationsProgress.visibility = View.GONE
        binding.evNotificationsList.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.VISIBLE
        binding.failedToGetDataLayout.visibility = View.GONE
    }

    override fun showProgress() {
        binding.evNotificationsProgress.visibility = View.VISIBLE
        binding.evNotificationsList.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.GONE
        binding.failedToGetDataLayout.visibility = View.GONE
    }
}
