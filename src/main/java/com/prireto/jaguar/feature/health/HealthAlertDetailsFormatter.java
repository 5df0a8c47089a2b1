/*
 * Turns one HealthAlertDetails and a snapshot of vehicle status into the text and icons a health
 * row shows: icon, subtitle, description, and optional distance, volume and charge-time lines. A
 * static helper also reduces a whole alert set to one summary HealthStatus. One instance is built
 * per data update from the user's unit setting and the exhaust-fluid, service-distance, range and
 * charge parts of the status. View holders then call its getters for each row. The optional
 * getters return null when an alert has no such line, and callers hide the matching view.
 */
package com.prireto.jaguar.feature.health;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.FormattingRule;
import com.prireto.jaguar.api.units.Volume;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertMessage;
import com.prireto.jaguar.utils.StringUtils;
import com.prireto.jaguar.utils.TimeUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.joda.time.LocalDateTime;

public class HealthAlertDetailsFormatter {

  private final Distance               distance;
  private final Volume                 volume;
  private final VehicleType            vehicleType;
  private final DieselExhaustFluidStatus dieselExhaustFluidStatus;
  private final ServiceDistanceStatus    serviceDistanceStatus;
  private final Range                    range;
  private final Charge                   charge;

  /**
   * Get the summary status
   *
   * @param alerts   set of all alerts
   * @param fuelType type of fuel in vehicle
   * @return status summary view
   */
  @Nullable
  public static HealthStatus getHealthViewStatus(
      @NonNull Set<VehicleHealthAlert> alerts,
      @NonNull FuelType fuelType) {
    // Removals happen on a copy, so the caller's set is left unchanged.
    Set<VehicleHealthAlert> alertsCopy = new HashSet<>(alerts);
    Iterator<VehicleHealthAlert> iterator = alertsCopy.iterator();
    while (iterator.hasNext()) {
      VehicleHealthAlert vehicleHealthAlert = iterator.next();
      // DEF and DPF alerts are dropped for PETROL and EV fuel types, and normal alerts are dropped
      // for any fuel. A normal DEF alert on a diesel vehicle is therefore still removed, by the
      // second branch.
      if ((vehicleHealthAlert.isDEF() || vehicleHealthAlert.isDPF())
          && (fuelType == FuelType.PETROL || fuelType == FuelType.EV)) {
        iterator.remove();
      } else if (vehicleHealthAlert.isNormal()) {
        iterator.remove();
      }
    }
    // Example: a petrol car with {DEF warning, one normal alert} empties to NORMAL. Two real
    // issues give the multiple-issues status coloured by the highest-priority level. Exactly one
    // gives that alert's own message.
    if (alertsCopy.isEmpty()) {
      return HealthStatus.NORMAL;
    } else if (alertsCopy.size() > 1) {
      return HealthStatus.fromMultipleIssues(HealthAlertLevel.getHealthAlertMaxPriority
          (alertsCopy).getColor());
    } else {
      HealthAlertMessage message = HealthAlertMessage.from(alertsCopy.iterator().next());
      // Null reaches the caller when HealthAlertMessage has no message for the remaining alert.
      return message != null ? HealthStatus.fromMessage(message) : null;
    }
  }

  HealthAlertDetailsFormatter(@NonNull String units,
                              @NonNull VehicleType vehicleType,
                              @NonNull DieselExhaustFluidStatus dieselExhaustFluidStatus,
                              @NonNull ServiceDistanceStatus serviceDistanceStatus,
                              @NonNull Range range,
                              @NonNull Charge charge) {
    // The same unit string selects both the distance unit and the volume unit.
    this.distance = Distance.fromString(units);
    this.volume = Volume.fromString(units);
    this.vehicleType = vehicleType;
    this.dieselExhaustFluidStatus = dieselExhaustFluidStatus;
    this.serviceDistanceStatus = serviceDistanceStatus;
    this.range = range;
    this.charge = charge;
  }

  @DrawableRes
  int getIconResource(@NonNull HealthAlertDetails alertDetails) {
    // The FUEL_LEVEL icon depends on the vehicle: BEV gets the EV range icon and every other type
    // gets the ICE one. All other details use their own icon id.
    if (alertDetails == HealthAlertDetails.FUEL_LEVEL) {
      switch (vehicleType) {
        case BEV:
          return R.drawable.ic_ev_range;
        default:
          return R.drawable.ic_ice_range;
      }
    }
    return alertDetails.getIconId();
  }

  @NonNull
  String getSubtitleText(@NonNull Context context, @NonNull HealthAlertDetails alertDetails) {
    return context.getString(alertDetails.getSubtitleId());
  }

  @Nullable
  String getBatteryRangeText(@NonNull Context context, @NonNull HealthAlertDetails alertDetails) {
    String rangeString = null;
    // Only Distance.KM counts as metric; any other unit is shown in miles.
    boolean isMetric = (this.distance == Distance.KM);
    VehicleHealthAlert vehicleHealthAlert = alertDetails.getVehicleHealthAlert();
    if (VehicleHealthAlert.BATTERY_LOW_BEV.equals(vehicleHealthAlert) ||
            VehicleHealthAlert.BATTERY_LOW_PHEV.equals(vehicleHealthAlert)) {
      Integer rangeValue;
      if (isMetric) {
        // Range is read for VehicleType.BEV for both the BEV and PHEV alerts, so a PHEV shows its
        // electric range.
        rangeValue = this.range.getMetricValue(VehicleType.BEV);
      } else {
        rangeValue = this.range.getImperialValue(VehicleType.BEV);
      }
      String rangeUnit = context.getResources().getString(isMetric ? R.string.units_km : R.string.units_mi);
      if (rangeValue != null) {
        String rangeValueText = String.valueOf(rangeValue);
        // Vehicle types other than BEV and PHEV, or a null range value, leave the result null, and
        // the row then hides its value lines.
        switch (vehicleType) {
          case BEV:
            rangeString = context.getString(R.string.health_battery_charge_level_low_ev_range, rangeValueText, rangeUnit);
            break;
          case PHEV:
            rangeString = context.getString(R.string.health_battery_charge_level_low_phev_range, rangeValueText, rangeUnit);
            break;
        }
      }
    }
    return rangeString;
  }

  @Nullable
  String getChargeTimeMessage(@NonNull Context context, @NonNull HealthAlertDetails alertDetails) {
    String chargeTimeMessage = null;
    VehicleHealthAlert vehicleHealthAlert = alertDetails.getVehicleHealthAlert();
    if (VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC.equals(vehicleHealthAlert)) {
      Integer minutesToChargeValue = this.charge.getMinutesToFullyCharged();
      // The completion time is the local clock plus the remaining minutes. For example, 90 minutes
      // at 10:00 gives 11:30, formatted by TimeUtils.formatCompleteAt.
      LocalDateTime now = new LocalDateTime();
      if (minutesToChargeValue != null) {
        chargeTimeMessage = context.getString(R.string.health_battery_charge_level_unable_time_complete,
                TimeUtils.formatCompleteAt(now.plusMinutes(minutesToChargeValue)));
      }
    }
    return chargeTimeMessage;
  }

  @Nullable
  String getDefOrServiceSubtitle(@NonNull Context context, @NonNull HealthAlertDetails alertDetails) {
    String subTitle = null;
    VehicleHealthAlert vehicleHealthAlert = alertDetails.getVehicleHealthAlert();
    // The DEF range subtitle needs a valid distance and is produced only at NORMAL and WARNING
    // levels. CRITICAL and INFO return null.
    if (vehicleHealthAlert.isDEF() && this.dieselExhaustFluidStatus.isDistanceValid()) {
      String rangeValueText = this.distance.getDistanceValue(this.dieselExhaustFluidStatus.getDistanceToServiceKm(), FormattingRule.EXHAUST_FLUID);
      String distanceUnitText = this.distance.getUnit(context, this.dieselExhaustFluidStatus.getDistanceToServiceKm());
      switch (alertDetails.getAlertLevel()) {
        case NORMAL:
        case WARNING:
          subTitle = context.getString(R.string.def_range, rangeValueText, distanceUnitText);
          break;
      }
    } else if (vehicleHealthAlert == VehicleHealthAlert.DIST_TO_SERVICE_KM_NORMAL &&
            this.serviceDistanceStatus.isDistanceValid()) {
      // The service subtitle exists only for DIST_TO_SERVICE_KM_NORMAL at NORMAL level. It joins
      // getServiceDistanceText with the unit word chosen for the same distance.
      String distanceText = this.distance.getUnit(context, this.serviceDistanceStatus.getDistanceToServiceKm());
      if (alertDetails.getAlertLevel() == HealthAlertLevel.NORMAL) {
        subTitle = context.getString(R.string.health_service_no_issues_subtitle, getServiceDistanceText(),
                distanceText);
      }
    }
    return subTitle;
  }

  @Nullable
  String getVolumeText(@NonNull Context context, @NonNull HealthAlertDetails alertDetails) {
    String volumeText = null;
    // The DEF refill volume needs a valid volume and is shown at NORMAL, WARNING and CRITICAL, but
    // not INFO.
    if (alertDetails.getVehicleHealthAlert().isDEF() && this.dieselExhaustFluidStatus.isVolumeValid()) {
      String volumeValueText = Volume.asString(this.volume.getVolumeValue(this.dieselExhaustFluidStatus.getVolumeRefillLitres()));
      String volumeUnitText = this.volume.getVolumeUnit(context, this.dieselExhaustFluidStatus.getVolumeRefillLitres());
      switch (alertDetails.getAlertLevel()) {
        case NORMAL:
        case WARNING:
        case CRITICAL:
          volumeText = context.getString(R.string.def_volume, volumeValueText, volumeUnitText);
          break;
      }
    }
    return volumeText;
  }

  @NonNull
  public String getDescription(@NonNull Context context, @NonNull HealthAlertDetails alertDetails) {
    // For DEF alerts at NORMAL, WARNING or CRITICAL, only the first description string is used;
    // INFO joins all of them line by line. Any other level falls through to the checks below.
    if (alertDetails.getVehicleHealthAlert().isDEF()) {
      int descriptionIds[] = alertDetails.getDescriptionIds();
      switch (alertDetails.getAlertLevel()) {
        case NORMAL:
        case WARNING:
        case CRITICAL:
          return StringUtils.createLineSeparatedString(context.getString(descriptionIds[0]));
        case INFO:
          return StringUtils.createLineSeparatedString(context, descriptionIds);
      }
    }
    if (alertDetails == HealthAlertDetails.PARTICULATE_FILTER_BLOCKED) {
      String unit = context.getString(this.distance == Distance.KM ? R.string.units_kph : R.string.units_mph);
      // The blocked-filter text is formatted with a speed and its unit: 60 kph when metric, else
      // 40 mph. The first placeholder takes the number and the second the unit.
      int value = this.distance == Distance.KM ? 60 : 40;
      return String.format(context.getString(alertDetails.getDescriptionIds()[0]), value, unit);
    }
    // Every other alert joins all of its description strings with spaces.
    return StringUtils.createSpaceSeparatedString(context, alertDetails.getDescriptionIds());
  }

  @NonNull
  @VisibleForTesting
  String getServiceDistanceText() {
    return this.distance.getDistanceString(this.serviceDistanceStatus.getDistanceToServiceKm(),
            FormattingRule.SERVICE_DISTANCE);
  }

  @NonNull
  public Distance getDistance() {
    return this.distance;
  }

  @NonNull
  public Volume getVolume() {
    return this.volume;
  }
}
