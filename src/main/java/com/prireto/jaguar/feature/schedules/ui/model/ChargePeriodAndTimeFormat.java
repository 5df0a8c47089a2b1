package com.prireto.jaguar.feature.schedules.ui.model;

import androidx.annotation.NonNull;

import com.prireto.jaguar.feature.schedules.domain.model.chargeperiod.ChargePeriod;

/**
 * This holder class is used to hold the charge period along with 24 hour time format info
 * and whether it is the first item.
 */
public class ChargePeriodAndTimeFormat {

    @NonNull
    private ChargePeriod chargePeriod;

    @NonNull
    private Boolean is24HourFormat;

    @NonNull
    private Boolean isFirstItem;

    /**
     * The boxed Booleans are stored as passed. A null would only fail later, when a caller unboxes
     * a getter result.
     */
    public ChargePeriodAndTimeFormat(@NonNull ChargePeriod chargePeriod, @NonNull Boolean is24HourFormat, @NonNull Boolean isFirstItem) {
        this.chargePeriod = chargePeriod;
        this.is24HourFormat = is24HourFormat;
        this.isFirstItem = isFirstItem;
    }

    public ChargePeriod getChargePeriod() {
        return chargePeriod;
    }

    public Boolean is24HoursTimeFormat() {
        return is24HourFormat;
    }

    public Boolean isFirstItem() {
        return isFirstItem;
    }
}
