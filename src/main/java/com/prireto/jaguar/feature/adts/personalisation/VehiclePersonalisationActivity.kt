/*
 * Shows the vehicle personalisation screen and acts as the presenter's View. The presenter calls
 * the show, hide and navigation methods, and user actions reach it as Observables. Back, toolbar
 * home and exit-dialog buttons are pushed into PublishSubjects, while nickname and registration
 * taps come from view click streams. Back navigation depends on whether the PIN view is visible:
 * while it is visible, a back event is emitted, otherwise an exit request. The exit flow runs
 * through a single lazily built confirmation dialog.
 */
package com.prireto.jaguar.feature.adts.personalisation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityVehiclePersonalisationBinding
import com.prireto.jaguar.feature.main.more.vehiclesettings.DaggerVehicleSettingsComponent
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditNicknameActivity
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.editscreen.EditRegNumberActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class VehiclePersonalisationActivity : BaseActivity<VehiclePersonalisationPresenter.View>(), VehiclePersonalisationPresenter.View {
    /**
     * Assigned only in setActivityContent; any method that reads it throws if called before that.
     */
    private lateinit var binding: ActivityVehiclePersonalisationBinding

    @Inject
    lateinit var presenter: VehiclePersonalisationPresenter

    /**
     * Created on the first showExitDialog call and kept for reuse. Both exit and hideExitDialog
     * dismiss it and set it to null, so the next call builds a fresh one.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * PublishSubjects deliver only to subscribers present at emission time, so a back or dialog
     * event fired before the presenter subscribes is dropped.
     */
    private val exitClickSubject = PublishSubject.create<Unit>()
    private val confirmExitSubject = PublishSubject.create<Unit>()
    private val backSubject = PublishSubject.create<Unit>()
    private val cancelExitSubject = PublishSubject.create<Unit>()

    companion object {
        fun getStartIntent(context: Context) = Intent(context, VehiclePersonalisationActivity::class.java)
    }

    override fun initViews() {
        super.initViews()

        setSupportActionBar(binding.adtsPersonalisationToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.vehicle_settings_title)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_adts_webview_navigation_exit)
    }

    override fun displayVehicleOutline(outlineDrawable: Int) {
        binding.vehiclePersonalisationVehicleOutline.setImageResource(outlineDrawable)
    }

    override fun editNickname() {
        startActivity(EditNicknameActivity.getStartIntent(baseContext))
    }

    override fun editRegistration() {
        startActivity(EditRegNumberActivity.getStartIntent(baseContext))
    }

    /**
     * Dismissing the dialog before finish avoids leaving a showing dialog attached to a finishing
     * activity's window.
     */
    override fun exit() {
        exitDialog?.dismiss()
        exitDialog = null

        finish()
    }

    override fun getPresenter(): BasePresenter<VehiclePersonalisationPresenter.View> = presenter

    override fun getPresenterView(): VehiclePersonalisationPresenter.View = this

    override fun hideExitDialog() {
        exitDialog?.dismiss()
        exitDialog = null
    }

    override fun hideJourneyLogging() {
        binding.vehiclePersonalisationHeaderRemote.visibility = View.GONE
        binding.adtsPersonalisationJourneysToggle.visibility = View.GONE
    }

    override fun hideJourneyLoggingInfoPopup() {
        binding.adtsPersonalisationJourneysToggle.dismissInformationPopup()
    }

    override fun hideNoInternetError() {
        binding.adtsPersonalisationNoInternetError.visibility = View.GONE
    }

    override fun hidePinEntry() {
        binding.adtsPersonalisationPinView.root.visibility = View.GONE
    }

    /**
     * Fills the presenter field. It must run before getPresenter is called, or the lateinit read
     * throws.
     */
    override fun initDependencies() {
        DaggerVehicleSettingsComponent
                .builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    override fun onBack(): Observable<Unit> = backSubject

    /**
     * Hardware back during PIN entry only emits a back event and does not hide the PIN view
     * itself. The toolbar home path, by contrast, hides it before emitting.
     */
    override fun onBackPressed() {
        if (binding.adtsPersonalisationPinView.root.visibility == View.VISIBLE) {
            backSubject.onNext(Unit)
        } else {
            exitClickSubject.onNext(Unit)
        }
    }

    override fun onCancelExitClicked(): Observable<Unit> = cancelExitSubject

    override fun onConfirmExitClicked(): Observable<Unit> = confirmExitSubject

    override fun onExitClicked(): Observable<Unit> = exitClickSubject

    override fun onNicknameClicked(): Observable<Unit> =
            binding.vehiclePersonalisationLayoutNickname.root.clicks()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home is consumed in both branches by returning true, so the superclass never handles
            // it; other items fall through.
            if (binding.adtsPersonalisationPinView.root.visibility == View.VISIBLE) {
                hidePinEntry()
                backSubject.onNext(Unit)
            } else {
                exitClickSubject.onNext(Unit)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRegistrationClicked(): Observable<Unit> =
            binding.vehiclePersonalisationLayoutRegistration.clicks()

    /**
     * Inflates the binding, which must happen before any other method touches binding.
     */
    override fun setActivityContent() {
        binding = ActivityVehiclePersonalisationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setPinViewTextHeader(text: Int) {
        binding.adtsPersonalisationPinView.root.setHeaderText(text)
    }

    override fun showExitDialog() {
        // The null check builds the dialog only once. The positive and negative buttons forward
        // into confirmExitSubject and cancelExitSubject.
        if (exitDialog == null) {
            exitDialog = AlertDialog.Builder(this)
                    .setMessage(R.string.adts_personalisation_exit_confirmation_body)
                    .setTitle(R.string.adts_personalisation_exit_confirmation_title)
                    .setPositiveButton(R.string.adts_vehicle_list_changed_cta, ::onConfirmExitDialogClicked)
                    .setNegativeButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_cancel, ::onCancelExitDialogClicked)
                    .create()
        }

        // Skipping show when the dialog is already visible keeps repeated exit requests, such as
        // two quick back presses, from calling show again on the same dialog.
        exitDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun showJourneyLogging() {
        binding.vehiclePersonalisationHeaderRemote.visibility = View.VISIBLE
        binding.adtsPersonalisationJourneysToggle.visibility = View.VISIBLE
    }

    override fun showNoInternetError() {
        binding.adtsPersonalisationNoInternetError.visibility = View.VISIBLE
    }

    override fun showPinEntry() {
        binding.adtsPersonalisationPinView.root.visibility = View.VISIBLE
    }

    /**
     * AlertDialog buttons dismiss the dialog by default, but exitDialog keeps its reference. A
     * later showExitDialog therefore reshows the same instance unless exit or hideExitDialog has
     * cleared it.
     */
    private fun onConfirmExitDialogClicked(dialog: DialogInterface, buttonId: Int) {
        confirmExitSubject.onNext(Unit)
    }

    private fun onCancelExitDialogClicked(dialog: DialogInterface, buttonId: Int) {
        cancelExitSubject.onNext(Unit)
    }
}
