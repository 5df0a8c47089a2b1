/*
 * Models one indexed tariff whose definition holds the enabled flag, the repeat schedule and an
 * ordered zone list, plus a builder for making one in code. The builder mutates a single Tariff
 * that it creates up front, and build() returns that same object. Any builder call made after
 * build() still changes a Tariff that has already been handed out.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Tariff {
    @SerializedName("tariffIndex")
    private Integer tariffIndex;
    @SerializedName("tariffDefinition")

    private TariffDefinition tariffDefinition;

    @NonNull
    public TariffDefinition getTariffDefinition() {
        return tariffDefinition;
    }

    public Integer getTariffIndex() {
        return tariffIndex;
    }

    public static class Builder {

        /**
         * No builder method changes the index, so every Tariff built here has index 0.
         */
        private static final Integer DEFAULT_INDEX = 0;

        private Tariff tariff;

        /**
         * Starts from an empty TariffDefinition whose fields stay null until a setter fills them.
         */
        private Builder() {
            tariff = new Tariff();
            tariff.tariffIndex = DEFAULT_INDEX;
            tariff.tariffDefinition = new TariffDefinition();
        }

        @NonNull
        public static Builder create() {
            return new Builder();
        }

        @NonNull
        public Tariff build() {
            return tariff;
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            tariff.tariffDefinition.enabled = enabled;
            return this;
        }

        @NonNull
        public Builder setRepeatDaily() {
            tariff.tariffDefinition.repeatSchedule = RepeatSchedule.generateDaily();
            return this;
        }

        @NonNull
        public Builder addTariffZone(@NonNull TariffZone zone) {
            // The list is created on the first zone. Zones keep their insertion order, which is
            // also the order in which they are serialized.
            List<TariffZone> tariffZone = tariff.tariffDefinition.tariffZone;
            if (tariffZone == null) {
                tariffZone = new ArrayList<>(3);
                tariff.tariffDefinition.tariffZone = tariffZone;
            }
            tariffZone.add(zone);
            return this;
        }

        /**
         * Appends a zone A, PEAK zone ending at this time rather than replacing an existing zone,
         * so calling it twice yields two zones.
         */
        @NonNull
        public Builder setStartTime(int hour, int minute) {
            addTariffZone(TariffZone.createStart(hour, minute));
            return this;
        }

        /**
         * Works like setStartTime but appends a zone B, OFF_PEAK zone.
         */
        @NonNull
        public Builder setStopTime(int hour, int minute) {
            addTariffZone(TariffZone.createStop(hour, minute));
            return this;
        }

        @NonNull
        public Builder setStartTime(@NonNull HourMinute hourMinute) {
            return setStartTime(hourMinute.getHour(), hourMinute.getMinute());
        }

        @NonNull
        public Builder setStopTime(@NonNull HourMinute hourMinute) {
            return setStopTime(hourMinute.getHour(), hourMinute.getMinute());
        }
    }
}
