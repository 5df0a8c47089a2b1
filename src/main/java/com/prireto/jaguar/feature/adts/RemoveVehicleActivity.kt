/*
 * Shows the remove-vehicle web flow for the single VIN passed in the start intent and acts as the
 * View for RemoveVehiclePresenter. The presenter decides when to show or hide the no-internet
 * banner and which URL to load, and this activity turns those calls into view changes. It also
 * hands the presenter click streams for the try-again button and the toolbar close icon. Both the
 * close icon and the system back button lead to the same confirmation dialog, and only confirming
 * it finishes the activity. setActivityContent must inflate the binding before initViews or any
 * View method touches it.
 */
package com.prireto.jaguar.feature.adts

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.TrustedNetworkBaseActivity
import com.prireto.jaguar.databinding.ActivityAdtsWebviewBinding
import com.prireto.jaguar.feature.vehicleswitcher.DaggerVehicleSwitcherComponent
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class RemoveVehicleActivity : TrustedNetworkBaseActivity<RemoveVehiclePresenter.View>(), RemoveVehiclePresenter.View {

    companion object {
        private const val EXTRA_VIN = "EXTRA_VIN"

        /**
         * The VIN stored under EXTRA_VIN is read back by getVin, so an intent built any other way
         * without this extra makes startup throw.
         */
        fun getStartIntent(context: Context, vin: String): Intent =
            Intent(context, RemoveVehicleActivity::class.java)
                .putExtra(EXTRA_VIN, vin)
    }

    @Inject lateinit var presenter: RemoveVehiclePresenter
    private lateinit var binding: ActivityAdtsWebviewBinding
    private var confirmExitDialog: AlertDialog? = null

    override fun getPresenterView(): RemoveVehiclePresenter.View = this

    override fun getPresenter(): BasePresenter<RemoveVehiclePresenter.View> = presenter

    /**
     * The callback is enabled from construction, so a system back press shows the exit
     * confirmation instead of finishing the activity directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showConfirmExitDialog()
        }
    }

    override fun setActivityContent() {
        binding = ActivityAdtsWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        super.initViews()
        setSupportActionBar(binding.adtsWebviewToolbar.toolbar)
        supportActionBar?.setTitle(R.string.adts_my_vehicles_remove_non_last_vehicle_authenticate_pop_up_heading)
        binding.adtsWebviewToolbar.toolbar.setNavigationIcon(R.drawable.ic_close_brand)

        // The presenter needs the VIN before it requests the remove-vehicle URL, so it is passed
        // here during view setup.
        presenter.setVin(getVin())

        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * error throws IllegalStateException when the extra is absent, so a missing VIN stops the
     * activity at startup rather than sending an empty VIN onward.
     */
    private fun getVin(): String = intent.getStringExtra(EXTRA_VIN) ?: error("Vin is null")

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window, and clearing the field drops the reference to this activity's dialog.
        confirmExitDialog?.dismiss()
        confirmExitDialog = null
    }

    override fun initDependencies() {
        DaggerVehicleSwitcherComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun onTryAgainClicked(): Observable<Unit> = binding.adtsWebviewNoInternetErrorTryAgain.clicks()

    override fun onCloseClicked(): Observable<Unit> = binding.adtsWebviewToolbar.toolbar.navigationClicks()

    override fun showNoInternetError() {
        binding.adtsWebviewNoInternetError.visibility = View.VISIBLE
    }

    override fun hideNoInternetError() {
        binding.adtsWebviewNoInternetError.visibility = View.GONE
    }

    override fun showRemoveVehicleView(url: String) {

        // The URL is only loaded once safe browsing has been started.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            WebViewCompat.startSafeBrowsing(applicationContext) { success ->
                loadUrlWhenSafeBrowsingStarted(url, success)
            }
        }
    }

    /**
     * Called from the safe browsing callback. When success is false the web view is left empty.
     * Otherwise JavaScript and the app cache, pointed at the app's cache directory, are set up
     * before the page is loaded.
     */
    private fun loadUrlWhenSafeBrowsingStarted(url: String, success: Boolean) {
        if (success) {
            binding.adtsWebViewContent.settings.apply {
                javaScriptEnabled = true
                setAppCachePath(cacheDir.absolutePath)
                setAppCacheEnabled(true)
            }
            binding.adtsWebViewContent.loadUrl(url)
        }
    }

    /**
     * The dialog is built once on first use and then reused. The isShowing check stops repeated
     * back presses or close clicks from calling show again on a dialog that is already visible. It
     * has only a confirm button, so any other way of dismissing it leaves the activity open.
     */
    override fun showConfirmExitDialog() {
        if (confirmExitDialog == null) {
            confirmExitDialog = AlertDialog.Builder(this)
                .setTitle(R.string.adts_add_legacy_vehicles_webview_exit_warning_heading)
                .setMessage(R.string.adts_remove_vehicles_webview_exit_warning_body)
                .setPositiveButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_confirm, ::onExitConfirmed)
                .create()
        }
        confirmExitDialog?.apply {
            if (isShowing.not()) show()
        }
    }

    /**
     * The parameter list matches DialogInterface.OnClickListener so the method can be passed as a
     * reference. The button index is not needed because only the confirm button uses this handler.
     */
    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }
}
