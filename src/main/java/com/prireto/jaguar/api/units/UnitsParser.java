/*
 * Answers yes/no questions about a raw units string, which the unit types' fromString methods use
 * to pick a value. Most checks are case-insensitive substring searches through
 * StringUtils.containsIgnoreCase; the volume and distance checks also accept the whole string
 * equal to a unit system name, and the two energy-regenerated checks split on spaces and match
 * whole words instead. The nested annotation types only hold the strings the checks look for.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.utils.StringUtils;

/**
 * The Units Parser
 *
 * Provides functionality for parsing a string representing units of measurement.
 */
public abstract class UnitsParser {
    /**
     * String.split treats this as a regular expression, which matches exactly one space, so
     * doubled spaces give empty tokens.
     */
    private static String separator = " ";

    /**
     * Splits a units of measurements string into its components units
     * @param units The raw unit of measurements string
     */
    public static String[] splitUnits(@NonNull String units) {
        return units.split(separator);
    }

    /**
     * Exact, case-sensitive match against each token; callers lower-case both sides first.
     */
    private static boolean containsWord(@NonNull String units, @NonNull String unit) {
        String[] split = splitUnits(units);

        for (String s : split) {
            if(unit.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Temperature here is the nested constants type, not the enum, so the search string is
     * "Celsius". The metric and imperial system names also count as Celsius, so only a string with
     * none of the three, such as "us customary", gives false.
     */
    public static boolean isCelsius(@Nullable String temperature) {
        return StringUtils.containsIgnoreCase(temperature, Temperature.CELSIUS)
                || StringUtils.containsIgnoreCase(temperature, UnitSystem.METRIC)
                || StringUtils.containsIgnoreCase(temperature, UnitSystem.IMPERIAL);
    }

    public static boolean isDistPerkWh(@Nullable String unit) {
        return StringUtils.containsIgnoreCase(unit, EnergyConsumption.DIST_PER_KWH);
    }

    public static boolean isKWhPer100Dist(@Nullable String unit) {
        return StringUtils.containsIgnoreCase(unit, EnergyConsumption.KWH_PER_100_DIST);
    }

    public static boolean isWhPerDist(@Nullable String unit) {
        return StringUtils.containsIgnoreCase(unit, EnergyConsumption.WH_PER_DIST);
    }

    public static boolean isUSGallonsVolumeUnit(@Nullable String units) {
        return StringUtils.containsIgnoreCase(units, Volume.US_GALLONS.getUnit());
    }

    /**
     * Unlike the gallon search, "imperial" counts only when it is the whole string, ignoring case.
     */
    public static boolean isImperialVolumeUnit(@Nullable String units) {
        return UnitSystem.IMPERIAL.equalsIgnoreCase(units) ||
                StringUtils.containsIgnoreCase(units, Volume.UK_GALLONS.getUnit());
    }

    public static boolean isMetricVolumeUnit(@Nullable String units) {
        return UnitSystem.METRIC.equalsIgnoreCase(units) ||
                StringUtils.containsIgnoreCase(units, Volume.LITRES.getUnit());
    }

    public static boolean isMetricDistance(@Nullable String distanceUnit) {
        return UnitSystem.METRIC.equalsIgnoreCase(distanceUnit) ||
                StringUtils.containsIgnoreCase(distanceUnit, "Km");
    }

    public static boolean isDistancePerVolume(@Nullable final String units) {
        return StringUtils.containsIgnoreCase(units, Consumption.DIST_PER_VOL);
    }

    /**
     * Whole words keep "wh" and "kwh" apart: "Km Litres kWh" splits into "km", "litres" and "kwh",
     * so this returns true while isEnergyRegeneratedWh returns false, though "kwh" contains "wh".
     */
    public static boolean isEnergyRegeneratedKWh(@NonNull final String units) {
        return containsWord(units.toLowerCase(), "kWh".toLowerCase());
    }

    public static boolean isEnergyRegeneratedWh(@NonNull final String units) {
        return containsWord(units.toLowerCase(), "Wh".toLowerCase());
    }

    public @interface EnergyConsumption {
        String DIST_PER_KWH = "DistPerkWh";
        String KWH_PER_100_DIST = "kWhPer100Dist";
        String WH_PER_DIST = "WhPerDist";
    }

    public @interface Temperature {
        // String enumeration for Temperature
        String FAHRENHEIT = "Fahrenheit";
        String CELSIUS = "Celsius";
    }

    public @interface UnitSystem {
        // String enumeration for unit systems
        String METRIC = "metric";
        String IMPERIAL = "imperial";
        String US_CUSTOMARY = "us customary";
    }

    public @interface Consumption {
        String VOL_PER_DIST = "VolPerDist";
        String DIST_PER_VOL = "DistPerVol";
    }
}
