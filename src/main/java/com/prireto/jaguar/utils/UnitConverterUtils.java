/*
 * Converts distance and volume readings between metric and imperial units by dividing with
 * BigDecimal and rounding explicitly, then returning a double or an integer. The methods share
 * only the constants and are otherwise independent. The scale and rounding mode in each method set
 * its precision: three decimals for meters and deci-miles, one decimal for litres, gallons and
 * Double kilometres, and whole numbers for the int and Integer kilometre overloads.
 */
package com.prireto.jaguar.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverterUtils {
    /**
     * Meters in one mile; the value is divided by this, not multiplied.
     */
    public static final BigDecimal METERS_TO_MILES_CONVERSION_RATE = new BigDecimal("1609.3440058");
    public static final BigDecimal KILOMETERS_TO_MILES_CONVERSION_RATE = new BigDecimal("1.6093440058");
    public static final BigDecimal LITER_PER_100_KILOMETERS_TO_US_MILES_PER_GALLON_CONVERSION_RATE = new BigDecimal("235.215");
    public static final BigDecimal LITER_PER_100_KILOMETERS_TO_UK_MILES_PER_GALLON_CONVERSION_RATE = new BigDecimal("282.481");

    public static final BigDecimal LITER_PER_UK_GALLON = new BigDecimal("4.54609");
    public static final BigDecimal LITER_PER_US_GALLON = new BigDecimal("3.78541");

    public static final BigDecimal DECI_CONVERSION_RATE = new BigDecimal(10);
    public static final BigDecimal KILO_CONVERSION_RATE = new BigDecimal(1000);
    /**
     * Used as BigDecimal scales, meaning digits after the decimal point.
     */
    private static final int ONE = 1;
    private static final int THREE = 3;

    public static double metersToMiles(int uom) {
        // For example, 5000 m / 1609.344 = 3.10686, which rounds to 3.107 miles.
        return new BigDecimal(uom).divide(METERS_TO_MILES_CONVERSION_RATE, THREE, RoundingMode.HALF_EVEN).doubleValue();
    }

    public static double metersToKilometers(int uom) {
        return new BigDecimal(uom).divide(KILO_CONVERSION_RATE, THREE, RoundingMode.HALF_EVEN).doubleValue();
    }

    public static double deciMilesToMiles(int uom) {
        // 123 deci-miles gives 12.3 miles.
        return new BigDecimal(uom).divide(DECI_CONVERSION_RATE, THREE, RoundingMode.HALF_EVEN).doubleValue();
    }

    public static Integer kilometersToMiles(Integer kilometers) {
        if (kilometers == null) {
            return null;
        }

        // Dividing without a scale keeps the dividend's scale of 0, so the result is whole miles
        // rounded half-even: 100 km gives 62.137, which becomes 62. Null input returns null.
        return new BigDecimal(kilometers).divide(KILOMETERS_TO_MILES_CONVERSION_RATE, RoundingMode.HALF_EVEN).intValue();
    }

    public static int kilometersToMiles(int kilometers, RoundingMode roundingMode) {
        // The caller chooses the rounding; with RoundingMode.CEILING, 100 km gives 63 instead of
        // 62.
        return new BigDecimal(kilometers).divide(KILOMETERS_TO_MILES_CONVERSION_RATE, roundingMode).intValue();
    }

    public static Double kilometersToMiles(Double kilometers) {
        if (kilometers == null) {
            return null;
        }

        // new BigDecimal(double) takes the exact binary value of the double before the division to
        // one decimal, so 10.0 km gives 6.2.
        return new BigDecimal(kilometers).divide(KILOMETERS_TO_MILES_CONVERSION_RATE, ONE, RoundingMode.HALF_EVEN).doubleValue();
    }

    public static double literToLiter(double uom) {
        if (uom == 0.0D) {
            return 0.0D;
        }
        // Rounds to one decimal place, so 12.36 gives 12.4.
        return new BigDecimal(uom).setScale(ONE, RoundingMode.HALF_EVEN).stripTrailingZeros().doubleValue();
    }

    public static double literToUKGallon(double uom) {
        if (uom == 0.0D) {
            return 0.0D;
        }
        // 10 L / 4.54609 = 2.1997, which rounds to 2.2 UK gallons.
        return new BigDecimal(uom).divide(LITER_PER_UK_GALLON, ONE, RoundingMode.HALF_EVEN).stripTrailingZeros().doubleValue();
    }

    public static double literToUSGallon(double uom) {
        if (uom == 0.0D) {
            return 0.0D;
        }
        // 10 L / 3.78541 = 2.6417, which rounds to 2.6 US gallons.
        return new BigDecimal(uom).divide(LITER_PER_US_GALLON, ONE, RoundingMode.HALF_EVEN).stripTrailingZeros().doubleValue();
    }
}
