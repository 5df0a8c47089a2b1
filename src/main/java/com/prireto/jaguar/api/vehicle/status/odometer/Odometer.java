/*
 * Holds odometer readings reported in several units and reduces them to one whole kilometre figure
 * and one whole mile figure. Setters or Gson fill the raw fields. Each getter then takes the first
 * usable reading in a fixed priority order and converts it with UnitConverterUtils.
 */
package com.prireto.jaguar.api.vehicle.status.odometer;

import androidx.annotation.Keep;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.utils.UnitConverterUtils;

@Keep
public class Odometer {
    /**
     * Initial value of every reading field, so a unit that is never set or deserialized counts as
     * absent.
     */
    @VisibleForTesting
    public static final int ODOMETER_VALUE_NOT_VALID = -1;
    /**
     * Marker for a reading the vehicle does not support; isValueValid rejects it just as it
     * rejects a negative value.
     */
    @VisibleForTesting
    public static final int ODOMETER_VALUE_NOT_IMPLEMENTED = 0x7fffffff;

    @SerializedName("odometerDefaultValue")
    private int odometerDefaultValue = ODOMETER_VALUE_NOT_VALID;
    @SerializedName("meters")
    private int meters = ODOMETER_VALUE_NOT_VALID;
    @SerializedName("miles")
    private int miles = ODOMETER_VALUE_NOT_VALID;
    @SerializedName("deciMiles")
    private int deciMiles = ODOMETER_VALUE_NOT_VALID;

    /**
     * Each flag decides whether its reading goes through a unit conversion; left false, the raw
     * number is returned unchanged.
     */
    @SerializedName("meterResolution")
    private boolean meterResolution;
    @SerializedName("milesResolution")
    private boolean milesResolution;
    @SerializedName("deciMilesResolution")
    private boolean deciMilesResolution;

    /**
     * Zero passes; negatives and the not-implemented marker fail.
     */
    private boolean isValueValid(int value) {
        return value >= 0 && value != ODOMETER_VALUE_NOT_IMPLEMENTED;
    }

    /**
     * Prefers meters, then the default reading, and otherwise returns the not-valid marker;
     * conversion results are truncated by the int cast.
     */
    private int getDistanceInKilometers() {
        if (isValueValid(meters)) {
            return (int) (meterResolution ? UnitConverterUtils.metersToKilometers(meters) : meters);
        } else if (isValueValid(odometerDefaultValue)) {
            // the default value is given in meters
            return (int) UnitConverterUtils.metersToKilometers(odometerDefaultValue);
        }
        return ODOMETER_VALUE_NOT_VALID;
    }

    /**
     * Tries deciMiles, then miles, then the meter-based default. Example: with deciMiles at the
     * not-implemented marker and miles = 120 with milesResolution false, the first branch is
     * skipped and 120 is returned.
     */
    private int getDistanceInMiles() {
        if (isValueValid(deciMiles)) {
            return (int) (deciMilesResolution ? UnitConverterUtils.deciMilesToMiles(deciMiles) : deciMiles);
        } else if (isValueValid(miles)) {
            return (int) (milesResolution ? UnitConverterUtils.deciMilesToMiles(miles) : miles);
        } else if (isValueValid(odometerDefaultValue)) {
            // the default value is given in meters
            return (int) UnitConverterUtils.metersToMiles(odometerDefaultValue);
        }
        return ODOMETER_VALUE_NOT_VALID;
    }

    public int getImperialValue() {
        return getDistanceInMiles();
    }
    public int getMetricValue() {
        return getDistanceInKilometers();
    }

    /**
     * Valid only when both the metric and the imperial lookups find a usable reading.
     */
    public boolean isValid() {
        return getMetricValue() >= 0 && getImperialValue() >= 0;
    }

    public void setDeciMiles(int deciMiles) {
        this.deciMiles = deciMiles;
    }

    public void setDeciMilesResolution(boolean deciMilesResolution) {
        this.deciMilesResolution = deciMilesResolution;
    }

    public void setDefaultValue(int defaultValue) {
        this.odometerDefaultValue = defaultValue;
    }

    public void setMeterResolution(boolean meterResolution) {
        this.meterResolution = meterResolution;
    }

    public void setMeters(int meters) {
        this.meters = meters;
    }

    public void setMiles(int miles) {
        this.miles = miles;
    }

    public void setMilesResolution(boolean milesResolution) {
        this.milesResolution = milesResolution;
    }
}
