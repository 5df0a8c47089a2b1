/*
 * Drives the health screen. When the view shows, the presenter records the navigation and combines
 * user preferences, the active vehicle's status, its fuel type and its vehicle type into a
 * HealthData snapshot. Each snapshot becomes a sorted alert list plus a new formatter, sent to the
 * view, or a no-issue state when the list is empty. Work is subscribed on the io scheduler and
 * delivered on the ui scheduler, and the subscription is registered as a view disposable.
 */
package com.prireto.jaguar.feature.health;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.base.TrustedNetworkBasePresenter;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.HealthAlertsUtils;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

@PerViewScope
public class HealthPresenter extends TrustedNetworkBasePresenter<HealthPresenter.View> {

  @NonNull private final VehicleTypeUseCase  vehicleTypeUseCase;
  @NonNull private final UserInfoRepository  userInfoRepository;
  @NonNull private final VehicleRepository   vehicleRepository;
  @NonNull private final RouterRepository    routerRepository;
  @NonNull private final Scheduler           ioScheduler;
  @NonNull private final Scheduler           uiScheduler;

  @Inject
  public HealthPresenter(@NonNull NetworkConnectionWatcher watcher,
                         @NonNull UserInfoRepository userInfoRepository,
                         @NonNull VehicleRepository vehicleRepository,
                         @NonNull RouterRepository routerRepository,
                         @NonNull VehicleTypeUseCase vehicleTypeUseCase,
                         @Named("io") @NonNull Scheduler ioScheduler,
                         @Named("ui") @NonNull Scheduler uiScheduler) {
    // The base presenter receives the network watcher and the ui scheduler.
    super(watcher, uiScheduler);
    this.userInfoRepository = userInfoRepository;
    this.vehicleRepository = vehicleRepository;
    this.routerRepository = routerRepository;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.vehicleTypeUseCase = vehicleTypeUseCase;
  }

  @Override
  public void onViewWillShow(@NonNull HealthPresenter.View view) {
    super.onViewWillShow(view);
    // The HEALTH screen is recorded with the router before the data subscription starts.
    this.routerRepository.navigateTo(Screen.HEALTH);
    // combineLatest emits only after all four sources have emitted once, then again on any change.
    // The switchMap calls drop the previous vehicle's streams when the active VIN changes.
    addViewDisposable(Observable.combineLatest(this.userInfoRepository
                                                   .onUserInfoChanged()
                                                   .map(UserInfo::getUserPreferences),
                                               this.vehicleRepository
                                                   .onActiveVinChanged()
                                                   .switchMap(this.vehicleRepository::onVehicleStatusChanged),
                                               this.vehicleRepository
                                                   .onActiveVinChanged()
                                                   .switchMap(this.vehicleRepository::onVehicleAttributesChanged)
                                                   .map(VehicleAttributes::getFuelType),
                                               this.vehicleTypeUseCase.execute(),
                                               HealthData::new)
                          .subscribeOn(this.ioScheduler)
                          .observeOn(this.uiScheduler)
                          .subscribe(healthData -> showAlerts(view,
                                                              healthData),
                                     HealthPresenter::logError));
  }

  private static void showAlerts(View view,
                                 @NonNull HealthData healthData) throws Exception {

    List<HealthAlertDetails> alertDetailsList = healthData.getAlertDetails();

    // An empty list shows the no-issue state, and no formatter is built.
    if (alertDetailsList.isEmpty()) {
      view.showNoIssue();
    } else {
      // A new formatter is built for every emission so that it reflects the latest units and
      // status values.
      HealthAlertDetailsFormatter formatter = new HealthAlertDetailsFormatter(healthData.getUnits(),
                                                                              healthData.getVehicleType(),
                                                                              healthData.getVehicleStatus().getDieselExhaustFluidStatus(),
                                                                              healthData.getVehicleStatus().getServiceDistanceStatus(),
                                                                              healthData.getVehicleStatus().getRange(),
                                                                              healthData.getVehicleStatus().getCharge());
      view.showHealthAlerts(alertDetailsList,
          formatter);
    }
  }

  private static void logError(Throwable throwable) throws Exception {
    Timber.e(throwable, "Error reading vehicle status value ");
  }

  /**
   * Immutable snapshot of one combined emission; only the unit string is kept from the
   * preferences.
   */
  private static class HealthData {

    private final String        units;
    private final VehicleStatus vehicleStatus;
    private final FuelType      fuelType;
    private final VehicleType   vehicleType;

    HealthData(UserInfo.UserPreferences userPreferences,
               VehicleStatus vehicleStatus,
               FuelType fuelType,
               VehicleType vehicleType) {
      this.units = userPreferences.getUnitsOfMeasurement();
      this.vehicleStatus = vehicleStatus;
      this.fuelType = fuelType;
      this.vehicleType = vehicleType;
    }

    public FuelType getFuelType() {
      return fuelType;
    }

    @NonNull
    List<HealthAlertDetails> getAlertDetails() {

      List<HealthAlertDetails> alertDetailsList = new ArrayList<>();

      // Candidate alerts come from HealthAlertsUtils, filtered by the health status, vehicle type
      // and fuel type. An alert is kept only if it maps to a HealthAlertDetails and is valid for
      // this vehicle type; others are logged and skipped.
      for (VehicleHealthAlert alert : HealthAlertsUtils.INSTANCE.getApplicableAlerts(this.vehicleStatus.getHealthStatus(),
                                                                                      this.getVehicleType(),
                                                                                      this.getFuelType())) {
        HealthAlertDetails details = HealthAlertDetails.from(alert);
        if (details != null && alert.isValidForVehicleType(this.getVehicleType())) {
          alertDetailsList.add(details);
        } else {
          Timber.w("Unknown alert ignored: %s", alert);
        }
      }

      // The list is sorted with the comparator supplied by HealthAlertDetails, so the view
      // receives it in that fixed order.
      Collections.sort(alertDetailsList, HealthAlertDetails.getComparator());

      return alertDetailsList;
    }

    public String getUnits() {
      return units;
    }

    public VehicleStatus getVehicleStatus() {
      return vehicleStatus;
    }

    public VehicleType getVehicleType() {
      return vehicleType;
    }
  }

  /**
   * Contract the screen implements: either a no-issue state or the list of alerts with the
   * formatter that renders them.
   */
  public interface View extends TrustedNetworkBasePresenter.View, SVTPresenter.View {

    void showNoIssue();

    void showHealthAlerts(List<HealthAlertDetails> alertDetails, HealthAlertDetailsFormatter formatter);

  }
}
