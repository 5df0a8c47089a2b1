/*
 * Implements the debug menu screen as a passive view. It exposes each debug button's clicks and
 * each dialog selection as an Rx stream, and draws the dialogs, toasts, labels and activity
 * launches that its View interface methods are asked for. Dagger injects the presenter while the
 * view is constructed, and onFinishInflate creates the view binding. The lifecycle callbacks hand
 * attach, show, hide and detach to the presenter, so any click getter that reads the binding must
 * run only after inflation. Environment and map provider choices come from lazily built dialogs,
 * and web sequence choices go into two BehaviorSubjects that the presenter receives through
 * getters.
 */
package com.prireto.jaguar.feature.debug

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.core.style.sample.StyleSampleActivity
import com.prireto.feature.guardianmode.GuardianMode
import com.prireto.jaguar.R
import com.prireto.jaguar.api.weather.WeatherInfo
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.DebugMenuBinding
import com.prireto.jaguar.feature.debug.showlogs.ShowLogsActivity
import com.prireto.jaguar.feature.landing.LandingActivity
import com.prireto.jaguar.feature.signin.CoreDataActivity
import com.prireto.jaguar.logger.SequenceLogger
import com.prireto.jaguar.repository.environmentswitcher.Environment
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders
import com.prireto.jaguar.utils.createCustomTab
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Shows a set of debug menu actions.
 */
class DebugMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutViewController(context, attrs, defStyleAttr), DebugMenuPresenter.View {

    /**
     * Set by the Dagger component in init, so it is already available before inflation finishes.
     */
    @Inject
    lateinit var presenter: DebugMenuPresenter

    /**
     * Assigned only in onFinishInflate; every click getter and label setter reads it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DebugMenuBinding

    /**
     * The dialog is created on first access and then reused, so the same instance both shows the
     * list and emits the selection the presenter observes; even calling onEnvironmentSelected
     * first creates it.
     */
    private val environmentSelectorLazy: Lazy<EnvironmentSelectorDialog> =
        lazy { EnvironmentSelectorDialog(context) }
    private val environmentSelectorDialog: EnvironmentSelectorDialog
        get() = environmentSelectorLazy.value

    /**
     * Same lazy single-instance pattern as the environment selector, so showMapProviderSwitcher
     * and onMapProviderSelected talk to one dialog.
     */
    private val mapProviderSelectorLazy: Lazy<MapProviderSelectorDialog> =
        lazy { MapProviderSelectorDialog(context) }
    private val mapProviderSelectorDialog: MapProviderSelectorDialog
        get() = mapProviderSelectorLazy.value

    /**
     * BehaviorSubject replays its latest value, so a subscriber that arrives after a choice was
     * made still receives the most recent filter at once.
     */
    private val webSequenceOptionSubject: BehaviorSubject<SequenceLogger.WebSequenceEventFilter> = BehaviorSubject.create()
    /**
     * Carries a bare marker object; only the fact that an emission happened matters, not its
     * value.
     */
    private val webSequenceLogsClearedSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    companion object {}

    init {
        // The cast requires the application context to be JLRApplication; any other application
        // class makes construction fail with ClassCastException.
        DaggerDebugMenuComponent.builder()
            .setComponent((context.applicationContext as JLRApplication).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to children that already exist in this inflated layout, which is why it cannot run
        // in init.
        binding = DebugMenuBinding.bind(this)
    }

    override fun onGuardianScheduleClick(): Observable<Unit> {
        return binding.guardianScheduleButton.clicks()
    }

    override fun setGuardianScheduleVisibility(available: Boolean) {
        // GONE, unlike INVISIBLE, also removes the button's space from the layout.
        binding.guardianScheduleButton.visibility = if (available) View.VISIBLE else GONE
    }

    override fun openGuardianSchedule(guardianMode: GuardianMode) {
        guardianMode.launch(context, "landrover", true)
    }

    override fun onViewAttached() {
        // The presenter gets this view on attach and again on show, while hide and detach pass
        // nothing.
        presenter.onViewAttached(this)
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun showEnvironmentSelector(
        environments: List<Environment>,
        activeEnvironment: String
    ) {
        environmentSelectorDialog.show(environments, activeEnvironment)
    }

    override fun showMapProviderSwitcher(
        providers: List<MapProviders>,
        selectedProvider: MapProviders
    ) {
        mapProviderSelectorDialog.show(providers, selectedProvider)
    }

    override fun onEnvironmentSelected(): Observable<Environment> {
        return environmentSelectorDialog.onEnvironmentSelected()
    }

    override fun onMapProviderSelected(): Observable<MapProviders> {
        return mapProviderSelectorDialog.observeSelection()
    }

    override fun onGenerateTestCrashClicked(): Observable<Unit> {
        return binding.generateTestCrashButton.clicks()
    }

    override fun onInvalidateAccessTokenClicked(): Observable<Unit> {
        return binding.invalidateAccessTokenButton.clicks()
    }

    override fun onInvalidateRefreshTokenClicked(): Observable<Unit> {
        return binding.invalidateRefreshTokenButton.clicks()
    }

    override fun onInvalidateCvpAccessTokenClicked(): Observable<Unit> {
        return binding.invalidateCvpAccessTokenButton.clicks()
    }

    override fun onSwitchEnvironmentsClicked(): Observable<Unit> {
        return binding.environmentSwitcherButton.clicks()
    }

    override fun onLeakCanaryClick(): Observable<Unit> {
        return binding.leakCanaryButton.clicks()
    }

    override fun onSelectMapProvidersClicked(): Observable<Unit> {
        return binding.selectMapProviderButton.clicks()
    }

    override fun showLeakCanaryDialog() {
        // A fresh dialog is built and shown on every call; nothing keeps a reference to it.
        val dialog = LeakCanaryDialogProvider()
        dialog.createDialog(context)
            .show()
    }

    override fun onShowLogsClicked(): Observable<Unit> {
        return binding.showLogsButton.clicks()
    }

    override fun onShareLogsClicked(): Observable<Unit> {
        return binding.shareLogsButton.clicks()
    }

    override fun onShowWeatherClick(): Observable<Unit> {
        return binding.showWeatherButton.clicks()
    }

    override fun showWeatherInfoDialog(weatherInfo: WeatherInfo) {
        // Picks the unit label from the flag, for example isCelsius true selects the Celsius
        // string that fills the template's second argument.
        val temperatureUnit = if (weatherInfo.isCelsius) {
            context.getString(R.string.debug_show_weather_celsius)
        } else {
            context.getString(R.string.debug_show_weather_fahrenheit)
        }
        // The template receives four arguments in order: temperature as text, unit label, weather
        // text and icon id.
        AlertDialog.Builder(context)
            .setMessage(
                context.getString(
                    R.string.debug_show_weather_template,
                    weatherInfo.temperature.toString(),
                    temperatureUnit,
                    weatherInfo.weatherText,
                    weatherInfo.weatherIconId
                )
            )
            .setPositiveButton(R.string.ok, ::dismissWeatherDialog)
            .create()
            .show()
    }

    override fun showWeatherUnavailableDialog(error: String) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.debug_show_weather_error))
            .setMessage(error)
            .setPositiveButton(R.string.ok, ::dismissWeatherErrorDialog)
            .create()
            .show()
    }

    override fun showLogs() {
        val intent = Intent(context, ShowLogsActivity::class.java)
        context.startActivity(intent)
    }

    override fun showShareLogs(file: File) {
        val share = Intent(Intent.ACTION_SEND)

        // getUriForFile throws IllegalArgumentException when the file is outside the paths
        // configured for this authority, so the log file must be written under one of them.
        val uri = FileProvider.getUriForFile(
            context,
            "com.prireto.landrover.incontrolremote.appstore.utils.provider",
            file
        )
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // getType may return null for an unknown file type, which leaves the share intent without
        // a MIME type.
        share.type = context.contentResolver.getType(uri)
        // Without this read grant the receiving app could not open the content URI passed in
        // EXTRA_STREAM.
        share.addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // Wrapping in a chooser makes the system ask which app to share with on each call.
        context.startActivity(
            Intent.createChooser(
                share,
                context.getString(R.string.debug_share_logs)
            )
        )
    }

    override fun onSendToCarDebugPressed(): Observable<Unit> {
        // throttleFirst lets the first click through and drops the rest for one second; taps at 0,
        // 400 and 1200 ms emit only at 0 and 1200.
        return binding.sendToCarDebugButton.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
    }

    override fun onOnboardingDebugPressed(): Observable<Unit> {
        return binding.onboardingDebugButton.clicks()
    }

    override fun onPrivacyPolicyDebugPressed(): Observable<Unit> {
        // Same one-second throttle as send-to-car, so a double tap opens only one dialog.
        return binding.privacyPolicyDebugButton.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
    }

    override fun onJagStyleDebugPressed(): Observable<Unit> {
        return binding.styleDebugJagButton.clicks()
    }

    override fun onLRStyleDebugPressed(): Observable<Unit> {
        return binding.styleDebugLrButton.clicks()
    }

    override fun onWebSequenceDiagramsClicked(): Observable<Unit> {
        return binding.webSequenceDiagramButton.clicks()
    }

    /**
     * Returns the subject itself, so the receiver can subscribe to it and also emit into it.
     */
    override fun onWebSequenceOptionSelected(): BehaviorSubject<SequenceLogger.WebSequenceEventFilter> {
        return webSequenceOptionSubject
    }

    override fun onWebSequenceLogsCleared(): BehaviorSubject<Any> {
        return webSequenceLogsClearedSubject
    }

    override fun showSocketConnected() {
        // The connected state is passed to the template as the literal text "true" or "false".
        binding.socketStateView.text = context.getString(R.string.debug_socket_connected, "true")
    }

    override fun showSocketDisconnected() {
        binding.socketStateView.text = context.getString(R.string.debug_socket_connected, "false")
    }

    override fun showOnboardingDebugMenu() {
        // show() on the builder both creates and displays the dialog; setCancelable(true) also
        // lets back or an outside tap close it.
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(R.layout.onboarding_debug_menu)
            .setPositiveButton(android.R.string.ok, ::dismissOnboardingDialog)
            .setCancelable(true)
            .show()
    }

    override fun showPrivacyPolicyDebugMenu() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(R.layout.privacy_policy_debug_menu)
            .setPositiveButton(android.R.string.ok, ::dismissPrivacyPolicyDialog)
            .setCancelable(true)
            .show()
    }

    override fun showSendToCarDebugMenu() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(R.layout.send_to_car_debug_menu)
            .setPositiveButton(android.R.string.ok, ::dismissSendToCarDialog)
            .setCancelable(true)
            .show()
    }

    /**
     * These helpers match DialogInterface.OnClickListener so they can be passed as method
     * references; each ignores which and only dismisses.
     */
    private fun dismissOnboardingDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissPrivacyPolicyDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissSendToCarDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissNetworkInfoDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissWeatherDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissWeatherErrorDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun onShowNetworkInfoClick(): Observable<Unit> {
        return binding.showNetworkInfoButton.clicks()
    }

    override fun showConnectivityInformation(networkInfo: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.debug_network_info)
            .setMessage(networkInfo)
            .setPositiveButton(R.string.ok, ::dismissNetworkInfoDialog)
            .create()
            .show()
    }

    override fun goToLanding() {
        // Only navigate when not already hosted by the landing screen
        if (context !is LandingActivity) {
            // Both flags together start the sign-in flow in a fresh task; NEW_TASK also lets
            // startActivity work when the context is not an activity.
            val intent = CoreDataActivity.getStartIntent(context)
            // Send the user there and clear backstack
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun setSeatState(seatState: String) {
        binding.seatStateView.text = context.getString(R.string.debug_seat_state, seatState)
    }

    override fun showLastUpdatedTime(time: String) {
        // The time text is shown exactly as given; any formatting is done by the caller.
        binding.lastUpdatedTimeView.text = time
    }

    override fun showStyleSample(isLandRover: Boolean) {
        context.startActivity(StyleSampleActivity.getStartIntent(context, isLandRover))
    }

    override fun showWebSequenceDiagram(url: String?) {
        // toUri never returns null, so the toast branch runs only when url itself is null; the let
        // block returns the non-null CustomTabsIntent and skips the toast otherwise.
        url?.toUri()?.let {
            val builder = CustomTabsIntent.Builder()
            builder.createCustomTab(context).build().apply {
                launchUrl(context, it)
            }
        } ?: Toast.makeText(
            context,
            R.string.debug_web_sequence_diagrams_error,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showWebSequenceDiagramOptions() {
        AlertDialog.Builder(context)
            .setTitle(resources.getString(R.string.debug_web_sequence_diagrams))
            .setItems(resources.getStringArray(R.array.debug_web_sequence_options)) { _, which ->
                onWebSequenceOptionClick(which)
            }
            .create()
            .show()
    }

    override fun showLogsClearedNotification() {
        Toast.makeText(context, R.string.debug_web_sequence_logs_cleared, Toast.LENGTH_SHORT).show()
    }

    private fun onWebSequenceOptionClick(option: Int) {
        // Indexes 0, 1 and 2 each send one filter and a loading hint; any other index, such as 3,
        // sends a clear request into the second subject with no hint.
        when (option) {
            0 -> {
                webSequenceOptionSubject.onNext(SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS)
                showWebSequenceOptionHint()
            }
            1 -> {
                webSequenceOptionSubject.onNext(SequenceLogger.WebSequenceEventFilter.SHOW_STORAGE_EVENTS)
                showWebSequenceOptionHint()
            }
            2 -> {
                webSequenceOptionSubject.onNext(SequenceLogger.WebSequenceEventFilter.SHOW_NETWORK_EVENTS)
                showWebSequenceOptionHint()
            }
            else -> {
                // No toast here; the cleared notice only appears if showLogsClearedNotification is
                // called afterwards.
                webSequenceLogsClearedSubject.onNext(Any())
            }
        }
    }

    private fun showWebSequenceOptionHint() {
        // Short toast shown for the three filter choices only, right after the filter is emitted.
        Toast.makeText(
            context,
            R.string.debug_web_sequence_loading,
            Toast.LENGTH_SHORT
        ).show()
    }
}
