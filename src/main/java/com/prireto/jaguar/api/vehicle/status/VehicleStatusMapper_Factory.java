/*
 * Implements Dagger's Factory for VehicleStatusMapper: it holds one Provider per mapper dependency
 * and, on get, asks each provider for its instance and passes all sixteen into the mapper's
 * constructor. The static create method wires providers into a new factory, while newInstance
 * skips providers entirely and calls the constructor with ready-made mappers; get routes through
 * newInstance. The factory keeps no mapper instance itself, so get returns a new mapper on each
 * call.
 */
package com.prireto.jaguar.api.vehicle.status;

import com.prireto.jaguar.api.vehicle.status.cac.CacStatusMapper;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeMapper;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidMapper;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlertMapper;
import com.prireto.jaguar.api.vehicle.status.odometer.OdometerMapper;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningMapper;
import com.prireto.jaguar.api.vehicle.status.range.RangeMapper;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.CoreSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppression covers unchecked and raw-type warnings for this class only and has no effect at
 * run time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleStatusMapper_Factory implements Factory<VehicleStatusMapper> {
  // The sixteen provider fields mirror the mapper's dependencies one to one and are final, so a
  // factory's wiring cannot change after construction.
  private final Provider<OdometerMapper> odometerMapperProvider;

  private final Provider<RangeMapper> rangeMapperProvider;

  private final Provider<ChargeMapper> chargeMapperProvider;

  private final Provider<SecurityStatusMapper> securityStatusMapperProvider;

  private final Provider<CoreSecurityStatusMapper> coreSecurityStatusMapperProvider;

  private final Provider<VehicleHealthAlertMapper> vehicleHealthAlertMapperProvider;

  private final Provider<VehicleStateMapper> vehicleStateMapperProvider;

  private final Provider<VehicleClimateStateMapper> vehicleClimateStateMapperProvider;

  private final Provider<VehicleBeingDrivenMapper> vehicleBeingDrivenMapperProvider;

  private final Provider<DieselExhaustFluidMapper> dieselExhaustFluidMapperProvider;

  private final Provider<ServiceDistanceMapper> serviceDistanceMapperProvider;

  private final Provider<SeatsStatusMapper> seatsStatusMapperProvider;

  private final Provider<VehicleTCUFirmwareVersionMapper> vehicleTCUFirmwareVersionMapperProvider;

  private final Provider<VehicleTCUHardwareVersionMapper> vehicleTCUHardwareVersionMapperProvider;

  private final Provider<EvPreconditioningMapper> evPreconditioningMapperProvider;

  private final Provider<CacStatusMapper> cacStatusMapperProvider;

  // Only stores the providers without calling any of them; nothing is resolved until get runs.
  public VehicleStatusMapper_Factory(Provider<OdometerMapper> odometerMapperProvider,
      Provider<RangeMapper> rangeMapperProvider, Provider<ChargeMapper> chargeMapperProvider,
      Provider<SecurityStatusMapper> securityStatusMapperProvider,
      Provider<CoreSecurityStatusMapper> coreSecurityStatusMapperProvider,
      Provider<VehicleHealthAlertMapper> vehicleHealthAlertMapperProvider,
      Provider<VehicleStateMapper> vehicleStateMapperProvider,
      Provider<VehicleClimateStateMapper> vehicleClimateStateMapperProvider,
      Provider<VehicleBeingDrivenMapper> vehicleBeingDrivenMapperProvider,
      Provider<DieselExhaustFluidMapper> dieselExhaustFluidMapperProvider,
      Provider<ServiceDistanceMapper> serviceDistanceMapperProvider,
      Provider<SeatsStatusMapper> seatsStatusMapperProvider,
      Provider<VehicleTCUFirmwareVersionMapper> vehicleTCUFirmwareVersionMapperProvider,
      Provider<VehicleTCUHardwareVersionMapper> vehicleTCUHardwareVersionMapperProvider,
      Provider<EvPreconditioningMapper> evPreconditioningMapperProvider,
      Provider<CacStatusMapper> cacStatusMapperProvider) {
    // No null checks are made here, so a null provider only surfaces as a NullPointerException
    // when get calls it.
    this.odometerMapperProvider = odometerMapperProvider;
    this.rangeMapperProvider = rangeMapperProvider;
    this.chargeMapperProvider = chargeMapperProvider;
    this.securityStatusMapperProvider = securityStatusMapperProvider;
    this.coreSecurityStatusMapperProvider = coreSecurityStatusMapperProvider;
    this.vehicleHealthAlertMapperProvider = vehicleHealthAlertMapperProvider;
    this.vehicleStateMapperProvider = vehicleStateMapperProvider;
    this.vehicleClimateStateMapperProvider = vehicleClimateStateMapperProvider;
    this.vehicleBeingDrivenMapperProvider = vehicleBeingDrivenMapperProvider;
    this.dieselExhaustFluidMapperProvider = dieselExhaustFluidMapperProvider;
    this.serviceDistanceMapperProvider = serviceDistanceMapperProvider;
    this.seatsStatusMapperProvider = seatsStatusMapperProvider;
    this.vehicleTCUFirmwareVersionMapperProvider = vehicleTCUFirmwareVersionMapperProvider;
    this.vehicleTCUHardwareVersionMapperProvider = vehicleTCUHardwareVersionMapperProvider;
    this.evPreconditioningMapperProvider = evPreconditioningMapperProvider;
    this.cacStatusMapperProvider = cacStatusMapperProvider;
  }

  // Each call resolves all sixteen providers afresh and builds a new VehicleStatusMapper; a
  // provider that throws aborts the whole construction.
  @Override
  public VehicleStatusMapper get() {
    // Provider results are passed in constructor parameter order, where vehicleStateMapper sits
    // seventh after the health alert mapper, not in the order the mapper declares its fields.
    return newInstance(odometerMapperProvider.get(), rangeMapperProvider.get(), chargeMapperProvider.get(), securityStatusMapperProvider.get(), coreSecurityStatusMapperProvider.get(), vehicleHealthAlertMapperProvider.get(), vehicleStateMapperProvider.get(), vehicleClimateStateMapperProvider.get(), vehicleBeingDrivenMapperProvider.get(), dieselExhaustFluidMapperProvider.get(), serviceDistanceMapperProvider.get(), seatsStatusMapperProvider.get(), vehicleTCUFirmwareVersionMapperProvider.get(), vehicleTCUHardwareVersionMapperProvider.get(), evPreconditioningMapperProvider.get(), cacStatusMapperProvider.get());
  }

  // Returns a new factory on every call, unlike the no-argument mapper factories that hand out one
  // shared instance; the providers are stored as given.
  public static VehicleStatusMapper_Factory create(
      Provider<OdometerMapper> odometerMapperProvider, Provider<RangeMapper> rangeMapperProvider,
      Provider<ChargeMapper> chargeMapperProvider,
      Provider<SecurityStatusMapper> securityStatusMapperProvider,
      Provider<CoreSecurityStatusMapper> coreSecurityStatusMapperProvider,
      Provider<VehicleHealthAlertMapper> vehicleHealthAlertMapperProvider,
      Provider<VehicleStateMapper> vehicleStateMapperProvider,
      Provider<VehicleClimateStateMapper> vehicleClimateStateMapperProvider,
      Provider<VehicleBeingDrivenMapper> vehicleBeingDrivenMapperProvider,
      Provider<DieselExhaustFluidMapper> dieselExhaustFluidMapperProvider,
      Provider<ServiceDistanceMapper> serviceDistanceMapperProvider,
      Provider<SeatsStatusMapper> seatsStatusMapperProvider,
      Provider<VehicleTCUFirmwareVersionMapper> vehicleTCUFirmwareVersionMapperProvider,
      Provider<VehicleTCUHardwareVersionMapper> vehicleTCUHardwareVersionMapperProvider,
      Provider<EvPreconditioningMapper> evPreconditioningMapperProvider,
      Provider<CacStatusMapper> cacStatusMapperProvider) {
    return new VehicleStatusMapper_Factory(odometerMapperProvider, rangeMapperProvider, chargeMapperProvider, securityStatusMapperProvider, coreSecurityStatusMapperProvider, vehicleHealthAlertMapperProvider, vehicleStateMapperProvider, vehicleClimateStateMapperProvider, vehicleBeingDrivenMapperProvider, dieselExhaustFluidMapperProvider, serviceDistanceMapperProvider, seatsStatusMapperProvider, vehicleTCUFirmwareVersionMapperProvider, vehicleTCUHardwareVersionMapperProvider, evPreconditioningMapperProvider, cacStatusMapperProvider);
  }

  // Builds the mapper directly from already resolved mappers without touching any provider, so get
  // and any direct caller share one construction path.
  public static VehicleStatusMapper newInstance(OdometerMapper odometerMapper,
      RangeMapper rangeMapper, ChargeMapper chargeMapper, SecurityStatusMapper securityStatusMapper,
      CoreSecurityStatusMapper coreSecurityStatusMapper,
      VehicleHealthAlertMapper vehicleHealthAlertMapper, VehicleStateMapper vehicleStateMapper,
      VehicleClimateStateMapper vehicleClimateStateMapper,
      VehicleBeingDrivenMapper vehicleBeingDrivenMapper,
      DieselExhaustFluidMapper dieselExhaustFluidMapper, ServiceDistanceMapper serviceDistanceMapper,
      SeatsStatusMapper seatsStatusMapper, VehicleTCUFirmwareVersionMapper vehicleTCUFirmwareVersionMapper,
      VehicleTCUHardwareVersionMapper vehicleTCUHardwareVersionMapper,
      EvPreconditioningMapper evPreconditioningMapper, CacStatusMapper cacStatusMapper) {
    // Arguments forward one to one by name; each parameter type is distinct, so reordering here
    // would fail to compile rather than swap mappers.
    return new VehicleStatusMapper(odometerMapper, rangeMapper, chargeMapper, securityStatusMapper, coreSecurityStatusMapper, vehicleHealthAlertMapper, vehicleStateMapper, vehicleClimateStateMapper, vehicleBeingDrivenMapper, dieselExhaustFluidMapper, serviceDistanceMapper, seatsStatusMapper, vehicleTCUFirmwareVersionMapper, vehicleTCUHardwareVersionMapper, evPreconditioningMapper, cacStatusMapper);
  }
}
