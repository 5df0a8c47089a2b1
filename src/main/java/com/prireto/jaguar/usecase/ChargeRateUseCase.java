/*
 * Produces a ChargeRate stream for the active vehicle in two stages. First it picks a
 * ChargeRateUnit from the vehicle's charge status and the user's distance and rate-unit
 * preferences. Then it turns that unit's raw value into a number, applying a remote formula when
 * the vehicle's TCU firmware version appears in the remote versions list. Both stages use
 * combineLatest, so nothing is emitted until every source has a value, and switchMap discards the
 * previous stage whenever a new VIN or unit arrives.
 */
package com.prireto.jaguar.usecase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.toggle.service.model.formulae.FormulaeChargeRateRule;
import com.prireto.jaguar.api.toggle.service.model.remoteversions.FirmwareVersionNameAndValue;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRate;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;
import com.prireto.jaguar.usecase.base.UseCaseObservable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Use case for obtaining the charge rate.
 * Charge rate is vehicle-based and user preference-based.
 * As such, this use case relies on both the {@link UserInfoRepository} and
 * the {@link VehicleRepository}.
 *
 */
@Singleton
public class ChargeRateUseCase extends UseCaseObservable<ChargeRate> {

    private final UserInfoRepository userInfoRepository;
    private VehicleRepository vehicleRepository;
    private FeatureToggleRepository featureToggleRepository;

    @Inject
    public ChargeRateUseCase(@NonNull UserInfoRepository userInfoRepository,
                             @NonNull VehicleRepository vehicleRepository,
                             @NonNull FeatureToggleRepository featureToggleRepository) {
        this.userInfoRepository = userInfoRepository;
        this.vehicleRepository = vehicleRepository;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override
    @NonNull
    protected Observable<ChargeRate> buildObservable() {
        // Each new unit replaces the previous numeric chain. distinctUntilChanged then drops
        // results equal to the last one, as judged by ChargeRate's equals.
        return chargeRateUnits()
                .switchMap(this::chargeRateFor)
                .distinctUntilChanged();
    }

    @NonNull
    private Observable<ChargeRateUnit> chargeRateUnits() {
        // switchMap drops the earlier VIN's subscription when another VIN becomes active.
        return vehicleRepository.onActiveVinChanged()
                .switchMap(this::chargeRateForVin);
    }

    /**
     * Emits the charge rate unit matching the vehicle charge status and the user's
     * distance and rate unit preferences.
     */
    @NonNull
    private ObservableSource<ChargeRateUnit> chargeRateForVin(@NonNull String vin) {
        // We'll start charge rate calculation based on vehicle charge status changes
        Observable<Charge> chargeObservable = vehicleRepository.onVehicleStatusChanged(vin).map(VehicleStatus::getCharge);

        // We'll start charge rate calculation based on user location preference.
        Observable<Boolean> userInfoObservable = userInfoRepository.onUserInfoChanged()
                .map(UserInfo::getUserPreferences)
                .map(UserInfo.UserPreferences::getUnitsOfMeasurement)
                .map(Distance::fromString)
                .map(distance -> distance == Distance.KM);

        // We'll start charge rate calculation based on user rate units preference.
        Observable<RawChargeRateUnit> rateUnitObservable = userInfoRepository.onChargeRateUnitChanged();

        // Recomputes whenever charge status, distance preference or rate-unit preference changes,
        // but only after each has emitted at least once.
        return Observable.combineLatest(chargeObservable, userInfoObservable, rateUnitObservable, ChargeRateUseCase::resolveChargeRate);
    }

    /**
     * Picks a unit in this order: the state-of-charge unit, if the user prefers percent per hour
     * and the vehicle supplies it; otherwise the km or miles unit matching the preference;
     * otherwise the fixed miles-per-hour constant. For example, PERCENT_PER_HOUR with no SOC unit,
     * isKm true and a km unit present returns the km unit.
     */
    @NonNull
    private static ChargeRateUnit resolveChargeRate(
            @NonNull Charge charge, boolean isKm, @NonNull RawChargeRateUnit rateUnit) {
        if (rateUnit == RawChargeRateUnit.PERCENT_PER_HOUR
                && charge.getChargingRateSocPerHour() != null) {
            return charge.getChargingRateSocPerHour();
        } else {
            if (charge.getChargingRateKmPerHour() != null && isKm) {
                return charge.getChargingRateKmPerHour();
            } else if (charge.getChargingRateMilesPerHour() != null && !isKm) {
                return charge.getChargingRateMilesPerHour();
            } else {
                // Reached when the unit for the preferred distance is missing, even if the other
                // one exists. For example, isKm true with only a miles unit ends up here.
                return ChargeRateUnit.EV_CHARGING_RATE_MILES_PER_HOUR;
            }
        }
    }

    /**
     * Returns 0 for null or unparseable text, so a bad value cannot end the stream with an error.
     * For example, "7.5" gives 7.5 and "n/a" gives 0.
     */
    private double parseRate(@Nullable String rawRate) {
        if (rawRate == null) {
            return 0;
        }
        try {
            return Double.parseDouble(rawRate);
        } catch (Throwable ignore) {
            // This catches the exception that may be thrown if the rate is invalid
            return 0;
        }
    }

    private ObservableSource<ChargeRate> chargeRateFor(ChargeRateUnit unit) {

        // A separate subscription to the active VIN. switchMap keeps only the current vehicle's
        // status, from which the TCU firmware version string is read.
        Observable<String> vehicleFirmwareVersion = vehicleRepository
                .onActiveVinChanged()
                .switchMap(vehicleRepository::onVehicleStatusChanged)
                .map(VehicleStatus::getTCUFirmwareVersion);


        Observable<FormulaeChargeRateRule> rulesObservable = featureToggleRepository.onChargeRateFormulaeChanged();

        Observable<List<FirmwareVersionNameAndValue>> remoteVersions = featureToggleRepository.onRemoteVersionsChanged();

        // The first rate appears only after the firmware, formula and remote-version sources have
        // each emitted.
        return Observable.combineLatest(vehicleFirmwareVersion, rulesObservable, remoteVersions, (version, formulaeChargeRateRule, remote) -> {
            if (remote.size() != 0) {
                for (FirmwareVersionNameAndValue firmwareVersionNameAndValue :
                        remote) {
                    // Objects.equals tolerates a null name or version. The first matching entry
                    // wins, and its version number is passed to the formula along with the parsed
                    // raw rate.
                    if (Objects.equals(firmwareVersionNameAndValue.getVersionName(), version)) {
                        return formulaeChargeRateRule.calculateChargeRate(parseRate(unit.getValue()), firmwareVersionNameAndValue.getVersionNumber());
                    }
                }
            }
            // With no matching remote version, including an empty list, the raw value is used only
            // for a valid unit; an invalid unit yields 0.
            return unit.isValid() ? parseRate(unit.getValue()) : 0;
        }).map(chargeRate -> new ChargeRate(chargeRate, unit));
    }
}
