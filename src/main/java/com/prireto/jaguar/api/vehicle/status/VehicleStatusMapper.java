/*
 * Builds one VehicleStatus from a raw status response by passing that same response to each of
 * sixteen injected mappers, every one of which produces one slice such as odometer, charge, range,
 * security, climate, alerts or TCU versions. The cross-links inside map are few: charge and range
 * are fed back into the charge mapper to derive battery alerts, the service-distance result may
 * add one more alert, and only the core security mapper also receives the roof types. Alerts from
 * these three sources end up in one set stored on the result, and the vehicle id and name pass
 * through unchanged.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatusMapper;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeMapper;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidMapper;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlertMapper;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.odometer.OdometerMapper;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningMapper;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningStatus;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.status.range.RangeMapper;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.CoreSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceMapper;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.RoofTypes;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Maps Vehicle Status Api response data to a single Vehicle Status Object<br>
 */
@Singleton
public class VehicleStatusMapper {

    /**
     * Each mapper field below is set once in the constructor and only read afterwards by map,
     * which hands every one of them the same response object.
     */
    @NonNull
    private final OdometerMapper odometerMapper;

    @NonNull
    private final RangeMapper rangeMapper;

    @NonNull
    private final ChargeMapper chargeMapper;

    /**
     * Declared fourth here but received as the seventh constructor argument; field order and
     * parameter order differ, so match by name when adding or moving a mapper.
     */
    @NonNull
    private final VehicleStateMapper vehicleStateMapper;

    @NonNull
    private final SecurityStatusMapper securityStatusMapper;

    @NonNull
    private final CoreSecurityStatusMapper coreSecurityStatusMapper;

    @NonNull
    private final VehicleHealthAlertMapper vehicleHealthAlertMapper;

    /**
     * Serves two calls in map: map for the general climate state and mapEV for the
     * electric-vehicle climate state, both read from the same response.
     */
    @NonNull
    private final VehicleClimateStateMapper vehicleClimateStateMapper;

    @NonNull
    private final VehicleBeingDrivenMapper vehicleBeingDrivenMapper;

    @NonNull
    private final DieselExhaustFluidMapper dieselExhaustFluidMapper;

    @NonNull
    private final ServiceDistanceMapper serviceDistanceMapper;

    @NonNull
    private final SeatsStatusMapper seatsStatusMapper;

    @NonNull
    private final VehicleTCUFirmwareVersionMapper vehicleTCUFirmwareVersionMapper;

    @NonNull
    private final VehicleTCUHardwareVersionMapper vehicleTCUHardwareVersionMapper;

    @NonNull
    private final EvPreconditioningMapper evPreconditioningMapper;

    @NonNull
    private final CacStatusMapper cacStatusMapper;

    /**
     * VehicleStatusMapper_Factory calls this with arguments in exactly this parameter order;
     * because all sixteen parameter types are distinct, a mismatch there fails to compile rather
     * than silently swapping mappers.
     */
    @Inject
    public VehicleStatusMapper(@NonNull OdometerMapper odometerMapper,
                               @NonNull RangeMapper rangeMapper,
                               @NonNull ChargeMapper chargeMapper,
                               @NonNull SecurityStatusMapper securityStatusMapper,
                               @NonNull CoreSecurityStatusMapper coreSecurityStatusMapper,
                               @NonNull VehicleHealthAlertMapper vehicleHealthAlertMapper,
                               @NonNull VehicleStateMapper vehicleStateMapper,
                               @NonNull VehicleClimateStateMapper vehicleClimateStateMapper,
                               @NonNull VehicleBeingDrivenMapper vehicleBeingDrivenMapper,
                               @NonNull DieselExhaustFluidMapper dieselExhaustFluidMapper,
                               @NonNull ServiceDistanceMapper serviceDistanceMapper,
                               @NonNull SeatsStatusMapper seatsStatusMapper,
                               @NonNull VehicleTCUFirmwareVersionMapper vehicleTCUFirmwareVersionMapper,
                               @NonNull VehicleTCUHardwareVersionMapper vehicleTCUHardwareVersionMapper,
                               @NonNull EvPreconditioningMapper evPreconditioningMapper,
                               @NonNull CacStatusMapper cacStatusMapper) {
        this.odometerMapper = odometerMapper;
        this.rangeMapper = rangeMapper;
        this.chargeMapper = chargeMapper;
        this.vehicleStateMapper = vehicleStateMapper;
        this.securityStatusMapper = securityStatusMapper;
        this.coreSecurityStatusMapper = coreSecurityStatusMapper;
        this.vehicleHealthAlertMapper = vehicleHealthAlertMapper;
        this.vehicleClimateStateMapper = vehicleClimateStateMapper;
        this.vehicleBeingDrivenMapper = vehicleBeingDrivenMapper;
        this.dieselExhaustFluidMapper = dieselExhaustFluidMapper;
        this.serviceDistanceMapper = serviceDistanceMapper;
        this.seatsStatusMapper = seatsStatusMapper;
        this.vehicleTCUFirmwareVersionMapper = vehicleTCUFirmwareVersionMapper;
        this.vehicleTCUHardwareVersionMapper = vehicleTCUHardwareVersionMapper;
        this.evPreconditioningMapper = evPreconditioningMapper;
        this.cacStatusMapper = cacStatusMapper;
    }

    /**
     * Maps all the relevant Vehicle Status response api data to a new vehicle status object
     *
     * @param vehicleId             the vehicle id
     * @param vehicleStatusResponse the network response model
     * @param vehicleName           the vehicle nickname
     * @return vehicle status domain model
     */
    public VehicleStatus map(@NonNull String vehicleId,
                             @NonNull VehicleStatusResponse vehicleStatusResponse,
                             @NonNull String vehicleName,
                             @NonNull RoofTypes roofTypes) {

        // A fresh Gson is built on every call only to serialize the alert responses and core
        // status into the debug log; nothing from this block reaches the returned object.
        Gson gsonTemp = new Gson();
        Timber.d("------------------------------- ");
        Timber.d("alerts: %s", gsonTemp.toJson(vehicleStatusResponse.getVehicleAlertsResponses()));
        Timber.d("core: %s", gsonTemp.toJson(vehicleStatusResponse.getCoreStatus()));

        Odometer odometer = odometerMapper.map(vehicleStatusResponse);
        // Prefers the vehicle-status timestamp and falls back to the general last-updated time
        // only when the former is null; for example, a null status time with a general time of "T"
        // gives "T", and both being null gives null.
        String lastUpdatedTime = (vehicleStatusResponse.getLastUpdatedTimeVehicleStatus() == null) ?
                vehicleStatusResponse.getLastUpdatedTime() : vehicleStatusResponse.getLastUpdatedTimeVehicleStatus();
        // Security combines two views: one mapped from the response alone and one from the core
        // security mapper, which is the only consumer of roofTypes, both stamped with the
        // timestamp chosen above.
        SecurityStatus securityStatus = new SecurityStatus(securityStatusMapper.map(vehicleStatusResponse),
                coreSecurityStatusMapper.map(vehicleStatusResponse, roofTypes), lastUpdatedTime);

        // Charge and range must be mapped before the battery alerts below, which are derived from
        // both.
        Charge charge = chargeMapper.map(vehicleStatusResponse);
        Range range = rangeMapper.map(vehicleStatusResponse);

        VehicleState vehicleState = vehicleStateMapper.map(vehicleStatusResponse);
        VehicleClimateState vehicleClimateState = vehicleClimateStateMapper.map(vehicleStatusResponse);
        VehicleEVClimateState vehicleEVClimateState = vehicleClimateStateMapper.mapEV(vehicleStatusResponse);
        // The set returned here is extended in place twice below, so this mapper has to return a
        // modifiable Set; an unmodifiable one would throw on addAll.
        Set<VehicleHealthAlert> vehicleHealthAlertSet = vehicleHealthAlertMapper.map(vehicleStatusResponse);

        // Battery alerts are computed from the already mapped charge and range, not from the raw
        // response; an alert equal to one already present collapses under Set semantics instead of
        // appearing twice.
        vehicleHealthAlertSet.addAll(chargeMapper.generateBatteryAlerts(charge, range));

        ServiceDistanceStatus serviceDistanceStatus = serviceDistanceMapper.map(vehicleStatusResponse);
        // A null alert is skipped so the set never gains a null entry from this source; the full
        // service-distance status is still passed to VehicleStatus below.
        if (serviceDistanceStatus.getHealthAlert() != null) {
            vehicleHealthAlertSet.add(serviceDistanceStatus.getHealthAlert());
        }

        EvPreconditioningStatus evPreconditioningStatus = evPreconditioningMapper.map(vehicleStatusResponse);

        CacStatus cacStatus = cacStatusMapper.map(vehicleStatusResponse);

        boolean vehicleBeingDriven = vehicleBeingDrivenMapper.map(vehicleStatusResponse);

        // Unlike the other slices, provisioning is built directly from the core status list rather
        // than through an injected mapper.
        ProvisionConfiguration provisionConfiguration = new ProvisionConfiguration(vehicleStatusResponse.getCoreStatus());

        DieselExhaustFluidStatus dieselExhaustFluidStatus = dieselExhaustFluidMapper.map(vehicleStatusResponse);

        SeatsStatus seatsStatus = seatsStatusMapper.map(vehicleStatusResponse);

        // Yields the value of the first core status entry keyed TU_STATUS_SW_VERSION_MAIN that has
        // a non-null value, or an empty string when none does, so this is never null.
        String vehicleTCUFirmVersion = vehicleTCUFirmwareVersionMapper.map(vehicleStatusResponse);

        String vehicleTCUHardVersion = vehicleTCUHardwareVersionMapper.map(vehicleStatusResponse);

        // Arguments are positional and several are Strings, such as the two version strings and
        // the vehicle id and name, so swapping those would compile but mix the fields; keep this
        // order aligned with the VehicleStatus constructor.
        return new VehicleStatus(vehicleId,
                odometer,
                securityStatus,
                range,
                charge,
                vehicleHealthAlertSet,
                vehicleName,
                vehicleState,
                vehicleClimateState,
                vehicleEVClimateState,
                vehicleBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                vehicleTCUFirmVersion,
                vehicleTCUHardVersion,
                evPreconditioningStatus,
                cacStatus);
    }
}
