/*
 * Reports whether the active vehicle's market is one of the markets listed as available for
 * e-commerce. Each time the active VIN changes, the use case switches to a new pairing of that
 * vehicle's market stream with the available-markets stream. The resulting Boolean is emitted
 * again whenever either source changes.
 */
package com.prireto.jaguar.api.ecom;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class AvailableMarketUseCase {

  @NonNull
  private final ECommerceRepository ecommerceRepository;
  @NonNull
  private final VehicleRepository vehicleRepository;

  @Inject
  public AvailableMarketUseCase(
      @NonNull ECommerceRepository ecommerceRepository,
      @NonNull VehicleRepository vehicleRepository
  ) {
    this.ecommerceRepository = ecommerceRepository;
    this.vehicleRepository = vehicleRepository;
  }

  private static Boolean isMarketAvailable(String assignedMarket, List<String> availableMarkets) throws Exception {
    return availableMarkets.contains(assignedMarket);
  }

  private ObservableSource hasAvailableMarketForVin(String vehicleKey) throws Exception {
    // This emits the vehicle's market string on every attribute change, and combineLatest emits
    // nothing until both this stream and the markets stream have produced a value.
    Observable<String> vehicleMarket = vehicleRepository.onVehicleAttributesChanged(vehicleKey).map(VehicleAttributes::getMarket);
    return Observable
        .combineLatest(vehicleMarket, ecommerceRepository.onAvailableMarketsChanged(),
            AvailableMarketUseCase::isMarketAvailable
        );
  }

  public Observable<Boolean> hasAvailableMarket() {
    // switchMap disposes the inner stream of the previous VIN when a new one arrives, so results
    // for a vehicle that is no longer active stop being emitted.
    return vehicleRepository.onActiveVinChanged()
        .switchMap(this::hasAvailableMarketForVin);
  }
}
