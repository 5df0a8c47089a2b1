/*
 * Holds the numeric unit conversions that the unit enums call, plus a few shared display
 * formatters. The static methods compute with BigDecimal at fixed scales, and several return 0 for
 * a negative input or a zero divisor. Each Converter instance pairs a decimal count, rounding mode
 * and format pattern: format rounds through roundValue, then applies the pattern.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.NonNull;

import com.prireto.jaguar.utils.UnitConverterUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class Converter {
    static double kmPerKwhToKwhPer100Km(double kmPerKwh) {
        // Zero returns 0 instead of letting BigDecimal.divide throw ArithmeticException; 4 km/kWh
        // gives 100 / 4 = 25 kWh per 100 km.
        return (kmPerKwh == 0) ? 0 : new BigDecimal(100).divide(new BigDecimal(kmPerKwh), 8, RoundingMode.HALF_EVEN).doubleValue();
    }

    static double kmPerKwhToKwhPer100Miles(double kmPerKwh) {
        // Divides the km figure by the km-to-miles rate at 8 decimals to get miles per kWh, then
        // 100 by that result at 7 decimals.
        return (kmPerKwh == 0) ? 0 : new BigDecimal(100).divide(new BigDecimal(kmPerKwh)
                .divide(UnitConverterUtils.KILOMETERS_TO_MILES_CONVERSION_RATE, 8, RoundingMode.HALF_EVEN), 7, RoundingMode.HALF_EVEN).doubleValue();
    }

    static double kmPerKwhToWhPerKm(double kmPerKwh) {
        // 4 km/kWh gives 1000 / 4 = 250 Wh per km.
        return (kmPerKwh == 0) ? 0 : new BigDecimal(1000).divide(new BigDecimal(kmPerKwh), 8, RoundingMode.HALF_EVEN).doubleValue();
    }

    static double kmPerKwhToWhPerMile(double kmPerKwh) {
        // Same two-step division as the kWh per 100 miles case, with 1000 on top and 8 decimals in
        // both steps.
        return (kmPerKwh == 0) ? 0 : new BigDecimal(1000).divide(new BigDecimal(kmPerKwh)
                .divide(UnitConverterUtils.KILOMETERS_TO_MILES_CONVERSION_RATE, 8, RoundingMode.HALF_EVEN), 8, RoundingMode.HALF_EVEN).doubleValue();
    }

    static double kmToMiles(double km) {
        if (km < 0) {
            return 0f;
        }
        return new BigDecimal(km).divide(UnitConverterUtils.KILOMETERS_TO_MILES_CONVERSION_RATE, 8, RoundingMode.HALF_EVEN)
                .doubleValue();
    }

    static double kmhToMph(double kmh) {
        // Unlike kmToMiles there is no clamp, so negative input stays negative; the fifth decimal
        // rounds half down.
        return new BigDecimal(kmh).divide(UnitConverterUtils.KILOMETERS_TO_MILES_CONVERSION_RATE, 5, RoundingMode.HALF_DOWN).doubleValue();
    }

    static double kwhToWh(double kwh) {
        if (kwh < 0) {
            return 0f;
        }
        return kwh * 1000;
    }

    static double lp100kmToKmPerLiter(double lp100km) {
        // Zero or negative returns 0 to avoid dividing by zero; 5 L/100 km gives 100 / 5 = 20 km
        // per litre.
        if (lp100km <= 0) {
            return 0d;
        }
        return new BigDecimal(100).divide(new BigDecimal(lp100km), 4, RoundingMode.HALF_EVEN).doubleValue();
    }

    static double roundLp100km(double lp100km) {
        if (lp100km < 0) {
            return 0d;
        }
        // Dividing by 1 at scale 4 only rounds, so 5.123456 becomes 5.1235.
        return new BigDecimal(lp100km).divide(new BigDecimal(1), 4, RoundingMode.HALF_EVEN).doubleValue();
    }

    static double lp100kmToMpgUk(double litersPer100Km) {
        if (litersPer100Km <= 0) {
            return 0d;
        }
        // RoundingMode.DOWN truncates at the fourth decimal, so the result never rounds up.
        return UnitConverterUtils.LITER_PER_100_KILOMETERS_TO_UK_MILES_PER_GALLON_CONVERSION_RATE.divide(new BigDecimal(litersPer100Km), 4, RoundingMode.DOWN).doubleValue();
    }

    static double lp100kmToMpgUs(double litersPer100Km) {
        if (litersPer100Km <= 0) {
            return 0d;
        }
        return UnitConverterUtils.LITER_PER_100_KILOMETERS_TO_US_MILES_PER_GALLON_CONVERSION_RATE.divide(new BigDecimal(litersPer100Km), 4, RoundingMode.DOWN).doubleValue();
    }

    static double roundKm(double km) {
        return new BigDecimal(km).setScale(4, RoundingMode.HALF_EVEN).doubleValue();
    }

    @NonNull
    String format(double raw) {
        // Uses the default locale, so the decimal separator can be a comma, such as "1,2" rather
        // than "1.2".
        return String.format(Locale.getDefault(), formatPattern, roundValue(raw));
    }

    double roundValue(double d) {
        if (d == 0) return 0;
        return new BigDecimal(d).setScale(decimalPlaces, roundingMode).doubleValue();
    }

    private Converter(int decimalPlaces, RoundingMode roundingMode, String formatPattern) {
        this.decimalPlaces = decimalPlaces;
        this.roundingMode = roundingMode;
        this.formatPattern = formatPattern;
    }

    private final int decimalPlaces;
    private final RoundingMode roundingMode;
    private final String formatPattern;

    // 1 decimal place, rounded half up to the nearest decimal place, formatted as %.1
    // e.g 1.151 = 1.2 and 1.149 = 1.1, -0.2501 = -0.3
    static final Converter journeyDetails = new AbstractConverter(1, RoundingMode.HALF_EVEN, "%.1f") {
        @Override
        double roundValue(double rawValue) {
            if (rawValue == 0) return 0;
            // Math.round moves exact halves toward positive infinity: 2.25 becomes 22.5, then 23,
            // then 2.3, while -2.25 becomes -2.2.
            return (double) Math.round(rawValue * 10) / 10;
        }
    };
    /**
     * setScale with HALF_EVEN sends an exact half to the even digit, so 2.25 gives "2.2" here but
     * "2.3" with journeyDetails.
     */
    static final Converter exhaustFluid = new Converter(1, RoundingMode.HALF_EVEN, "%.1f");

    // No decimal places, rounded towards zero.
    static final Converter serviceDistance = new Converter(0, RoundingMode.DOWN, "%.0f");

    static final Converter sendToCar = new Converter(1, RoundingMode.HALF_EVEN, "%.1f");

    public abstract static class AbstractConverter extends Converter {
        private AbstractConverter(int decimalPlaces, RoundingMode roundingMode, String formatPattern) {
            super(decimalPlaces, roundingMode, formatPattern);
        }
    }
}
