package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;

/**
 * The Temperature Enum (Celsius/Fahrenheit)
 *
 * Provides the temperature units and their raw string forms.
 */
public enum Temperature {
    CELSIUS,
    FAHRENHEIT;

    /**
     * Creates a {@link Temperature} enum from a string
     * @param temperature - A string representing temperature unit
     * @return The {@link Temperature} enum type matching the input string
     */
    public static Temperature fromString(String temperature) {
        // Only strings containing "Celsius", "metric" or "imperial" (any case) give CELSIUS. Every
        // other string falls through to FAHRENHEIT.
        return UnitsParser.isCelsius(temperature) ? CELSIUS : FAHRENHEIT;
    }

    @NonNull
    public String toRaw() {
        // Falls back to the Celsius string, so the result is never null.
        switch (this) {
            case FAHRENHEIT:
                return Unit.FAHRENHEIT;
            case CELSIUS:
            default:
                return Unit.CELSIUS;
        }
    }

    public @interface Unit {
        // String enumeration for Temperature
        String FAHRENHEIT = "Fahrenheit";
        String CELSIUS = "Celsius";
    }
}
