/*
 * Converts distances given in kilometres into the user's unit and formats them. fromString picks
 * KM for metric unit strings and MILES otherwise. getDistanceString looks up the Converter for a
 * FormattingRule and formats convert's result, while getUnit returns the unit label, with MILES
 * choosing a plural form from the converted value. toRaw returns the matching string held in Unit.
 */
package com.prireto.jaguar.api.units;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

public enum Distance {
    KM(R.string.units_km, R.plurals.units_kilometres) {
        @Override
        double convert(double kilometres) {
            return Converter.roundKm(kilometres);
        }

        @NonNull
        public String getUnit(Context context, double kilometres) {
            // The value is ignored; kilometres always use the singular label.
            return context.getResources().getString(getSingularDistanceUnitId());
        }
    },
    MILES(R.string.units_mi, R.plurals.units_miles) {
        @Override
        double convert(double kilometres) {
            // kmhToMph serves here as a plain division by the km-to-miles rate, giving miles to 5
            // decimals.
            return Converter.kmhToMph(kilometres);
        }

        @NonNull
        public String getUnit(Context context, double kilometres) {
            double distance = convert(kilometres);
            // Values below 1 ask for quantity 2, and larger ones round up unless the fraction is
            // under 0.01: 0.5 gives 2, 1.005 gives 1 and 1.2 gives 2.
            int i = (distance < 1.0) ? 2 : (int) (distance + 0.99);
            return context.getResources().getQuantityString(getPluralDistanceUnitId(), i);
        }
    };
    @StringRes
    private final int stringId;
    @PluralsRes
    private final int pluralId;

    @NonNull
    public static Distance fromString(@Nullable String s) {
        return UnitsParser.isMetricDistance(s) ? KM : MILES;
    }

    public @interface Unit {
        String KILOMETERS = "Km";
        String MILES = "Miles";

    }

    abstract double convert(double kilometres);

    @NonNull
    public abstract String getUnit(Context context, double kilometres);

    public static Double MAX_VALUE_KM() {
        return 999D;
    }

    public static Double METRES_IN_KM() {
        return 1000D;
    }

    private Converter getConverter(FormattingRule formattingRule) {
        switch (formattingRule) {
            // default sits with JOURNEY_DETAILS, so any other rule uses journeyDetails; a null
            // rule throws NullPointerException in the switch.
            default:
            case JOURNEY_DETAILS:
                return Converter.journeyDetails;
            case EXHAUST_FLUID:
                return Converter.exhaustFluid;
            case SERVICE_DISTANCE:
                return Converter.serviceDistance;
            case SEND_TO_CAR:
                return Converter.sendToCar;

        }
    }

    @Nullable
    public String getDistanceString(Double distance, FormattingRule formattingRule) {
        // Null or negative kilometres give null rather than a formatted string.
        if (distance == null || distance < 0) {
            return null;
        }
        return getConverter(formattingRule).format(convert(distance));
    }

    @Nullable
    public String getDistanceValue(Double distance, FormattingRule formattingRule) {
        if (distance == null || distance < 0) {
            return null;
        }
        return getConverter(formattingRule).format(convert(distance));
    }

    @PluralsRes
    public int getPluralDistanceUnitId() {
        return pluralId;
    }

    @StringRes
    public int getSingularDistanceUnitId() {
        return stringId;
    }

    @NonNull
    public String toRaw() {
        // Any constant other than MILES maps to the kilometres string.
        switch (this) {
            case MILES:
                return Unit.MILES;
            case KM:
            default:
                return Unit.KILOMETERS;
        }
    }

    Distance(@StringRes int stringId, @PluralsRes int pluralId) {
        this.stringId = stringId;
        this.pluralId = pluralId;
    }
}
