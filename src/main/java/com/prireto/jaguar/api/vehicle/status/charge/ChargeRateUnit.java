/*
 * Enum of the three charging-rate kinds. Each constant holds a title string resource, a unit
 * string resource and a mutable text value. Every constant starts with a null value, which
 * Charge's setters later overwrite.
 */
package com.prireto.jaguar.api.vehicle.status.charge;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

@SuppressWarnings("unused")
public enum ChargeRateUnit {
    EV_CHARGING_RATE_SOC_PER_HOUR (null, R.string.charge_details_subtitle_charging_rate_percent, R.string.units_percent),

    EV_CHARGING_RATE_MILES_PER_HOUR (null, R.string.charge_details_subtitle_charging_rate_h, R.string.units_mi),

    EV_CHARGING_RATE_KM_PER_HOUR (null, R.string.charge_details_subtitle_charging_rate_h, R.string.units_km)
    ;

    private final int resId;
    private final int unitId;
    /**
     * Mutable state on a singleton constant. Whatever was written last is what every holder of the
     * constant reads.
     */
    private String value;

    ChargeRateUnit(@Nullable final String value, @StringRes final int resId, @StringRes final int unitId) {
        this.value = value;
        this.resId = resId;
        this.unitId = unitId;
    }

    @StringRes
    public int getResId() {
        return resId;
    }

    @StringRes
    public int getUnitId() {
        return unitId;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * Valid only if the text parses to a positive double. For example, null, "null", "abc", "0"
     * and "-3" are invalid, while "0.5" is valid.
     */
    public boolean isValid() {
        if (value == null) return false;
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

}
