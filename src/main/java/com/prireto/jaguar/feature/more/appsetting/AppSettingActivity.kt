/*
 * Shows app-level settings rows for notifications, storage, location and battery optimisation,
 * each with a status text, and acts as both the presenter's view and a PermissionActivity.
 * initDependencies builds the Dagger component with a PermissionModule that wraps this activity.
 * Row clicks reach the presenter as observables, and the presenter answers through the change, set
 * and goTo methods. Permission requests keep one PublishSubject per permission name in a map,
 * which the permission code reads and updates through the four permissionSubjects methods.
 */
package com.prireto.jaguar.feature.more.appsetting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.AppSettingActivityBinding
import com.prireto.jaguar.feature.more.appsetting.AppSettingPresenter.LocationPermissionStatus
import com.prireto.jaguar.permission.Permission
import com.prireto.jaguar.permission.PermissionActivity
import com.prireto.jaguar.permission.PermissionModule

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class AppSettingActivity : BaseActivity<AppSettingPresenter.View>(), AppSettingPresenter.View, PermissionActivity {


    companion object {

        /**
         * Together with packageName this forms a package: URI, so the system settings screen opens
         * the details page for this app.
         */
        const val PACKAGE_SCHEME = "package"

        /**
         * Builds the [Intent] to start this activity.
         *
         * @param context activity context to use to build the [Intent].
         * @return the started activity's intent.
         */
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AppSettingActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: AppSettingPresenter

    private lateinit var binding: AppSettingActivityBinding

    override fun getPresenterView(): AppSettingPresenter.View = this

    override fun getPresenter(): BasePresenter<AppSettingPresenter.View> = presenter

    /**
     * Each permission name has at most one subject, and permissionSubjectsPut replaces any subject
     * already stored for that name. The map lives only in memory, so it is empty again whenever
     * the activity is recreated.
     */
    private val permissionSubjects = HashMap<String, PublishSubject<Permission>>()

    override fun permissionSubjectsContainsKey(permission: String): Boolean {
        return permissionSubjects.containsKey(permission)
    }
    override fun permissionSubjectsGet(permission: String): PublishSubject<Permission>? {
        return permissionSubjects[permission]
    }
    override fun permissionSubjectsRemove(permission: String): PublishSubject<Permission>? {
        return permissionSubjects.remove(permission)
    }
    override fun permissionSubjectsPut(permission: String, subject: PublishSubject<Permission>) {
        permissionSubjects[permission] = subject
    }

    override fun initDependencies() {
        DaggerAppSettingComponent.builder()
                .applicationComponent(applicationComponent)
                .permissionModule(PermissionModule(this))
                .build()
                .inject(this)
    }

    /**
     * onCreate reads binding right after super.onCreate returns, so binding must already be
     * assigned by that point.
     */
    override fun setActivityContent() {
        binding = AppSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The up arrow closes the screen, and returning true marks the event as handled. Every other
     * item goes to the superclass, which decides the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> {
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarContainer.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(R.string.app_settings_title)
        }
        // INVISIBLE, unlike GONE, keeps the status view's space, so the location row keeps its
        // layout while no status text is shown.
        binding.appSettingLocationView.binding.appSettingLinkTextViewStatus.visibility = android.view.View.INVISIBLE
    }

    override fun onNotificationViewClicked(): Observable<Unit> {
        return binding.appSettingNotificationView.clicks()
    }

    override fun onStorageViewClicked(): Observable<Unit> {
        return binding.appSettingStorageView.clicks()
    }

    override fun onLocationViewClicked(): Observable<Unit> {
        return binding.appSettingLocationView.clicks()
    }

    override fun onBatteryOptimisationViewClicked(): Observable<Unit> {
        return binding.appSettingBatteryOptimisationView.clicks()
    }

    override fun setLocationPermissionHintVisible(visible: Boolean) {
        binding
            .appSettingLocationHintView
            .visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * The else branch covers every remaining enum value and shows it as not determined.
     */
    override fun changeLocationStatus(status: LocationPermissionStatus) {
        binding.appSettingLocationView.binding
                .appSettingLinkTextViewStatus
                .setText(when (status) {
                    LocationPermissionStatus.FOREGROUND_ONLY -> R.string.app_settings_location_status_while_using
                    LocationPermissionStatus.ALWAYS -> R.string.app_settings_location_status_always
                    LocationPermissionStatus.DENY -> R.string.app_settings_location_status_never
                    else -> R.string.app_settings_location_status_not_determined
                })
    }

    override fun changeNotificationStatus(status: Boolean) {
        if (status) {
            binding.appSettingNotificationView.binding
                    .appSettingLinkTextViewStatus
                    .setText(R.string.app_settings_notifications_status_enabled)
        } else {
            binding.appSettingNotificationView.binding
                    .appSettingLinkTextViewStatus
                    .setText(R.string.app_settings_notifications_status_not_enabled)
        }
    }

    override fun changeStorageStatus(status: Boolean) {
        if (status) {
            binding.appSettingStorageView.binding
                    .appSettingLinkTextViewStatus
                    .setText(R.string.app_settings_storage_status_enabled)
        } else {
            binding.appSettingStorageView.binding
                    .appSettingLinkTextViewStatus
                    .setText(R.string.app_settings_storage_status_notenabled)
        }
    }

    override fun goToAppExternalSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(PACKAGE_SCHEME, packageName, null)))
    }

    override fun setBatteryOptimisationStatus(status: Boolean) {
        if (status) {
            binding.appSettingBatteryOptimisationView.binding
                .appSettingLinkTextViewStatus
                .setText(R.string.app_settings_battery_status_enabled)
        } else {
            binding.appSettingBatteryOptimisationView.binding
                .appSettingLinkTextViewStatus
                .setText(R.string.app_settings_battery_status_notenabled)
        }
    }

    override fun goToBatteryOptimisationSettings() {
        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    /**
     * Checks against the current grant state, so a permission the user switched off in system
     * settings is reported as not granted.
     */
    override fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reports only a revocation made by device policy, which is a different case from a plain
     * refusal by the user.
     */
    override fun isRevoked(permission: String): Boolean {
        return packageManager.isPermissionRevokedByPolicy(permission, packageName)
    }

    override fun requestPermissions(permissions: Array<String>) {
        // The system returns the outcome through onRequestPermissionsResult with this same request
        // code.
        ActivityCompat.requestPermissions(this, permissions, 824)
    }
}
