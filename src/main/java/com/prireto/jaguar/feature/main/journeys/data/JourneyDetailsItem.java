/*
 * Turns one journey's raw details into a display-ready list row. The static format method stores
 * the raw numbers together with unit objects chosen from the user's distance and efficiency
 * settings, and it precomputes the address texts and a duration at minute resolution. The getters
 * then render strings on demand through those unit objects. For a missing or out-of-range value
 * they usually return null, while the date and time getters return an empty string instead. Only
 * swipeState can change after construction, and equals and hashCode leave it out, so changing it
 * never affects equality.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.journey.JourneyDetails;
import com.prireto.jaguar.api.journey.Position;
import com.prireto.jaguar.api.units.AverageSpeed;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.Efficiency;
import com.prireto.jaguar.api.units.EnergyConsumption;
import com.prireto.jaguar.api.units.EnergyRegenerated;
import com.prireto.jaguar.api.units.FormattingRule;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.utils.UnitConverterUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatterBuilder;

import timber.log.Timber;

public class JourneyDetailsItem implements Serializable, JourneyDetailsListItem {

    /**
     * The standard period type minus seconds and milliseconds, so a duration carries fields from
     * years down to minutes only.
     */
    private static final PeriodType periodType = PeriodType.standard().withSecondsRemoved().withMillisRemoved();
    private final Double averageEnergyConsumption;
    private final Double averageSpeedValue;
    private final AverageSpeed averageSpeedUnit;
    private final Double averagePhevFuelConsumption;
    /**
     * Kilometres; distanceUnit converts this for display.
     */
    private final Double distanceKm;
    private final Distance distanceUnit;
    private final Double efficiencyValue;
    private final Efficiency efficiencyUnit;
    private final EnergyConsumption energyConsumptionUnit;
    private final Double electricalConsumption;
    private final Double electricalRegeneration;
    private final EnergyRegenerated energyRegeneratedUnit;
    private final Double energyRegenerated;
    private final String endLocationDescription;
    private final Date endTime;
    private final Period duration;
    /**
     * Kilometres, derived in format from the journey's EV distance in metres; null when the source
     * has none.
     */
    private final Double evDistanceKm;
    private final long id;
    /**
     * Start time in epoch milliseconds, or 0 when the journey has no start time.
     */
    private final long journeyDayTimestamp;
    private final String startLocationDescription;
    private final Date startTime;
    /**
     * UI swipe state, the only mutable field; equals and hashCode ignore it.
     */
    @NonNull
    private SwipeState swipeState;

    /**
     * Private, so instances come only from format, which derives every field from a
     * JourneyDetails.
     */
    private JourneyDetailsItem(long id,
                               Date startTime, Date endTime,
                               String startLocationDescription, String endLocationDescription,
                               Period duration,
                               Efficiency efficiencyUnit,
                               Double efficiencyValue, AverageSpeed averageSpeedUnit, Double averageSpeedValue,
                               Distance distanceUnit,
                               Double distanceKm,
                               EnergyConsumption energyConsumptionUnit,
                               Double electricalConsumption,
                               Double electricalRegeneration, EnergyRegenerated energyRegeneratedUnit,
                               Double energyRegenerated, Double averageEnergyConsumption,
                               Double evDistanceKm,
                               Double averagePhevFuelConsumption,
                               long journeyDayTimestamp,
                               @NonNull SwipeState swipeState) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startLocationDescription = startLocationDescription;
        this.endLocationDescription = endLocationDescription;
        this.distanceKm = distanceKm;
        this.duration = duration;
        this.averageSpeedValue = averageSpeedValue;
        this.efficiencyValue = efficiencyValue;
        this.efficiencyUnit = efficiencyUnit;
        this.averageSpeedUnit = averageSpeedUnit;
        this.distanceUnit = distanceUnit;
        this.energyConsumptionUnit = energyConsumptionUnit;
        this.electricalConsumption = electricalConsumption;
        this.electricalRegeneration = electricalRegeneration;
        this.energyRegeneratedUnit = energyRegeneratedUnit;
        this.energyRegenerated = energyRegenerated;
        this.averageEnergyConsumption = averageEnergyConsumption;
        this.evDistanceKm = evDistanceKm;
        this.averagePhevFuelConsumption = averagePhevFuelConsumption;
        this.journeyDayTimestamp = journeyDayTimestamp;
        this.swipeState = swipeState;
    }

    /**
     * Formats the value only when it lies between 0 and Distance.MAX_VALUE_KM() inclusive. A null
     * value, an out-of-range value such as -1.0, or any exception thrown during formatting all
     * give null, which the view can treat as "no value".
     */
    @Nullable
    private String formatDistance(Double distance) {
        try {
            if (distance != null && distance >= 0.0 && distance <= Distance.MAX_VALUE_KM()) {
                return distanceUnit.getDistanceValue(distance, FormattingRule.JOURNEY_DETAILS);
            }
        } catch (final Exception e) {
            // no-op
        }

        return null;
    }

    /**
     * Returns null when either time is missing or the start is after the end. Both ends are cut to
     * the whole minute before subtracting, so 10:00:59 to 10:01:00 gives 1 minute, while 10:00:00
     * to 10:00:59 gives 0 minutes.
     */
    private static Period calculatePeriod(Date startTime, Date endTime) {
        if (startTime == null || endTime == null || startTime.after(endTime)) {
            return null;
        }

        final DateTime jodaEndTime = new DateTime(endTime.getTime());
        final DateTime jodaStartTime = new DateTime(startTime.getTime());

        final DateTime jodaEndTimeTruncated = jodaEndTime.withSecondOfMinute(0).withMillisOfSecond(0);
        final DateTime jodaStartTimeTruncated = jodaStartTime.withSecondOfMinute(0).withMillisOfSecond(0);

        return new Period(jodaStartTimeTruncated, jodaEndTimeTruncated, periodType);
    }

    /**
     * Uses the locale's LONG date style and builds a new formatter on each call. A null date
     * yields an empty string, never null.
     */
    @NonNull
    private static String formatDate(@Nullable final Date date, @NonNull final Locale locale) {
        if (date == null) {
            return "";
        }
        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale);
        return dateFormat.format(date);
    }

    /**
     * Uses the locale's SHORT time style; a null time yields an empty string.
     */
    @NonNull
    private static String formatTime(@Nullable final Date time, @NonNull final Locale locale) {
        if (time == null) {
            return "";
        }
        final DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        return dateFormat.format(time);
    }

    /**
     * Prefers the full address. Otherwise it falls back in this order: "City (PostalCode)", then
     * "City, Region", then the postal code alone, then the region alone, and finally an empty
     * string. For example, a position with a city C and a region R but no postal code gives "C,
     * R".
     */
    private static String formatAddress(Position position) {
        if (position == null) {
            return "";
        }

        if (position.getAddress() != null) {
            return position.getAddress();
        }

        if (position.getCity() != null && position.getPostalCode() != null) {
            return position.getCity() + " (" + position.getPostalCode() + ")";
        } else if (position.getCity() != null && position.getRegion() != null) {
            return position.getCity() + ", " + position.getRegion();
        } else if (position.getPostalCode() != null) {
            return position.getPostalCode();
        } else if (position.getRegion() != null) {
            return position.getRegion();
        } else {
            return "";
        }
    }

    /**
     * Yields 0 when the start time is missing, so such an item reports the epoch as its day
     * timestamp.
     */
    private static long startTimeMillis(final JourneyDetails journeyDetails) {
        return journeyDetails.getStartTime() != null ? journeyDetails.getStartTime().getTime() : 0;
    }

    /**
     * Every unit object is chosen from selectedDistanceUnit, and the efficiency unit also uses
     * selectedEfficiency; either setting may be null. The distance and EV distance in metres are
     * truncated with intValue before conversion to kilometres, so 1500.9 m is passed on as 1500. A
     * missing distance stays null rather than becoming zero.
     */
    public static JourneyDetailsItem format(final long id,
                                            @NonNull final JourneyDetails journeyDetails,
                                            @Nullable final String selectedDistanceUnit,
                                            @NonNull final SwipeState swipeState,
                                            @Nullable final String selectedEfficiency) {
        return new JourneyDetailsItem(id, journeyDetails.getStartTime(), journeyDetails.getEndTime(),
                formatAddress(journeyDetails.getStartPosition()),
                formatAddress(journeyDetails.getEndPosition()),
                calculatePeriod(journeyDetails.getStartTime(), journeyDetails.getEndTime()),
                Efficiency.getEfficiency(selectedDistanceUnit, selectedEfficiency),
                journeyDetails.getEfficiency(),
                AverageSpeed.getAverageSpeed(selectedDistanceUnit),
                journeyDetails.getAverageSpeed(),
                Distance.fromString(selectedDistanceUnit),
                journeyDetails.getDistanceInMetres() != null ? Double.valueOf(UnitConverterUtils.metersToKilometers(journeyDetails.getDistanceInMetres().intValue())) : null,
                EnergyConsumption.fromString(selectedDistanceUnit),
                journeyDetails.getElectricalConsumption(),
                journeyDetails.getElectricalRegeneration(),
                EnergyRegenerated.fromString(selectedDistanceUnit),
                journeyDetails.getEnergyRegenerated(),
                journeyDetails.getAverageEnergyConsumption(),
                journeyDetails.getEvDistanceInMeters() == null ? null : Double.valueOf(UnitConverterUtils.metersToKilometers(journeyDetails.getEvDistanceInMeters().intValue())),
                journeyDetails.getAveragePHEVFuelConsumption(),
                startTimeMillis(journeyDetails),
                swipeState);
    }

    /**
     * Null input gives null. A zero value gives the unit's maximum-value string when the unit id
     * is kpl or L/100km; for other units it gives the unconverted zero formatted by the unit. Any
     * raw value up to 1.13 also short-circuits to the maximum-value string before conversion; for
     * example, 0.5 returns MAX_VALUE_STRING(). Otherwise the value is converted, and it is still
     * replaced by the maximum-value string when the unit's MAX_VALUE check accepts the converted
     * number.
     */
    @Nullable
    private String formatEfficiency(final Double efficiency) {
        if (efficiency == null) {
            return null;
        }
        if (efficiency == 0.0d) {
            if (efficiencyUnit.getEfficiencyUnitId() == R.string.units_kpl || efficiencyUnit.getEfficiencyUnitId() == R.string.units_lp100km) {
                return efficiencyUnit.MAX_VALUE_STRING();
            } else {
                return efficiencyUnit.asString(0.0d);
            }
        }
        if (efficiency <= 1.13d) {
            return efficiencyUnit.MAX_VALUE_STRING();
        }
        final double convertedValue = efficiencyUnit.convert(efficiency);
        if (efficiencyUnit.MAX_VALUE(convertedValue)) {
            return efficiencyUnit.MAX_VALUE_STRING();
        }
        return efficiencyUnit.asString(convertedValue);
    }

    /**
     * Compares every data field. The unit objects are compared by reference, and the nullable
     * numbers and dates with Objects.equals. swipeState is not compared, so an item still equals
     * its counterpart after being swiped.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final JourneyDetailsItem that = (JourneyDetailsItem) o;
        return id == that.id &&
                journeyDayTimestamp == that.journeyDayTimestamp &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(startLocationDescription, that.startLocationDescription) &&
                Objects.equals(endLocationDescription, that.endLocationDescription) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(distanceKm, that.distanceKm) &&
                Objects.equals(averageSpeedValue, that.averageSpeedValue) &&
                Objects.equals(efficiencyValue, that.efficiencyValue) &&
                efficiencyUnit == that.efficiencyUnit &&
                averageSpeedUnit == that.averageSpeedUnit &&
                distanceUnit == that.distanceUnit &&
                energyConsumptionUnit == that.energyConsumptionUnit &&
                Objects.equals(electricalConsumption, that.electricalConsumption) &&
                Objects.equals(electricalRegeneration, that.electricalRegeneration) &&
                energyRegeneratedUnit == that.energyRegeneratedUnit &&
                Objects.equals(energyRegenerated, that.energyRegenerated) &&
                Objects.equals(averageEnergyConsumption, that.averageEnergyConsumption) &&
                Objects.equals(evDistanceKm, that.evDistanceKm) &&
                Objects.equals(averagePhevFuelConsumption, that.averagePhevFuelConsumption);
    }

    /**
     * Formats the speed in the chosen unit, then parses that text back with the default-locale
     * NumberFormat to check the displayed number. NumberFormat.parse reads only the leading
     * number, so trailing text does not make it fail. The formatted text is returned only when the
     * parsed value lies between 0 and 999 inclusive. A value that shows as 1000, or text that
     * cannot be parsed (which is logged), gives null.
     */
    @Nullable
    public String getAverageSpeed() {
        if (averageSpeedValue != null) {
            final String formattedSpeed = averageSpeedUnit.format(averageSpeedValue);

            Double averageSpeed;
            try {
                final Number number = NumberFormat.getInstance(Locale.getDefault())
                        .parse(formattedSpeed);

                if (number != null) {
                    averageSpeed = number.doubleValue();
                } else {
                    averageSpeed = null;
                }
            } catch (ParseException e) {
                Timber.e(e);
                averageSpeed = null;
            }

            if (averageSpeed != null && averageSpeed >= 0.0 && averageSpeed <= 999.0) {
                return formattedSpeed;
            }
        }

        return null;
    }

    /**
     * String resource id of the speed unit label, paired with getAverageSpeed.
     */
    @StringRes
    public int getAverageSpeedUnit() {
        return averageSpeedUnit.getSpeedUnitId();
    }

    @StringRes
    public int getDistanceUnit() {
        return distanceUnit.getSingularDistanceUnitId();
    }

    @Nullable
    public String getDistanceValue() {
        return formatDistance(distanceKm);
    }

    public Period getDuration() {
        return duration;
    }

    @Nullable
    public String getEVDistanceValue() {
        return formatDistance(evDistanceKm);
    }

    /**
     * For a PHEV made in 2018, the PHEV fuel consumption is used when it is positive; when it is
     * null or not positive, the general efficiency value is used instead. A PHEV of any other year
     * always uses the PHEV figure, so a null there gives null. Every other vehicle type uses
     * efficiencyValue. All paths go through formatEfficiency, so the same range limits and
     * maximum-value handling apply.
     */
    @Nullable
    public String getEfficiency(final VehicleType vehicleType, final int manufacturingYear) {
        if (vehicleType == VehicleType.PHEV) {
            if (manufacturingYear == 2018) {
                if (averagePhevFuelConsumption == null || averagePhevFuelConsumption <= 0.0) {
                    return formatEfficiency(efficiencyValue);
                } else {
                    return formatEfficiency(averagePhevFuelConsumption);
                }
            } else {
                return formatEfficiency(averagePhevFuelConsumption);
            }
        } else {
            return formatEfficiency(efficiencyValue);
        }
    }

    @StringRes
    public int getEfficiencyUnit() {
        return efficiencyUnit.getEfficiencyUnitId();
    }

    public String getEndDate(final Locale locale) {
        return formatDate(endTime, locale);
    }

    public String getEndLocationDescription() {
        return endLocationDescription;
    }

    public String getEndTime(final Locale locale) {
        return formatTime(endTime, locale);
    }

    /**
     * averageEnergyConsumption may be null here; it is passed straight to the unit's format
     * without a check.
     */
    @Nullable
    public String getEnergyConsumption() {
        return energyConsumptionUnit.format(averageEnergyConsumption);
    }

    @StringRes
    public int getEnergyConsumptionUnit() {
        return energyConsumptionUnit.getEnergyConsumptionUnitId();
    }

    /**
     * energyRegenerated may be null and is passed through to the unit's format unchecked.
     */
    @Nullable
    public String getEnergyRegenerated() {
        return energyRegeneratedUnit.format(energyRegenerated);
    }

    @StringRes
    public int getEnergyRegeneratedUnit() {
        return energyRegeneratedUnit.getEnergyRegeneratedUnitId();
    }

    /**
     * Returns null when there is no duration or its hours field is zero, so the view can drop the
     * hours part. When hours are present it prints that field with at least one digit, for example
     * "2".
     */
    @Nullable
    public String getHours() {
        if (duration != null && duration.getHours() > 0) {
            final PeriodFormatterBuilder hours = new PeriodFormatterBuilder().appendHours()
                    .printZeroAlways()
                    .minimumPrintedDigits(1);

            return hours.toFormatter().print(duration);
        } else {
            return null;
        }
    }

    public long getId() {
        return id;
    }

    @Override
    public long getJourneyDayTimestamp() {
        return journeyDayTimestamp;
    }

    /**
     * Returns null only when there is no duration. Otherwise it always prints the minutes field,
     * because printZeroAlways comes before appendMinutes, so an exact two-hour journey gives "0".
     */
    public String getMinutes() {
        if (duration == null) {
            return null;
        }

        return new PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(1)
                .appendMinutes()
                .toFormatter()
                .print(duration);
    }

    public String getStartDate(final Locale locale) {
        return formatDate(startTime, locale);
    }

    public String getStartLocationDescription() {
        return startLocationDescription;
    }

    public String getStartTime(final Locale locale) {
        return formatTime(startTime, locale);
    }

    @NonNull
    public SwipeState getSwipeState() {
        return swipeState;
    }

    /**
     * Uses the same fields as equals and likewise omits swipeState, so the hash stays stable
     * across swipe changes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, startTime, endTime, startLocationDescription, endLocationDescription,
                duration, distanceKm, averageSpeedValue, efficiencyValue, efficiencyUnit,
                averageSpeedUnit, distanceUnit, energyConsumptionUnit, electricalConsumption,
                electricalRegeneration, energyRegeneratedUnit, energyRegenerated,
                averageEnergyConsumption, evDistanceKm, averagePhevFuelConsumption, journeyDayTimestamp);
    }

    /**
     * Only UI state changes here. Equality and hashing stay the same, so the item can be updated
     * in place inside hashed collections.
     */
    public void setSwipeState(@NonNull final SwipeState swipeState) {
        this.swipeState = swipeState;
    }

    /**
     * Returns "-" when there is no duration. Hours use the builder's default zero handling, since
     * printZeroAlways is only set afterwards, so zero hours are omitted together with their
     * separator. Minutes always print. With the labels "h" and "min", 1h05 gives "1 h 5 min", 0h05
     * gives "5 min", and 0h00 gives "0 min".
     */
    public String getDuration(final String durationHoursLabel, final String durationMinutesLabel) {
        if (duration == null) {
            return "-";
        }

        final PeriodFormatterBuilder builder = new PeriodFormatterBuilder()
                .appendHours()
                .appendSuffix(" " + durationHoursLabel)
                .appendSeparator(" ")
                .printZeroAlways()
                .minimumPrintedDigits(1)
                .appendMinutes()
                .appendSuffix(" " + durationMinutesLabel);

        return builder.toFormatter().print(duration);
    }

    @Override
    public int getType() {
        return R.layout.journey_item;
    }

    /**
     * Swipe state of a row; the mapper creates every item in NONE.
     */
    public enum SwipeState {
        NONE,
        LATCHED,
        DELETING
    }
}
