/*
 * Chooses one of four plans by comparing the minutesOfDay values of start and stop, then returns
 * the settings the chosen plan built in its constructor. Each plan produces a single enabled
 * tariff that repeats daily. In every plan, the zone ending at start is PEAK and the zone ending
 * at stop is OFF_PEAK. The three-zone plans add a closing zone C that ends at HourMinute's default
 * start and carries the same band as zone A.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import static com.prireto.jaguar.feature.schedules.data.model.TariffZoneName.TARIFF_ZONE_A;
import static com.prireto.jaguar.feature.schedules.data.model.TariffZoneName.TARIFF_ZONE_B;
import static com.prireto.jaguar.feature.schedules.data.model.TariffZoneName.TARIFF_ZONE_C;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.data.model.BandType;
import com.prireto.jaguar.feature.schedules.data.model.TariffZoneName;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Converts a start and stop time into tariff settings.
 */
public class TariffSettingsGenerator {

    /**
     * The constructor calls the abstract createTariff before any subclass field is initialised, so
     * implementations must rely only on their arguments.
     */
    abstract static class TariffPlan {
        private final TariffSettings settings;

        TariffPlan(HourMinute start, HourMinute stop) {
            List<Tariff> tariffs = new ArrayList<>();
            tariffs.add(createTariff(start, stop));
            settings = new TariffSettings(tariffs);
        }

        @NonNull
        abstract Tariff createTariff(HourMinute start, HourMinute stop);

        @NonNull
        public TariffSettings getSettings() {
            return settings;
        }

        /**
         * Shared by every plan. The zone keeps the hour and minute values read from endTime at
         * this moment.
         */
        @NonNull
        protected TariffZone createZone(@TariffZoneName String zoneName,
                                        @BandType String bandType,
                                        HourMinute endTime) {
            return TariffZone.Builder.create()
                    .setZoneName(zoneName)
                    .setBandType(bandType)
                    .setEndTime(endTime)
                    .build();
        }
    }

    /**
     * Example: for start 08:00 and stop 17:00, the zones are A PEAK to 08:00, B OFF_PEAK to 17:00,
     * then C PEAK to the default start.
     */
    private static class PeakFirstPlan extends TariffPlan {
        PeakFirstPlan(HourMinute start, HourMinute stop) {
            super(start, stop);
        }

        @NonNull
        @Override
        Tariff createTariff(HourMinute start, HourMinute stop) {
            Tariff.Builder builder = Tariff.Builder.create();
            builder.addTariffZone(createZone(TARIFF_ZONE_A, BandType.PEAK, start));
            builder.addTariffZone(createZone(TARIFF_ZONE_B, BandType.OFF_PEAK, stop));
            builder.addTariffZone(createZone(TARIFF_ZONE_C, BandType.PEAK, HourMinute.Companion.defaultStart()));
            builder.setEnabled(true);
            builder.setRepeatDaily();
            return builder.build();
        }
    }

    /**
     * Mirror of PeakFirstPlan. For start 22:00 and stop 06:00, the zones are A OFF_PEAK to 06:00,
     * B PEAK to 22:00, then C OFF_PEAK to the default start.
     */
    private static class OffPeakFirstPlan extends TariffPlan {
        OffPeakFirstPlan(HourMinute start, HourMinute stop) {
            super(start, stop);
        }

        @NonNull
        @Override
        Tariff createTariff(HourMinute start, HourMinute stop) {
            Tariff.Builder builder = Tariff.Builder.create();
            builder.addTariffZone(createZone(TARIFF_ZONE_A, BandType.OFF_PEAK, stop));
            builder.addTariffZone(createZone(TARIFF_ZONE_B, BandType.PEAK, start));
            builder.addTariffZone(createZone(TARIFF_ZONE_C, BandType.OFF_PEAK, HourMinute.Companion.defaultStart()));
            builder.setEnabled(true);
            builder.setRepeatDaily();
            return builder.build();
        }
    }

    /**
     * A PEAK ending at start and B OFF_PEAK ending at stop, with no closing zone.
     */
    private static class EndsAtMidnightPlan extends TariffPlan {
        EndsAtMidnightPlan(HourMinute start, HourMinute stop) {
            super(start, stop);
        }

        @Override
        Tariff createTariff(HourMinute start, HourMinute stop) {
            Tariff.Builder builder = Tariff.Builder.create();
            builder.addTariffZone(createZone(TARIFF_ZONE_A, BandType.PEAK, start));
            builder.addTariffZone(createZone(TARIFF_ZONE_B, BandType.OFF_PEAK, stop));
            builder.setEnabled(true);
            builder.setRepeatDaily();
            return builder.build();
        }
    }

    /**
     * Lists the OFF_PEAK zone that ends at stop before the PEAK zone that ends at start.
     */
    private static class StartsAtMidnightPlan extends TariffPlan {
        StartsAtMidnightPlan(HourMinute start, HourMinute stop) {
            super(start, stop);
        }

        @Override
        Tariff createTariff(HourMinute start, HourMinute stop) {
            Tariff.Builder builder = Tariff.Builder.create();
            builder.addTariffZone(createZone(TARIFF_ZONE_A, BandType.OFF_PEAK, stop));
            builder.addTariffZone(createZone(TARIFF_ZONE_B, BandType.PEAK, start));
            builder.setEnabled(true);
            builder.setRepeatDaily();
            return builder.build();
        }
    }

    @Inject
    public TariffSettingsGenerator() {
    }

    /**
     * Both arguments must be non-null, because minutesOfDay is called on each one right away.
     */
    @NonNull
    public static TariffSettings create(HourMinute start,
                                        HourMinute stop) {

        TariffPlan plan;
        int startminute = start.minutesOfDay();
        int stopminute = stop.minutesOfDay();

        // A start or stop at midnight needs two zones, any other pair three.
        if (startminute == 0) {
            // This test runs before the stop test, so a start and stop both at zero take this
            // plan.
            plan = new StartsAtMidnightPlan(start, stop);
        } else if (stopminute == 0) {
            plan = new EndsAtMidnightPlan(start, stop);
        } else if (startminute < stopminute) {
            // Example: a start count of 480 and a stop count of 1020 choose this plan.
            plan = new PeakFirstPlan(start, stop);
        } else {
            // Takes a start after the stop, e.g. counts of 1320 and 360. It also takes equal
            // non-zero counts, because the strict comparison above fails for them.
            plan = new OffPeakFirstPlan(start, stop);
        }

        return plan.getSettings();
    }

}
