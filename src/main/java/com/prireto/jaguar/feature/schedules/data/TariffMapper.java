package com.prireto.jaguar.feature.schedules.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.Tariff;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffDefinition;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffSettings;
import com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod.TariffZone;
import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so one shared instance can serve every caller.
 */
@Singleton
public class TariffMapper {

    @Inject
    public TariffMapper() {
        // constructor needed for Dagger
    }

    /**
     * Returns null when the definition or zone list is missing, or when zone A or B is absent.
     * map() drops those tariffs.
     */
    @Nullable
    private ChargePeriod toChargePeriod(@NonNull Tariff tariff) {
        TariffDefinition tariffDefinition = tariff.getTariffDefinition();
        if (tariffDefinition == null) {
          return null;
        }
        List<TariffZone> tariffZones = tariffDefinition.getTariffZone();
        if (tariffZones == null) {
            return null;
        }
        TariffZone tariffZoneA = null;
        TariffZone tariffZoneB = null;
        TariffZone tariffZoneC = null;
        for (TariffZone zone : tariffZones) {
            String zoneName = zone.getZoneName();
            // Every zone needs a non-null name, because switching on a null String throws
            // NullPointerException. Unknown names are ignored, and a repeated name keeps the last
            // zone seen.
            switch (zoneName) {
                case "TARIFF_ZONE_A":
                    tariffZoneA = zone;
                    break;
                case "TARIFF_ZONE_B":
                    tariffZoneB = zone;
                    break;
                case "TARIFF_ZONE_C":
                    tariffZoneC = zone;
                    break;
            }
        }
        if (tariffZoneA == null || tariffZoneB == null) {
            return null;
        }
        return createPeakChargePeriod(tariffZoneA, tariffZoneB, tariffZoneC);
    }

    /**
     * Returns a {@link ChargePeriod} for two zones, ordered by the band type of the first zone.
     *
     * @param tariffZoneA The first TariffZone.
     * @param tariffZoneB The second TariffZone.
     * @return A {@link ChargePeriod} spanning the end times of both zones.
     */
    @NonNull
    private ChargePeriod createOffpeakChargePeriod(@NonNull TariffZone tariffZoneA, @NonNull TariffZone tariffZoneB) {
        // Example: if A is OFFPEAK ending 07:00 and B ends 23:00, B's end time is passed first and
        // A's second. Any other band type on A, including null, reverses that order.
        return "OFFPEAK".equals(tariffZoneA.getBandType())
            ? new ChargePeriod(tariffZoneB.getEndTime(), tariffZoneA.getEndTime())
            : new ChargePeriod(tariffZoneA.getEndTime(), tariffZoneB.getEndTime());
    }

    /**
     * Returns a {@link ChargePeriod} for up to three zones, ordered by the band type of the first zone.
     *
     * @param tariffZoneA The first TariffZone.
     * @param tariffZoneB The second TariffZone.
     * @param tariffZoneC The third TariffZone.
     * @return A {@link ChargePeriod} spanning the end times of the first two zones.
     */
    @NonNull
    private ChargePeriod createPeakChargePeriod(
        @NonNull TariffZone tariffZoneA,
        @NonNull TariffZone tariffZoneB,
        @Nullable TariffZone tariffZoneC) {

        // Without a third zone, fall back to the two-zone mapping.
        if (tariffZoneC == null) {
            return createOffpeakChargePeriod(tariffZoneA, tariffZoneB);
        }

        // Zone C's contents are never read; its presence only switches the test from "OFFPEAK" to
        // "PEAK". When A's band type is neither value, or is null, the two-zone path passes A's
        // end first but this path passes B's end first.
        return "PEAK".equals(tariffZoneA.getBandType())
            ? new ChargePeriod(tariffZoneA.getEndTime(), tariffZoneB.getEndTime())
            : new ChargePeriod(tariffZoneB.getEndTime(), tariffZoneA.getEndTime());
    }

    private boolean hasTariffs(@NonNull TariffSettings tariffSettings) {
        List<Tariff> tariffs = tariffSettings.getTariffs();
        return tariffs != null && !tariffs.isEmpty();
    }

    @NonNull
    public List<ChargePeriod> map(@NonNull TariffSettings tariffSettings) {
        // A null or empty tariff list yields the immutable empty list rather than a new ArrayList.
        if (!hasTariffs(tariffSettings)) {
            return Collections.emptyList();
        }
        ArrayList<ChargePeriod> periods = new ArrayList<>();
        for (Tariff tariff : tariffSettings.getTariffs()) {
            ChargePeriod chargePeriod = toChargePeriod(tariff);
            // Skips tariffs that could not be mapped, and zero-length periods whose start equals
            // their end.
            if (chargePeriod != null
                && !chargePeriod.startTime.equals(chargePeriod.endTime)) {
                periods.add(chargePeriod);
            }
        }
        return periods;
    }
}
