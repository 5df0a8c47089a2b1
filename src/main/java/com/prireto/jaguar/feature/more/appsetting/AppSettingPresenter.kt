/*
 * Drives the app settings screen. Each time the view is about to show, it records the screen with
 * the router and pushes the notification status and location hint once. It then starts
 * subscriptions for battery optimisation, location and storage permission status, and row clicks.
 * Every subscription is handed to disposeOnViewWillHide, and each show builds them anew.
 */
package com.prireto.jaguar.feature.more.appsetting

import android.Manifest
import android.annotation.SuppressLint
import com.prireto.jaguar.api.appsettings.BatteryOptimizationProvider
import com.prireto.jaguar.api.remote.NotificationRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.permission.PermissionProvider
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.utils.deviceconfig.DeviceConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class AppSettingPresenter @Inject constructor(
  private val router: RouterRepository,
  private val notificationRepository: NotificationRepository,
  private val permissionProvider: PermissionProvider,
  private val deviceConfig: DeviceConfig,
  private val batteryOptimizationProvider: BatteryOptimizationProvider,
  @param:Named("ui") private val uiScheduler: Scheduler
) :
  BasePresenter<AppSettingPresenter.View>() {
  override fun onViewWillShow(view: View) {
    super.onViewWillShow(view)
    router.navigateTo(Screen.APP_SETTINGS)
    updateNotificationStatus(view)
    updateLocationPermissionHint(view)

    // The location and storage checks are Singles that emit one value per show. A grant made in
    // system settings therefore appears when the screen shows again.
    disposeOnViewWillHide(
      observeBatteryOptimization(view),
      observeLocationPermission(view),
      observeStorageStatus(view),
      bindAppSettingsClicks(view),
      bindBatteryOptimisationClicks(view)
    )
  }

  private fun updateNotificationStatus(view: View) {
    val notificationStatus = notificationRepository.getNotificationStatus()
    view.changeNotificationStatus(notificationStatus)
  }

  /**
   * Every read builds a new Single. The lint suppression covers ACCESS_BACKGROUND_LOCATION, a
   * constant from a newer API level.
   */
  @get:SuppressLint("InlinedApi")
  private val locationPermissionStatus: Single<LocationPermissionStatus>
    get() {
      // Where foreground-only permission exists, ACCESS_BACKGROUND_LOCATION decides between ALWAYS and
      // FOREGROUND_ONLY, otherwise a grant of ACCESS_FINE_LOCATION means ALWAYS.
      return if (deviceConfig.doesSupportForegroundOnlyLocationPermission()) {
        // Example: fine location granted but background not granted gives FOREGROUND_ONLY. Fine
        // location denied returns DENY without ever checking background.
        permissionProvider.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
          .flatMap { hasForegroundLocation ->
            if (!hasForegroundLocation) Single.just(LocationPermissionStatus.DENY)
            else permissionProvider.hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
              .map { hasBackgroundLocation ->
                if (hasBackgroundLocation) LocationPermissionStatus.ALWAYS else LocationPermissionStatus.FOREGROUND_ONLY
              }
          }
      } else {
        // FOREGROUND_ONLY can never come from this branch.
        permissionProvider.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
          .map {
            if (it) LocationPermissionStatus.ALWAYS else LocationPermissionStatus.DENY
          }
      }
    }

  private fun updateLocationPermissionHint(view: View) {
    // The hint is visible exactly when locationPermissionStatus takes its older,
    // fine-location-only branch.
    view.setLocationPermissionHintVisible(!deviceConfig.doesSupportForegroundOnlyLocationPermission())
  }

  /**
   * Unlike the permission checks, this stream is not moved to uiScheduler, so status changes reach
   * the view on whatever thread the provider emits on.
   */
  private fun observeBatteryOptimization(view: View): Disposable {
    return batteryOptimizationProvider.onBatteryOptimizationChanged()
      .subscribe {
        view.setBatteryOptimisationStatus(it)
      }
  }

  /**
   * throttleFirst keeps the first click and drops the rest within 500 ms, so a double tap opens
   * the battery settings once. Errors are only logged.
   */
  private fun bindBatteryOptimisationClicks(view: View): Disposable {
    return view.onBatteryOptimisationViewClicked()
      .throttleFirst(500, TimeUnit.MILLISECONDS)
      .subscribe(
        {
          view.goToBatteryOptimisationSettings()
        },
        Timber::e
      )
  }

  private fun observeLocationPermission(view: View): Disposable {
    return locationPermissionStatus
      .observeOn(uiScheduler)
      .subscribe(
        { view.changeLocationStatus(it) },
        { error ->
          Timber.e(error, "App Settings - Unable to get location permission status")
          // A failed check still gives the view a definite state instead of leaving an earlier one
          // shown.
          view.changeLocationStatus(LocationPermissionStatus.UNKNOWN)
        }
      )
  }

  private fun observeStorageStatus(view: View): Disposable {
    // Single.just reads isScopedStorage when the chain is built. With scoped storage only
    // READ_EXTERNAL_STORAGE is passed to hasPermissions; otherwise both write and read are passed.
    // The resulting Boolean goes to changeStorageStatus.
    return Single.just(deviceConfig.isScopedStorage())
      .flatMap { scopedStorage ->
        if (scopedStorage) {
          permissionProvider.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
          permissionProvider.hasPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
          )
        }
      }
      .toObservable()
      .observeOn(uiScheduler)
      .subscribe(
        { view.changeStorageStatus(it) },
        { error ->
          Timber.e(error)
        }
      )
  }

  private fun bindAppSettingsClicks(view: View): Disposable {
    // All three rows lead to the same external settings screen. Merging before throttling makes
    // taps on different rows within 500 ms count as one.
    return Observable.merge(
      listOf(
        view.onNotificationViewClicked(),
        view.onLocationViewClicked(),
        view.onStorageViewClicked()
      )
    ).throttleFirst(500, TimeUnit.MILLISECONDS)
      .subscribe(
        { view.goToAppExternalSettings() },
        { error -> Timber.e(error) }
      )
  }

  /**
   * Click observables are subscribed again on every show. Location and storage results arrive on
   * uiScheduler.
   */
  interface View {
    fun onBatteryOptimisationViewClicked(): Observable<Unit>
    fun setBatteryOptimisationStatus(status: Boolean)
    fun goToBatteryOptimisationSettings()

    fun setLocationPermissionHintVisible(visible: Boolean)

    fun onStorageViewClicked(): Observable<Unit>

    fun onNotificationViewClicked(): Observable<Unit>
    fun changeNotificationStatus(showNotificationsDisabledBanner: Boolean)

    fun onLocationViewClicked(): Observable<Unit>
    fun changeLocationStatus(status: LocationPermissionStatus)
    fun changeStorageStatus(status: Boolean)

    fun goToAppExternalSettings()
  }

  /**
   * UNKNOWN arises only when the location check fails.
   */
  enum class LocationPermissionStatus {
    ALWAYS, FOREGROUND_ONLY, DENY, UNKNOWN
  }

  companion object
}
