/*
 * Refreshes the active vehicle's position from the location repository while that vehicle is being
 * driven and the app is visible. Each active VIN is switch-mapped to a combineLatest of that VIN's
 * driving stream and the app-visibility stream. Each qualifying emission from that combination
 * triggers one updateVehiclePosition call with the current device language.
 */
package com.prireto.jaguar.usecase.location;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.location.LocationRepository;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.usecase.base.UseCaseObservable;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.LocaleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UpdateVehiclePositionUseCase extends UseCaseObservable<VehiclePosition> {

  private final LocationRepository locationRepository;
  private final VehicleRepository vehicleRepository;
  private final ApplicationMonitor applicationMonitor;
  private final LocaleProvider localeProvider;

  @Inject
  public UpdateVehiclePositionUseCase(@NonNull final LocationRepository locationRepository,
      @NonNull final VehicleRepository vehicleRepository,
      @NonNull final ApplicationMonitor applicationMonitor,
      @NonNull final LocaleProvider localeProvider) {
    this.locationRepository = locationRepository;
    this.vehicleRepository = vehicleRepository;
    this.applicationMonitor = applicationMonitor;
    this.localeProvider = localeProvider;
  }

  /**
   * Each VIN reaching flatMapSingle starts its own request, and earlier requests are not
   * cancelled, so results can arrive out of order. A request already running for a previous VIN
   * still emits after the active VIN changes, because the switch happens before flatMapSingle.
   */
  @NonNull
  @Override
  protected Observable<VehiclePosition> buildObservable() {
    // Update the position of the active vehicle while it is being driven and the app is visible.
    return vehicleRepository
        .onActiveVinChanged()
        .switchMap(this::positionsForVin)
        .flatMapSingle(this::fetchPositionForVin);
  }

  /**
   * Emits the VIN on every emission from either stream while the latest values of both are
   * true. False values reach the combiner, so a later true from one stream emits nothing while
   * the other is false.
   */
  private ObservableSource<String> positionsForVin(final String activeVin) throws Exception {
    // Nothing is emitted until both streams have emitted at least once. Repeated trues are not
    // deduplicated: with driven true, a second visible-true emits the VIN again and so triggers
    // another fetch.
    return Observable.combineLatest(
        vehicleRepository.onVehicleBeingDrivenStatusChanged(activeVin),
        applicationMonitor.onApplicationVisibilityChanged(),
        (isBeingDriven, isForeground) -> isVehicleBeingDriven(isBeingDriven)
            && isApplicationVisible(isForeground)
    ).filter(bothTrue -> bothTrue)
        .map(bothTrue -> selectVin(activeVin, true, true));
  }

  /**
   * Ignores both flags and returns activeVin unchanged; the caller passes true, true.
   */
  private static String selectVin(
      final String activeVin,
      final Boolean isBeingDriven,
      final Boolean isForeground) throws Exception {
    return activeVin;
  }

  /**
   * Unboxes the emitted Boolean, so a null value would throw NullPointerException.
   */
  private static boolean isVehicleBeingDriven(final Boolean isVehicleBeingDriven)
      throws Exception {
    return isVehicleBeingDriven;
  }

  private static boolean isApplicationVisible(final Boolean isActive) throws Exception {
    return isActive;
  }

  /**
   * Reads the device language on every call, so each fetch carries the language current at that
   * moment.
   */
  private SingleSource<VehiclePosition> fetchPositionForVin(final String vin) throws Exception {
    return locationRepository.updateVehiclePosition(vin, localeProvider.getDeviceLanguage());
  }
}
