/*
 * Describes one tariff zone by name, band type and end time, serialized by Gson under zoneName,
 * bandType and endTime. Two package-level shortcuts produce fixed start and stop zones, and a
 * builder sets each field for the generator's plans.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import static com.prireto.jaguar.feature.schedules.data.model.TariffZoneName.TARIFF_ZONE_A;
import static com.prireto.jaguar.feature.schedules.data.model.TariffZoneName.TARIFF_ZONE_B;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.feature.schedules.data.model.BandType;
import com.prireto.jaguar.feature.schedules.data.model.TariffZoneName;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;

@Keep
public class TariffZone {
    @SerializedName("zoneName")
    private String zoneName;
    @SerializedName("bandType")
    private String bandType;
    @SerializedName("endTime")
    private EndTime endTime;

    /**
     * Zone A with band PEAK, ending at the given time; Tariff.Builder.setStartTime appends it.
     */
    static TariffZone createStart(int hour, int minute) {
        TariffZone zone = new TariffZone();
        zone.zoneName = TARIFF_ZONE_A;
        zone.bandType = BandType.PEAK;
        zone.endTime = new EndTime(hour, minute);
        return zone;
    }

    /**
     * Zone B with band OFF_PEAK, ending at the given time; Tariff.Builder.setStopTime appends it.
     */
    static TariffZone createStop(int hour, int minute) {
        TariffZone zone = new TariffZone();
        zone.zoneName = TARIFF_ZONE_B;
        zone.bandType = BandType.OFF_PEAK;
        zone.endTime = new EndTime(hour, minute);
        return zone;
    }

    public String getBandType() {
        return bandType;
    }

    public EndTime getEndTime() {
        return endTime;
    }

    public String getZoneName() {
        return zoneName;
    }

    public static class Builder {
        /**
         * Each builder owns one zone, and build() returns that same object. Reusing a builder
         * after build() alters the zone already returned, and any field left unset stays null.
         */
        private TariffZone zone = new TariffZone();

        public static Builder create() {
            return new Builder();
        }

        public TariffZone build() {
            return zone;
        }

        public Builder setBandType(@BandType String bandType) {
            zone.bandType = bandType;
            return this;
        }

        public Builder setEndTime(HourMinute hourMinute) {
            // Copies the hour and minute into a new EndTime, so the zone holds the values read at
            // this moment.
            zone.endTime = new EndTime(hourMinute.getHour(), hourMinute.getMinute());
            return this;
        }

        public Builder setZoneName(@TariffZoneName String zoneName) {
            zone.zoneName = zoneName;
            return this;
        }
    }
}
