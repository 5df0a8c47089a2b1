/*
 * Charge rate units with their preference labels; MILES_PER_HOUR and KILOMETERS_PER_HOUR share the
 * same distance-per-hour label.
 */
package com.prireto.jaguar.api.units;

import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

public enum ChargeRateUnit {
    PERCENT_PER_HOUR(R.string.unit_preferences_charge_option_percentage_hr),
    MILES_PER_HOUR(R.string.unit_preferences_charge_option_dist_hr),
    KILOMETERS_PER_HOUR(R.string.unit_preferences_charge_option_dist_hr);

    @StringRes
    private final int chargeRateStringRes;

    ChargeRateUnit(@StringRes int chargeRateStringRes) {
        this.chargeRateStringRes = chargeRateStringRes;
    }
}
