/*
 * Drives the send-to-car settings screen for an injected presenter: the activity is the
 * presenter's view and also hosts runtime permission requests. The presenter pushes state in
 * through the show, select, expand and collapse methods. These set radio buttons, the traffic
 * switch, visibility and a view flipper. User input goes back out as the on...() observables,
 * built from checked-changes and throttled clicks. The save action is a menu item that is rebuilt
 * from the saveEnabled flag each time the menu is invalidated, and its taps are pushed into
 * saveRelay.
 */
package com.prireto.jaguar.feature.main.sendtocar.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.SendToCarSettingsBinding
import com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions.RouteOptionsActivity
import com.prireto.jaguar.permission.Permission
import com.prireto.jaguar.permission.PermissionActivity
import com.prireto.jaguar.permission.PermissionModule
import com.prireto.jaguar.permission.PermissionProvider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Unit

class SendToCarSettingsActivity : BaseActivity<SendToCarSettingsPresenter.View>(),
    SendToCarSettingsPresenter.View,
    PermissionActivity {

    @Inject
    lateinit var presenter: SendToCarSettingsPresenter

    @Inject
    lateinit var permissionProvider: PermissionProvider

    override fun getPresenterView(): SendToCarSettingsPresenter.View = this

    override fun getPresenter(): BasePresenter<SendToCarSettingsPresenter.View> = presenter

    /**
     * Pending permission subjects keyed by permission name; the accessors below treat a null key
     * as absent.
     */
    private val permissionSubjects: MutableMap<String, PublishSubject<Permission>> = mutableMapOf()

    /**
     * A relay emits only to subscribers present at the moment of a tap and never terminates, so
     * save taps before the presenter subscribes are lost.
     */
    private val saveRelay: PublishRelay<Any> = PublishRelay.create()

    /**
     * Starts false, so the save item is disabled and dimmed until the presenter calls
     * enableSaveButton.
     */
    private var saveEnabled: Boolean = false

    /**
     * Toolbar navigation runs the same back handling as the system back button.
     */
    private fun onToolbarBackPressed(v: View) {
        onBackPressed()
    }

    /**
     * View.
     */

    override fun expandRouteTypeSelector() {
        binding.sendToCarSettingsRouteTypeRadioGroup.visibility = View.VISIBLE
    }

    override fun collapseRouteTypeSelector() {
        binding.sendToCarSettingsRouteTypeRadioGroup.visibility = View.GONE
    }

    /**
     * Setting isChecked fires the radio's checkedChanges stream when the state changes, so the
     * presenter also sees selections it made itself.
     */
    override fun selectBalancedRouteType() {
        binding.sendToCarSettingsRouteTypeBalancedRadioButton.isChecked = true
    }

    override fun selectFastestRouteType() {
        binding.sendToCarSettingsRouteTypeFastestRadioButton.isChecked = true
    }

    override fun selectShortestRouteType() {
        binding.sendToCarSettingsRouteTypeShortestRadioButton.isChecked = true
    }

    /**
     * Available state: white background, chevron shown, normal subtitle; showRouteOptionsUpdating
     * reverses all three.
     */
    override fun showRouteOptionsAvailable() {
        binding.sendToCarSettingsRouteOptionsContainer.setBackgroundColor(
            ContextCompat.getColor(applicationContext, R.color.white)
        )

        binding.sendToCarSettingsRouteOptionsChevron.visibility = View.VISIBLE

        binding.sendToCarSettingsRouteOptionsSubtitle.apply {
            setTextAppearance(R.style.SendToCarRouteOptionsSummaryNormalText)
            setText(R.string.send_to_car_settings_type_route_options_section_subtitle)
        }
    }

    override fun showRouteOptionsUpdating() {
        binding.sendToCarSettingsRouteOptionsContainer.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.send_to_car_route_options_background_updating
            )
        )

        binding.sendToCarSettingsRouteOptionsChevron.visibility = View.GONE

        binding.sendToCarSettingsRouteOptionsSubtitle.apply {
            setTextAppearance(R.style.SendToCarRouteOptionsSummaryUpdatingText)
            setText(R.string.send_to_car_route_planner_route_options_updating)
        }
    }

    override fun showRouteOptionsSelector() {
        startActivity(RouteOptionsActivity.getStartIntent(applicationContext))
    }

    /**
     * The balanced route type is labelled with the eco string resource.
     */
    override fun showBalancedRouteType() {
        binding.sendToCarSettingsRouteTypeDropDownTitle.setText(R.string.send_to_car_settings_type_route_type_eco)
    }

    /**
     * ViewFlipper child order in the layout must match RouteTypeState: child 0 is the chevron and
     * child 1 the loading indicator.
     */
    override fun showRouteTypeAvailable() {
        binding.sendToCarSettingsRouteTypeViewFlipper
            .displayedChild = RouteTypeState.CHEVRON.index
    }

    override fun showRouteTypeUpdating() {
        binding.sendToCarSettingsRouteTypeViewFlipper
            .displayedChild = RouteTypeState.LOADING.index
    }

    override fun showFastestRouteType() {
        binding.sendToCarSettingsRouteTypeDropDownTitle.setText(R.string.send_to_car_settings_type_route_type_fastest)
    }

    override fun showShortestRouteType() {
        binding.sendToCarSettingsRouteTypeDropDownTitle.setText(R.string.send_to_car_settings_type_route_type_shortest)
    }

    override fun showMapStyleNormal() {
        binding.sendToCarSettingsNormalMapRadioButton.isChecked = true
    }

    override fun showMapStyleSatellite() {
        binding.sendToCarSettingsSatelliteMapRadioButton.isChecked = true
    }

    /**
     * Like the radio selectors, changing the switch here also emits on onTrafficEnabledChanged.
     */
    override fun showTrafficEnabled() {
        binding.sendToCarSettingsTrafficEnabledSwitch.isChecked = true
    }

    override fun showTrafficDisabled() {
        binding.sendToCarSettingsTrafficEnabledSwitch.isChecked = false
    }

    /**
     * Goes through setSaveEnabled so the menu is rebuilt, not just the flag changed.
     */
    override fun enableSaveButton() {
        setSaveEnabled(true)
    }

    override fun disableSaveButton() {
        setSaveEnabled(false)
    }

    override fun close() {
        finish()
    }

    /**
     * Interactor.
     */

    override fun onBalancedRouteTypeSelected(): Observable<Boolean> =
        binding.sendToCarSettingsRouteTypeBalancedRadioButton.checkedChanges()

    /**
     * Each checkedChanges stream emits the current checked state at subscription, then true or
     * false on every change, so deselections arrive too.
     */
    override fun onFastestRouteTypeSelected(): Observable<Boolean> =
        binding.sendToCarSettingsRouteTypeFastestRadioButton.checkedChanges()

    override fun onShortestRouteTypeSelected(): Observable<Boolean> =
        binding.sendToCarSettingsRouteTypeShortestRadioButton.checkedChanges()

    override fun onNormalMapStyleSelected(): Observable<Boolean> =
        binding.sendToCarSettingsNormalMapRadioButton.checkedChanges()

    override fun onSatelliteMapStyleSelected(): Observable<Boolean> =
        binding.sendToCarSettingsSatelliteMapRadioButton.checkedChanges()

    override fun onTrafficEnabledChanged(): Observable<Boolean> =
        binding.sendToCarSettingsTrafficEnabledSwitch.checkedChanges()

    /**
     * throttleFirst passes the first click and drops the rest for 500 ms; taps at 0, 200 and 600
     * ms yield events at 0 and 600.
     */
    override fun onRouteOptionsPressed(): Observable<Unit> =
        binding.sendToCarSettingsRouteOptionsContainer.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)

    override fun onRouteTypeDropdownPressed(): Observable<Unit> = binding.sendToCarSettingsRouteTypeDropDownContainer
        .clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)

    /**
     * Emits the save MenuItem itself; the presenter only needs the event.
     */
    override fun onSavePressed(): Observable<Any> = saveRelay

    /**
     * Internal.
     */

    override fun setActivityContent() {
        // Every view method reads the lateinit binding, so this must run before any of them or it
        // throws.
        binding = SendToCarSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initDependencies() {
        // The generated Dagger builder fills both @Inject fields and receives this activity
        // through PermissionModule.
        DaggerSendToCarSettingsComponent.builder()
            .applicationComponent(applicationComponent)
            .permissionModule(PermissionModule(this))
            .build()
            .inject(this)
    }

    override fun initViews() {
        super.initViews()

        // The toolbar comes from an included layout inside the binding.
        setSupportActionBar(binding.senToCarSettingsToolbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.send_to_car_settings_title)

        binding.senToCarSettingsToolbar.toolbar.setNavigationOnClickListener(::onToolbarBackPressed)
    }

    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when device policy has revoked the permission for this package, not when the user
     * merely denied it.
     */
    override fun isRevoked(permission: String): Boolean =
        packageManager.isPermissionRevokedByPolicy(permission, packageName)

    override fun requestPermissions(permissions: Array<String>) {
        // The result comes back through the activity's onRequestPermissionsResult with request
        // code 563.
        ActivityCompat.requestPermissions(this, permissions, 563)
    }

    override fun permissionSubjectsContainsKey(permission: String?): Boolean =
        if (permission == null) false else permissionSubjects.containsKey(permission)

    /**
     * A null or unknown key yields a new subject that is not stored in the map, so later put or
     * remove calls never see it.
     */
    override fun permissionSubjectsGet(permission: String?): PublishSubject<Permission> =
        permission?.let { permissionSubjects[it] } ?: PublishSubject.create()

    override fun permissionSubjectsPut(permission: String?, subject: PublishSubject<Permission>?) {
        if (permission != null && subject != null) {
            permissionSubjects[permission] = subject
        }
    }

    /**
     * Returns the removed subject, or a new unstored one when the key is null or absent.
     */
    override fun permissionSubjectsRemove(permission: String?): PublishSubject<Permission> =
        permission?.let { permissionSubjects.remove(it) } ?: PublishSubject.create()

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_stc_settings, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Menu item state follows saveEnabled: when disabled the icon alpha drops from 255
        // (opaque) to 100.
        menu?.findItem(R.id.stc_settings_action_save)?.apply {
            isEnabled = saveEnabled
            icon.alpha = if (saveEnabled) {
                255
            } else {
                100
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swaps the up arrow for a cancel icon; if the support action bar is not set yet, the safe
        // call does nothing.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_stc_settings_cancel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.stc_settings_action_save -> {
                // Returning true consumes the tap so the superclass never handles the save item.
                saveRelay.accept(item)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        // invalidateOptionsMenu causes onPrepareOptionsMenu to run again, which reads saveEnabled.
        invalidateOptionsMenu()
    }

    /**
     * Maps each route-type indicator state to its ViewFlipper child index.
     */
    private enum class RouteTypeState(val index: Int) {
        CHEVRON(0),
        LOADING(1)
    }
    private lateinit var binding: SendToCarSettingsBinding
    companion object {
        /**
         * Explicit intent for launching this screen; it carries no extras.
         */
        fun getStartIntent(context: Context) =
            Intent(context, SendToCarSettingsActivity::class.java)
    }
}
