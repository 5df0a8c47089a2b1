package com.prireto.jaguar.api.units;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.utils.UnitConverterUtils;

import java.text.DecimalFormat;

/**
 * The Volume Enum (Litres/UkGallons/UsGallons)
 *
 * Provides conversion between volume units
 */
public enum Volume {
    /**
     * Each constant converts a value given in litres into its own unit.
     */
    LITRES(R.plurals.units_litres, Unit.LITRES) {
        @Override
        public double getVolumeValue(double valueInLitres) {
            return UnitConverterUtils.literToLiter(valueInLitres);
        }
    },
    UK_GALLONS(R.plurals.units_uk_gallons, Unit.UK_GALLONS) {
        @Override
        public double getVolumeValue(double value) {
            return UnitConverterUtils.literToUKGallon(value);
        }
    },
    US_GALLONS(R.plurals.units_us_gallons, Unit.US_GALLONS) {
        @Override
        public double getVolumeValue(double value) {
            return UnitConverterUtils.literToUSGallon(value);
        }
    };

    @Unit
    private final String unit;

    @PluralsRes
    private final int resId;

    /**
     * Creates a {@link Volume} enum from a string
     * @param volume - A string representing volume unit
     * @return The {@link Volume} enum type matching the input string
     */
    public static Volume fromString(String volume) {
        // The imperial check runs first. Any string that matches neither check, including an empty
        // one, gives LITRES.
        if (UnitsParser.isImperialVolumeUnit(volume)) {
            return UK_GALLONS;
        } else if (UnitsParser.isUSGallonsVolumeUnit(volume)) {
            return US_GALLONS;
        } else {
            return LITRES;
        }
    }

    @PluralsRes
    public int getResId() {
        return resId;
    }

    /**
     * This method returns same passed volume in some other unit.
     *
     * @param valueInLitres which we need to convert to required unit
     * @return volume in required unit
     */
    public abstract double getVolumeValue(final double valueInLitres);

    /**
     * totalVolume is in litres and is converted before the plural form is chosen.
     */
    public String getVolumeUnit(Context context, double totalVolume) {
        final double value = Volume.this.getVolumeValue(totalVolume);
        //Add 0.99 to get the correct ceiling without applying ceil
        int quantity = value < 1 ? 2 : (int) (value + 0.99);
        return context.getResources().getQuantityString(Volume.this.getResId(), quantity);
    }

    public static String asString(double volume) {
        // At most two decimals, without trailing zeros, in the default locale: 3.456 gives "3.46"
        // and 2.0 gives "2".
        return new DecimalFormat("0.##").format(volume);
    }

    @NonNull
    public String toRaw() {
        switch (this) {
            case UK_GALLONS:
                return Unit.UK_GALLONS;
            case US_GALLONS:
                return Unit.US_GALLONS;
            case LITRES:
            default:
                return Unit.LITRES;
        }
    }

    @Unit
    public String getUnit() {
        return unit;
    }
    Volume(@PluralsRes int resId, @Unit String unit) {
        this.resId = resId;
        this.unit = unit;
    }

    public @interface Unit {
        // String enumeration for volume
        String LITRES = "Litres";
        String UK_GALLONS = "UkGallons";
        String US_GALLONS = "UsGallons";
    }
}
