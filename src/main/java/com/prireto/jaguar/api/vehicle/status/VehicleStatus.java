/*
 * Holds one snapshot of a vehicle's reported state, read from JSON by Gson through the
 * @SerializedName keys, and exposes it through getters and derived checks. Changes are made by
 * update and copy methods that build a new instance through the full constructor, so callers use
 * the returned object rather than the old one. Several of these methods first change a nested
 * Charge, CacStatus, SeatsStatus or ProvisionConfiguration in place, and that nested object is
 * then shared by the old and the new instance. Two local timestamps, lastServiceFinished and
 * lastIceClimateUpdateTime, are set only by justServiceFinished and take priority over
 * lastUpdatedTime in their getters. The climate and CAC checks instead read lastUpdatedTime
 * directly against a 30 minute window.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.remote.ServiceModeTime;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.preconditioning.EvPreconditioningStatus;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.status.seat.SeatsStatus;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.feature.main.Clock;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import java.util.Objects;
import java.util.Set;

import org.joda.time.DateTime;

import timber.log.Timber;

@Keep
public class VehicleStatus {
    /**
     * Age limit, in minutes, for trusting an "on" reading. isClimateOn and isCacActive return
     * false once clock.minutesAgo(lastUpdatedTime) reaches this value, so a reading 29 minutes old
     * counts and one 30 minutes old does not.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final int TIMEOUT_THRESHOLD_MINUTES = 30;
    @SerializedName("odometer") private final Odometer odometer;
    @SerializedName("securityStatus") private final SecurityStatus securityStatus;
    @SerializedName("lastUpdatedTime") private final String lastUpdatedTime;
    @SerializedName("vin") private final String vin;
    @SerializedName("range") private final Range range;
    @SerializedName("charge") private final Charge charge;
    @SerializedName("vehicleState") private final VehicleState vehicleState;
    @SerializedName("healthStatus") private final Set<VehicleHealthAlert> healthStatus;
    @SerializedName("isBeingDriven") private final boolean isBeingDriven;
    @SerializedName("provisionConfiguration") private final ProvisionConfiguration provisionConfiguration;
    /**
     * Unlike most fields these two are not final, but nothing in this class reassigns them after
     * construction. New values arrive only through copies made by the update methods.
     */
    @SerializedName("vehicleClimateState") private VehicleClimateState vehicleClimateState;
    @SerializedName("vehicleEvClimateState") private VehicleEVClimateState vehicleEvClimateState;
    @SerializedName("dieselExhaustFluidStatus") private final DieselExhaustFluidStatus dieselExhaustFluidStatus;
    @SerializedName("serviceDistanceStatus") private final ServiceDistanceStatus serviceDistanceStatus;
    @SerializedName("seatsStatus") private final SeatsStatus seatsStatus;
    @SerializedName("firmwareVersionName") @NonNull private final String tcuFirmwareVersionName;
    @SerializedName("hardwareVersionName") @NonNull private final String tcuHardwareVersionName;
    @SerializedName("evPreconditioningStatus") private final EvPreconditioningStatus evPreconditioningStatus;
    /**
     * May be null. isCacActive checks for this, but updateCacStatus requires it to be present.
     */
    @SerializedName("cacStatus") @Nullable private final CacStatus cacStatus;
    /**
     * Set only on copies made by justServiceFinished for REON or REOFF. When it is null,
     * getLastIceClimateUpdateTime falls back to lastUpdatedTime. It is not passed through the
     * constructor, so every other copy method leaves it null on the new instance.
     */
    @Nullable private String lastIceClimateUpdateTime;
    /**
     * Holds the time of a justServiceFinished call, in yyyy-MM-dd'T'HH:mm:ssZ form, and takes
     * priority over lastUpdatedTime in getLastUpdatedTime. Like lastIceClimateUpdateTime it is not
     * carried over by the other copy methods, so any later update returns an instance where it is
     * null again.
     */
    @Nullable private String lastServiceFinished = null;

    /**
     * Stores each argument as given, with no validation or copying. The two local timestamps start
     * as null and can only be set afterwards by justServiceFinished.
     */
    @SuppressWarnings("ConstantConditions")
    public VehicleStatus(String vin,
                         Odometer odometer,
                         @NonNull SecurityStatus securityStatus,
                         Range range,
                         Charge charge,
                         Set<VehicleHealthAlert> healthStatus,
                         String lastUpdatedTime,
                         VehicleState vehicleState,
                         VehicleClimateState vehicleClimateState,
                         VehicleEVClimateState vehicleEvClimateState,
                         boolean isBeingDriven,
                         ProvisionConfiguration provisionConfiguration,
                         DieselExhaustFluidStatus dieselExhaustFluidStatus,
                         ServiceDistanceStatus serviceDistanceStatus,
                         SeatsStatus seatsStatus,
                         @NonNull String tcuFirmwareVersionName,
                         @NonNull String tcuHardwareVersionName,
                         EvPreconditioningStatus evPreconditioningStatus,
                         @Nullable CacStatus cacStatus) {
        this.vin = vin;
        this.odometer = odometer;
        this.securityStatus = securityStatus;
        this.lastUpdatedTime = lastUpdatedTime;
        this.vehicleState = vehicleState;
        this.range = range;
        this.charge = charge;
        this.healthStatus = healthStatus;
        this.isBeingDriven = isBeingDriven;
        this.vehicleClimateState = vehicleClimateState;
        this.vehicleEvClimateState = vehicleEvClimateState;
        this.provisionConfiguration = provisionConfiguration;
        this.dieselExhaustFluidStatus = dieselExhaustFluidStatus;
        this.serviceDistanceStatus = serviceDistanceStatus;
        this.seatsStatus = seatsStatus;
        this.tcuFirmwareVersionName = tcuFirmwareVersionName;
        this.tcuHardwareVersionName = tcuHardwareVersionName;
        this.evPreconditioningStatus = evPreconditioningStatus;
        this.cacStatus = cacStatus;
    }

    /**
     * Returns a copy that matches every constructor field except isBeingDriven, which is forced to
     * true. The local timestamps are not carried over.
     */
    @VisibleForTesting
    public VehicleStatus beginDriven() {
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                true,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Two instances are equal only when every field matches, including the two local timestamps
     * and cacStatus. Because the mismatches are joined by OR and then negated, the first mismatch
     * short-circuits the whole result to false. Nullable fields go through Objects.equals, which
     * treats two nulls as equal. The version names call equals directly and rely on this side's
     * values being non-null.
     */
    @Override
    @SuppressWarnings("PMD.NPathComplexity")
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VehicleStatus that = (VehicleStatus) o;
        return isBeingDriven == that.isBeingDriven &&
                !(!Objects.equals(lastServiceFinished, that.lastServiceFinished) ||
                        !Objects.equals(lastIceClimateUpdateTime, that.lastIceClimateUpdateTime) ||
                        !Objects.equals(odometer, that.odometer) ||
                        !Objects.equals(securityStatus, that.securityStatus) ||
                        !Objects.equals(lastUpdatedTime, that.lastUpdatedTime) ||
                        !Objects.equals(vin, that.vin) ||
                        !Objects.equals(range, that.range) ||
                        !Objects.equals(charge, that.charge) ||
                        !Objects.equals(vehicleState, that.vehicleState) ||
                        !Objects.equals(healthStatus, that.healthStatus) ||
                        !Objects.equals(provisionConfiguration, that.provisionConfiguration) ||
                        !Objects.equals(vehicleClimateState, that.vehicleClimateState) ||
                        !Objects.equals(vehicleEvClimateState, that.vehicleEvClimateState) ||
                        !Objects.equals(dieselExhaustFluidStatus, that.dieselExhaustFluidStatus) ||
                        !Objects.equals(serviceDistanceStatus, that.serviceDistanceStatus) ||
                        !Objects.equals(seatsStatus, that.seatsStatus) ||
                        !(tcuFirmwareVersionName.equals(that.tcuFirmwareVersionName)) ||
                        !(tcuHardwareVersionName.equals(that.tcuHardwareVersionName)) ||
                        !Objects.equals(evPreconditioningStatus, that.evPreconditioningStatus) ||
                        !Objects.equals(cacStatus, that.cacStatus));
    }

    /**
     * Returns null when no CAC status was given to the constructor or present in the JSON.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public CacStatus getCacStatus() {
        return cacStatus;
    }

    public Charge getCharge() {
        return charge;
    }

    public DieselExhaustFluidStatus getDieselExhaustFluidStatus() {
        return dieselExhaustFluidStatus;
    }

    public EvPreconditioningStatus getEvPreconditioningStatus() {
        return evPreconditioningStatus;
    }

    public Set<VehicleHealthAlert> getHealthStatus() {
        return healthStatus;
    }

    /**
     * Returns the time stamped by justServiceFinished for a REON or REOFF service, or
     * lastUpdatedTime if there is none. The result is null only when both are null.
     */
    @NonNull
    public String getLastIceClimateUpdateTime() {
        return lastIceClimateUpdateTime == null
                ? lastUpdatedTime
                : lastIceClimateUpdateTime;
    }

    /**
     * Returns lastServiceFinished when justServiceFinished produced this instance, otherwise the
     * vehicle-reported lastUpdatedTime. The timeout checks in isClimateOn and isCacActive do not
     * use this getter; they read lastUpdatedTime directly.
     */
    @NonNull
    public String getLastUpdatedTime() {
        return lastServiceFinished == null
                ? lastUpdatedTime
                : lastServiceFinished;
    }

    public Odometer getOdometer() {
        return odometer;
    }

    public ProvisionConfiguration getProvisionConfiguration() {
        return provisionConfiguration;
    }

    public Range getRange() {
        return range;
    }

    public SeatsStatus getSeatsStatus() {
        return seatsStatus;
    }

    @NonNull
    public SecurityStatus getSecurityStatus() {
        return securityStatus;
    }

    public ServiceDistanceStatus getServiceDistanceStatus() {
        return serviceDistanceStatus;
    }

    @NonNull
    public String getTCUFirmwareVersion() {
        return tcuFirmwareVersionName;
    }

    @NonNull
    public String getTCUHardwareVersion() {
        return tcuHardwareVersionName;
    }

    public VehicleClimateState getVehicleClimateState() {
        return vehicleClimateState;
    }

    public VehicleEVClimateState getVehicleEvClimateState() {
        return vehicleEvClimateState;
    }

    public VehicleState getVehicleState() {
        return vehicleState;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Delegates to provisionConfiguration, which must be non-null here. The same holds for
     * isJourneyPrivacyOn, isServiceModeOn and isTransportModeOn below.
     */
    public boolean hasJourneyPrivacyFlag() {
        return provisionConfiguration.hasJourneyPrivacyFlag();
    }

    public boolean isBeingDriven() {
        return isBeingDriven;
    }

    /**
     * True only when a CacStatus exists, it reports active, and lastUpdatedTime is under 30
     * minutes old according to clock. The field is read into a local once, so the null check and
     * the isActive call see the same reference. For example, an active status last updated 12
     * minutes ago gives true, and the same status at 45 minutes gives false.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isCacActive(@NonNull Clock clock) {
        CacStatus cacStatus = this.cacStatus;
        return cacStatus != null
                && cacStatus.isActive()
                && clock.minutesAgo(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
    }

    /**
     * Chooses which reported flag to test based on the climate type, then applies the same 30
     * minute freshness check on lastUpdatedTime. BEV and PHEV share the EV climate flag. ICE
     * counts as on only while the vehicle state is ENGINE_ON_REMOTE_START. FFH reads isFfhRunning
     * from vehicleClimateState.
     */
    public boolean isClimateOn(ClimateType climateType, Clock clock) {
        switch (climateType) {
            case BEV_CLIMATE:
            case PHEV_CLIMATE:
                // The flag is tested before the age check, so the state object for the chosen
                // branch must be non-null even when the last update is already stale.
                return getVehicleEvClimateState().isEvClimateRunning()
                        && clock.minutesAgo(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
            case ICE_CLIMATE:
                return getVehicleState().getState() == VehicleState.State.ENGINE_ON_REMOTE_START
                        && clock.minutesAgo(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
            case FFH_CLIMATE:
                return getVehicleClimateState().isFfhRunning()
                        && clock.minutesAgo(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
            // Reached for any climate type not listed above. The error is logged through Timber
            // instead of being thrown, and the climate is reported as off. A null climateType
            // never reaches this point, because switching on a null enum throws
            // NullPointerException.
            default:
                Timber.e(new IllegalArgumentException("Unknown climate type"));
                return false;
        }
    }

    public boolean isJourneyPrivacyOn() {
        return provisionConfiguration.isJourneyPrivacyOn();
    }

    public boolean isServiceModeOn() {
        return provisionConfiguration.isServiceModeOn();
    }

    public boolean isTransportModeOn() {
        return provisionConfiguration.isTransportModeOn();
    }

    /**
     * Hashes the same fields that equals compares, apart from cacStatus. Hashing a subset still
     * gives equal instances equal hash codes. isBeingDriven is boxed to Boolean by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(lastServiceFinished,
                lastIceClimateUpdateTime,
                odometer,
                securityStatus,
                lastUpdatedTime,
                vin,
                range,
                charge,
                vehicleState,
                healthStatus,
                isBeingDriven,
                provisionConfiguration,
                vehicleClimateState,
                vehicleEvClimateState,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus);
    }

    /**
     * Builds a plain copy, then stamps the current local time on fields the constructor cannot
     * set. As a result, getLastUpdatedTime on the returned instance reports when the service
     * finished rather than the vehicle's last report.
     */
    @NonNull
    public VehicleStatus justServiceFinished(@NonNull ServiceName serviceName) {
        VehicleStatus vehicleStatus = new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
        // This Joda pattern gives second precision with a numeric zone offset such as +0100. The
        // DateTime.now().toString() form used by the update methods includes milliseconds and puts
        // a colon in the offset.
        String now = DateTime.now().toString("yyyy-MM-dd'T'HH:mm:ssZ");
        vehicleStatus.lastServiceFinished = now;
        // Only these two service names move the ICE climate timestamp. Every other service name
        // updates lastServiceFinished alone.
        if (serviceName == ServiceName.REON || serviceName == ServiceName.REOFF) {
            vehicleStatus.lastIceClimateUpdateTime = now;
        }
        return vehicleStatus;
    }

    /**
     * Lists every field, including the two local timestamps. String fields are wrapped in single
     * quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "VehicleStatus{" +
                "lastServiceFinished='" + lastServiceFinished + '\'' +
                ", lastIceClimateUpdateTime='" + lastIceClimateUpdateTime + '\'' +
                ", odometer=" + odometer +
                ", securityStatus=" + securityStatus +
                ", lastUpdatedTime='" + lastUpdatedTime + '\'' +
                ", vin='" + vin + '\'' +
                ", range=" + range +
                ", charge=" + charge +
                ", vehicleState=" + vehicleState +
                ", healthStatus=" + healthStatus +
                ", isBeingDriven=" + isBeingDriven +
                ", provisionConfiguration=" + provisionConfiguration +
                ", vehicleClimateState=" + vehicleClimateState +
                ", vehicleEvClimateState=" + vehicleEvClimateState +
                ", dieselExhaustFluidStatus=" + dieselExhaustFluidStatus +
                ", serviceDistanceStatus=" + serviceDistanceStatus +
                ", seatsStatus=" + seatsStatus +
                ", tcuFirmwareVersionName='" + tcuFirmwareVersionName + '\'' +
                ", tcuHardwareVersionName='" + tcuHardwareVersionName + '\'' +
                ", evPreconditioningStatus=" + evPreconditioningStatus +
                ", cacStatus=" + cacStatus +
                '}';
    }

    /**
     * Requires cacStatus to be present, since it is dereferenced directly. The operating state is
     * written into the existing CacStatus object, which this instance and the copy then share.
     * lastUpdatedTime is reset to the current time, so isCacActive treats the change as fresh for
     * the next 30 minutes.
     */
    @SuppressWarnings("WeakerAccess")
    public VehicleStatus updateCacStatus(CacStatus.CacOperatingState cacOperatingState) {
        CacStatus cacStatus = getCacStatus();
        cacStatus.setOperatingState(cacOperatingState);
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                DateTime.now().toString(),
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Applies the patch and charge values to the current Charge object in place and hands that
     * same object to the copy, so this instance sees the change too. Unlike updateCacStatus, this
     * method keeps lastUpdatedTime as it was.
     */
    public VehicleStatus updateChargeStatus(Charge.Patch patch, Charge charge) {
        Charge currentCharge = getCharge();
        currentCharge.apply(patch, charge);
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                currentCharge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Replaces the EV climate state and restamps lastUpdatedTime with the current time. This
     * restarts the 30 minute window that isClimateOn uses for BEV and PHEV climate.
     */
    public VehicleStatus updateEvClimateState(VehicleEVClimateState vehicleEvClimateState) {
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                DateTime.now().toString(),
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Writes the flag into the shared ProvisionConfiguration before copying, so the old and new
     * instances both report the new journey privacy setting. lastUpdatedTime is unchanged.
     */
    public VehicleStatus updateJourneyPrivacy(boolean privacyIsOn) {
        ProvisionConfiguration provisionConfiguration = getProvisionConfiguration();
        provisionConfiguration.setJourneyPrivacy(privacyIsOn);
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Applies the patch to the existing SeatsStatus object in place and passes it on, so this
     * instance and the copy share the patched seats.
     */
    public VehicleStatus updateSeatsStatus(SeatsStatus.Patch patch) {
        SeatsStatus seatsStatus = getSeatsStatus();
        seatsStatus.apply(patch);
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Turning the mode on records the current epoch milliseconds as the start, and turning it off
     * records 0. In both cases the end time comes from serviceModeTime, which must therefore be
     * non-null. The ProvisionConfiguration is changed in place and shared with the copy.
     */
    public VehicleStatus updateServiceMode(ServiceModeTime serviceModeTime, boolean serviceModeIsOn) {
        ProvisionConfiguration provisionConfiguration = getProvisionConfiguration();
        if (serviceModeIsOn) {
            provisionConfiguration.setServiceMode(System.currentTimeMillis(), serviceModeTime.getEndTime());
        } else {
            provisionConfiguration.setServiceMode(0L, serviceModeTime.getEndTime());
        }
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Follows the same pattern as updateServiceMode, but for transport mode. The start is the
     * current time in milliseconds when turning on and 0 when turning off, and the end time comes
     * from serviceModeTime in both cases.
     */
    public VehicleStatus updateTransportMode(ServiceModeTime serviceModeTime, boolean transportModeIsOn) {
        ProvisionConfiguration provisionConfiguration = getProvisionConfiguration();
        if (transportModeIsOn) {
            provisionConfiguration.setTransportMode(System.currentTimeMillis(), serviceModeTime.getEndTime());
        } else {
            provisionConfiguration.setTransportMode(0L, serviceModeTime.getEndTime());
        }
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Swaps in a new climate state but, unlike the two updateEvClimateState methods, keeps the old
     * lastUpdatedTime. The FFH freshness check in isClimateOn therefore still measures from the
     * previous report.
     */
    @VisibleForTesting
    public VehicleStatus updateVehicleClimateState(VehicleClimateState vehicleClimateState) {
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Swaps in a new vehicle state while keeping lastUpdatedTime. For ICE climate, isClimateOn
     * then tests the new state against the old timestamp.
     */
    @VisibleForTesting
    public VehicleStatus updateVehicleState(VehicleState vehicleState) {
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                lastUpdatedTime,
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

    /**
     * Replaces both climate states at once and restamps lastUpdatedTime with the current time.
     * Both the EV and FFH branches of isClimateOn then restart their 30 minute window.
     */
    public VehicleStatus updateEvClimateState(VehicleClimateState vehicleClimateState,
                                              VehicleEVClimateState vehicleEvClimateState) {
        return new VehicleStatus(vin,
                odometer,
                securityStatus,
                range,
                charge,
                healthStatus,
                DateTime.now().toString(),
                vehicleState,
                vehicleClimateState,
                vehicleEvClimateState,
                isBeingDriven,
                provisionConfiguration,
                dieselExhaustFluidStatus,
                serviceDistanceStatus,
                seatsStatus,
                tcuFirmwareVersionName,
                tcuHardwareVersionName,
                evPreconditioningStatus,
                cacStatus);
    }

}
