/*
 * Immutable pairing of a numeric rate and its unit, used for display formatting. Validity and the
 * unit string id come from the unit, not from this object's own value.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChargeRate {
    private final double value;
    @NonNull
    private final ChargeRateUnit unit;

    public ChargeRate(double value, @NonNull ChargeRateUnit unit) {
        super();
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) return false;
        if (!(o instanceof ChargeRate)) return false;
        ChargeRate rate = (ChargeRate)o;
        // A NaN value never equals itself here, so two rates holding NaN are never equal.
        if (value != rate.value) return false;
        if (unit != rate.unit) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0.0 and -0.0 are equal under equals, so both hash as 0.0.
        long bits = Double.doubleToLongBits(value == 0.0 ? 0.0 : value);
        return 31 * (int) (bits ^ (bits >>> 32)) + unit.hashCode();
    }

    /**
     * Gives null when the unit's stored value is not positive. Otherwise values below 1, such as
     * 0.4, show "<1", and larger ones are cut down to an integer, so 12.9 shows "12".
     */
    @Nullable
    public String getFormattedValue() {
        if (isValid()) {
            if (value < 1) return "<1";
            return Integer.toString((int) value);
        } else return null;
    }

    public int getUnitId() {
        return unit.getUnitId();
    }

    public boolean isValid() {
        return unit.isValid();
    }

}
