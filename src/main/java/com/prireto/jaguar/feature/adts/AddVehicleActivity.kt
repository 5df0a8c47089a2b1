/*
 * Hosts a web page in a WebView where the user adds a vehicle, while the injected presenter drives
 * the screen through the View interface. User actions such as back, up, the exit dialog buttons
 * and try again are pushed into Rx subjects that the presenter subscribes to. The start mode read
 * from the intent goes into a BehaviorSubject, so a subscriber that arrives late still gets it.
 * Loading begins only after safe browsing has started. When the connection drops, the VIN typed in
 * the page is read out for caching, and after every page load a cached VIN is written back into
 * the field.
 */
package com.prireto.jaguar.feature.adts

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.TrustedNetworkBaseActivity
import com.prireto.jaguar.databinding.ActivityAdtsWebviewBinding
import com.prireto.jaguar.feature.vehicleswitcher.DaggerVehicleSwitcherComponent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AddVehicleActivity : TrustedNetworkBaseActivity<AddVehiclePresenter.View>(), AddVehiclePresenter.View {

    /**
     * Filled in initDependencies through the Dagger component and handed to the base class by
     * getPresenter.
     */
    @Inject
    lateinit var presenter: AddVehiclePresenter

    /**
     * Built on the first call to displayExitWebViewDialog and reused after that; onDestroy
     * dismisses it so it does not outlive the window.
     */
    private var exitDialog: AlertDialog? = null

    lateinit var binding: ActivityAdtsWebviewBinding

    /**
     * These PublishSubjects emit only to current subscribers, so an event sent before the
     * presenter subscribes is lost.
     */
    private val exitSubject = PublishSubject.create<Unit>()

    private val confirmExitSubject = PublishSubject.create<Unit>()

    private val cancelExitSubject = PublishSubject.create<Unit>()

    private val vinSubject = PublishSubject.create<String>()

    /**
     * A BehaviorSubject replays the latest mode, so the value pushed in onCreate still reaches a
     * presenter that subscribes afterwards.
     */
    private val startActivitySubject = BehaviorSubject.create<AddVehiclePresenter.StartActivity>()

    /**
     * Adapts a Kotlin lambda to ValueCallback and drops null results, so the lambda always
     * receives a string.
     */
    private class VinCallback<T>(private val callback: (String) -> Unit) : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            if (value != null) {
                callback(value)
            }
        }
    }

    private class AdtsWebViewClient(private val activity: AddVehicleActivity) : WebViewClient() {

        // History is only recorded once the VIN field could be read from the page
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // The super call is deferred into the asynchronous script callback, so history is
            // updated only after the result arrives.
            activity.binding.adtsWebViewContent.evaluateJavascript("(function(){\nvar value = document.getElementsByName('vin')[0].value\nreturn value;\n})();",
                    object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            if (value != null) {
                                super@AdtsWebViewClient.doUpdateVisitedHistory(view, url, isReload)
                            }
                        }
                    })

        }

        /**
         * Each finished load restores any VIN the presenter holds, such as one captured by
         * showNoInternetError.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val cachedVin = activity.presenter.cachedVin
            if (cachedVin != null) {
                activity.fillVin(cachedVin)
            }
        }

        /**
         * Returning false keeps every navigation inside this WebView instead of handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }

    }

    /**
     * Wrapped as a Runnable so showNoInternetError can post it through runOnUiThread.
     */
    private class ShowNoInternetErrorRunnable(private val activity: AddVehicleActivity) : Runnable {
        override fun run() {
            activity.binding.adtsWebviewNoInternetError.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * Both factories store the enum name under START_ACTIVITY, and onCreate parses it back
         * with safeFromString.
         */
        fun getNoVehiclesStartIntent(context: Context): Intent {
            return Intent(context, AddVehicleActivity::class.java)
                    .putExtra("START_ACTIVITY", AddVehiclePresenter.StartActivity.NO_VEHICLES.name)
        }

        fun getVehicleSwitchersStartIntent(context: Context): Intent {
            return Intent(context, AddVehicleActivity::class.java)
                    .putExtra("START_ACTIVITY", AddVehiclePresenter.StartActivity.VEHICLE_SWITCHER.name)
        }
    }

    /**
     * Only emits the event; unlike cancel, it does not dismiss the dialog itself.
     */
    private fun onConfirmExitDialogClicked(di: DialogInterface, i: Int) {
        confirmExitSubject.onNext(Unit)
    }

    private fun onCancelExitDialogClicked(di: DialogInterface, i: Int) {
        cancelExitSubject.onNext(Unit)
        di.dismiss()
    }

    private fun buildSetVinScript(vin: String): String {
        // The vin is inserted into the script text as-is, so it must already be a JavaScript
        // expression, for example a quoted string literal.
        val expression = "document.getElementsByName('vin')[0].value = " + vin
        return "(function(){\n" + expression + "\nreturn 'complete';\n})();"
    }

    internal fun fillVin(vin: String) {
        binding.adtsWebViewContent.evaluateJavascript(buildSetVinScript(vin),
                this::onScriptResult)
    }

    private fun onScriptResult(string: String?) {

    }

    /**
     * JavaScript, app cache and the client are set up only when safe browsing reports that it
     * started; if it did not start, no URL is loaded.
     */
    private fun onSafeBrowsingStarted(url: String, started: Boolean) {
        if (started) {
            val settings = binding.adtsWebViewContent.settings
            settings.javaScriptEnabled = true
            settings.setAppCachePath(cacheDir.absolutePath)
            settings.setAppCacheEnabled(true)
            binding.adtsWebViewContent.webViewClient = AdtsWebViewClient(this)
            binding.adtsWebViewContent.loadUrl(url)
        }
    }

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        exitDialog?.dismiss()
    }

    override fun displayExitWebViewDialog() {
        if (exitDialog == null) {
            exitDialog = AlertDialog.Builder(this)
                    .setMessage(R.string.adts_remove_vehicles_webview_exit_warning_body)
                    .setTitle(R.string.adts_add_legacy_vehicles_webview_exit_warning_heading)
                    .setPositiveButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_confirm) { di, i ->
                        onConfirmExitDialogClicked(di, i)
                    }
                    .setNegativeButton(R.string.adts_add_legacy_vehicles_webview_exit_warning_cta_cancel) { di, i ->
                        onCancelExitDialogClicked(di, i)
                    }
                    .create()
        }

        val dialog = exitDialog
        // The isShowing check keeps repeated back or up presses from showing the dialog a second
        // time.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }

    }

    override fun hideNoInternetError() {
        binding.adtsWebviewNoInternetError.visibility = View.GONE
    }

    override fun getPresenter(): BasePresenter<AddVehiclePresenter.View> {
        return presenter
    }

    override fun getPresenterView(): AddVehiclePresenter.View {
        return this
    }

    /**
     * Back does not finish the activity here; it emits an exit event and leaves the decision to
     * the presenter.
     */
    override fun onBackPressed() {
        exitSubject.onNext(Unit)
    }

    override fun onCancelExitClicked(): Observable<Unit> {
        return cancelExitSubject
    }

    override fun onConfirmExitClicked(): Observable<Unit> {
        return confirmExitSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_adts_webview_navigation_exit)

        // If the extra is missing or unrecognised, nothing is emitted, so onStartActivitySet never
        // produces a value.
        val startActivity = intent.getStringExtra("START_ACTIVITY")
        if (startActivity != null) {
            val activityStart = AddVehiclePresenter.StartActivity.safeFromString(startActivity)
            if (activityStart != null) {
                startActivitySubject.onNext(activityStart)
            }
        }

    }

    override fun onExitClicked(): Observable<Unit> {
        return exitSubject
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled the same way as back, by emitting the exit event.
        if (item.itemId == android.R.id.home) {
            exitSubject.onNext(Unit)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStartActivitySet(): Observable<AddVehiclePresenter.StartActivity> {
        return startActivitySubject
    }

    override fun onTryAgainClicked(): Observable<Unit> {
        // Each call returns a new clicks() stream bound to the try-again view.
        return binding.adtsWebviewNoInternetErrorTryAgain.clicks()
    }

    override fun onVinCache(): Observable<String> {
        return vinSubject
    }

    override fun initViews() {
        super.initViews()
        setSupportActionBar(binding.adtsWebviewToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.adts_my_vehicles_list_add_vehicle_cta)
    }

    override fun initDependencies() {
        DaggerVehicleSwitcherComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this)
    }

    override fun setActivityContent() {
        binding = ActivityAdtsWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showAddVehicleView(url: String) {
        // On devices without START_SAFE_BROWSING this does nothing, so the page is never loaded.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            WebViewCompat.startSafeBrowsing(applicationContext) {
                onSafeBrowsingStarted(url, it)
            }
        }
    }

    override fun showNoInternetError() {
        // This reuses the script from doUpdateVisitedHistory. evaluateJavascript delivers the
        // result as JSON, so a typed ABC arrives as "ABC" with its quotes, which fillVin can place
        // straight back into the page. The error view appears only after a non-null result comes
        // back.
        binding.adtsWebViewContent.evaluateJavascript("(function(){\nvar value = document.getElementsByName('vin')[0].value\nreturn value;\n})();", VinCallback<String> {
            vinSubject.onNext(it)
            runOnUiThread(ShowNoInternetErrorRunnable(this))
        })
    }
}
