/*
 * Holds one vehicle status snapshot, read by Gson, and answers security questions from it. It
 * keeps two alert lists and the time the status was last updated. A VehicleAlert counts as current
 * when its timestamp is at or after that status time, to the second. Otherwise the answer falls
 * back to the core alerts. Door and window core entries are merged into one result based on how
 * many doors or windows the vehicle has. Roof alerts on a car with a sunroof are answered from the
 * sunroof core entry. The two test setters change both lists in place.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.RoofTypes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.security.SecurityStatusItemAlertMessage;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

@Keep
public class SecurityStatus {

  @SerializedName("vehicleAlerts")
  private final List<VehicleAlert> vehicleAlerts;

  @SerializedName("coreVehicleAlerts")
  private final List<CoreVehicleAlert> coreVehicleAlerts;

  @SerializedName("lastUpdatedTimeVehicleStatus")
  private final String lastUpdatedTimeVehicleStatus;

  public SecurityStatus(List<VehicleAlert> vehicleAlerts, List<CoreVehicleAlert> coreVehicleAlerts, String lastUpdatedTimeVehicleStatus) {
    this.vehicleAlerts = vehicleAlerts;
    this.coreVehicleAlerts = coreVehicleAlerts;
    this.lastUpdatedTimeVehicleStatus = lastUpdatedTimeVehicleStatus;
  }

  /**
   * Merges every DOOR_OPEN core entry into one alert that starts as CLOSE and stays CLOSE when no
   * entry matches.
   */
  private CoreVehicleAlert getDoorsAlertFromCore(int numberOfDoors) {
    CoreVehicleAlert doorVehicleAlert = new CoreVehicleAlert(VehicleAlertType.DOOR_OPEN, AbstractSecurityItemStatus.AlertStatus.CLOSE);
    for (CoreVehicleAlert coreVehicleAlert : coreVehicleAlerts) {
      if (coreVehicleAlert.getLinkedAlert() == VehicleAlertType.DOOR_OPEN) {
        // With three doors or fewer, only front-position entries count. There is no break here, so
        // each later front entry calls setUnknown or setAlert again. For example, with 3 doors an
        // open rear door alone leaves the result CLOSE.
        if (numberOfDoors <= 3) {
          if (coreVehicleAlert.isUnknown() && coreVehicleAlert.getPosition().isFront()) {
            doorVehicleAlert.setUnknown();
          } else if (coreVehicleAlert.isAlert() && coreVehicleAlert.getPosition().isFront()) {
            doorVehicleAlert.setAlert();
          }
        } else {
          // With more than three doors, any position counts and the first unknown entry ends the
          // loop. For example, with 5 doors, a rear alert followed by a front unknown calls
          // setAlert and then setUnknown.
          if (coreVehicleAlert.isUnknown()) {
            doorVehicleAlert.setUnknown();
            break;
          } else if (coreVehicleAlert.isAlert()) {
            doorVehicleAlert.setAlert();
          }
        }
      }
    }
    return doorVehicleAlert;
  }

  /**
   * Builds a sunroof alert stamped with the status time. The OPEN given to from() is replaced by
   * CLOSE at once, and then the status of the last SUNROOF_OPEN core entry, if there is one,
   * overwrites it.
   */
  private CoreVehicleAlert getSunRoofAlertFromCore() {
    CoreVehicleAlert roofVehicleAlert = CoreVehicleAlert.from(new VehicleAlert(VehicleAlertType.SUNROOF_OPEN,
        AbstractSecurityItemStatus.AlertStatus.OPEN,
        lastUpdatedTimeVehicleStatus));
    roofVehicleAlert.setAlertStatus(AbstractSecurityItemStatus.AlertStatus.CLOSE);
    for (CoreVehicleAlert coreVehicleAlert : coreVehicleAlerts) {
      if (coreVehicleAlert.getLinkedAlert() == VehicleAlertType.SUNROOF_OPEN) {
        roofVehicleAlert.setAlertStatus(coreVehicleAlert.getAlertStatus());
      }
    }
    return roofVehicleAlert;
  }

  /**
   * Works the same way as the door merge, but over WINDOW_OPEN entries and the window count.
   */
  private CoreVehicleAlert getWindowAlertFromCore(int numberOfWindows) {
    CoreVehicleAlert windowVehicleAlert = new CoreVehicleAlert(VehicleAlertType.WINDOW_OPEN, AbstractSecurityItemStatus.AlertStatus.CLOSE);
    for (CoreVehicleAlert coreVehicleAlert : coreVehicleAlerts) {
      if (coreVehicleAlert.getLinkedAlert() == VehicleAlertType.WINDOW_OPEN) {
        if (numberOfWindows <= 3) {
          if (coreVehicleAlert.isUnknown() && coreVehicleAlert.getPosition().isFront()) {
            windowVehicleAlert.setUnknown();
          } else if (coreVehicleAlert.isAlert() && coreVehicleAlert.getPosition().isFront()) {
            windowVehicleAlert.setAlert();
          }
        } else {
          if (coreVehicleAlert.isUnknown()) {
            windowVehicleAlert.setUnknown();
            break;
          } else if (coreVehicleAlert.isAlert()) {
            windowVehicleAlert.setAlert();
          }
        }
      }
    }
    return windowVehicleAlert;
  }

  /**
   * The first vehicle alert of the given type decides the result. If it is current, the result is
   * whether its status is OPEN. If not, the result is isAlert() of the first core entry of that
   * type. When no core entry matches, later vehicle alerts of the type are tried. If nothing
   * matches at all, the result is false.
   */
  private boolean isAlertActive(VehicleAlertType alertType) {
    for (VehicleAlert vehicleAlert : vehicleAlerts) {
      if (vehicleAlert.getLinkedAlert() == alertType) {
        if (isAlertTimeAfterOrSameAsStatus(vehicleAlert.getLastUpdatedTime(), lastUpdatedTimeVehicleStatus)) {
          return (vehicleAlert.getAlertStatus() == AbstractSecurityItemStatus.AlertStatus.OPEN);
        }
        // There is no door, window or sunroof merging here, unlike isAlertOn, so state alerts such
        // as lock and alarm are read directly.
        for (CoreVehicleAlert coreVehicleAlert : coreVehicleAlerts) {
          if (coreVehicleAlert.getLinkedAlert() == alertType) {
            return coreVehicleAlert.isAlert();
          }
        }
      }
    }
    return false;
  }

  private boolean isAlertOn(@NonNull VehicleAlertType alertType, @NonNull VehicleAttributes vehicleAttributes) {
    return isAlertOn(alertType, vehicleAttributes.getRoofType(), vehicleAttributes.getNumberOfDoors(), vehicleAttributes.getNumberOfWindows());
  }

  /**
   * Works like isAlertActive, but is meant for item alerts. Vehicle-state types always give false,
   * and the core fallback uses the merged door, window and sunroof results.
   */
  private boolean isAlertOn(@NonNull VehicleAlertType alertType, RoofTypes roofType, int numberOfDoors, int numberOfWindows) {
    if (alertType.isVehicleStateAlert()) {
      return false;
    }
    for (VehicleAlert vehicleAlert : vehicleAlerts) {
      if (vehicleAlert.getLinkedAlert() == alertType) {
        if (isAlertTimeAfterOrSameAsStatus(vehicleAlert.getLastUpdatedTime(), lastUpdatedTimeVehicleStatus)) {
          return (vehicleAlert.getAlertStatus() == AbstractSecurityItemStatus.AlertStatus.OPEN);
        }
        for (CoreVehicleAlert coreVehicleAlert : coreVehicleAlerts) {
          // The sunroof check sits inside the core loop. It only runs when coreVehicleAlerts has
          // at least one entry, and then fires on the first pass whatever that entry's type is.
          if (roofType == RoofTypes.SUNROOF && vehicleAlert.getLinkedAlert() == VehicleAlertType.ROOF_OPEN) {
            return getSunRoofAlertFromCore().isAlert();
          } else if (coreVehicleAlert.getLinkedAlert() == alertType) {
            if (coreVehicleAlert.getLinkedAlert() == VehicleAlertType.DOOR_OPEN) {
              return getDoorsAlertFromCore(numberOfDoors).isAlert();
            } else if (coreVehicleAlert.getLinkedAlert() == VehicleAlertType.WINDOW_OPEN) {
              return getWindowAlertFromCore(numberOfWindows).isAlert();
            }
            return coreVehicleAlert.isAlert();
          }
        }
      }
    }
    return false;
  }

  /**
   * Returns false when either time is missing or cannot be parsed, so such alerts are always
   * treated as stale and answered from the core list.
   */
  private boolean isAlertTimeAfterOrSameAsStatus(@NonNull String alertLastUpdatedTime, @NonNull String lastUpdatedTimeVehicleStatus) {
    if (alertLastUpdatedTime == null || lastUpdatedTimeVehicleStatus == null) {
      return false;
    }
    DateTime alertUpdatedTime = parseTime(alertLastUpdatedTime);
    DateTime vehicleStatusUpdatedTime = parseTime(lastUpdatedTimeVehicleStatus);
    if (alertUpdatedTime == null || vehicleStatusUpdatedTime == null) {
      return false;
    }
    // Milliseconds are dropped from both times, so an alert at hh:mm:05.200 counts as current
    // against a status at hh:mm:05.900.
    alertUpdatedTime = alertUpdatedTime.withMillisOfSecond(0);
    vehicleStatusUpdatedTime = vehicleStatusUpdatedTime.withMillisOfSecond(0);
    return !alertUpdatedTime.isBefore(vehicleStatusUpdatedTime);
  }

  @Nullable
  private DateTime parseTime(@NonNull String lastRun) {
    try {
      return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(lastRun);
    } catch (IllegalArgumentException e) {
      try {
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(lastRun);
      } catch (Throwable tr) {
        Timber.e(tr, "Can't parse time: " + lastRun);
      }
    }
    return null;
  }

  /**
   * Produces the alerts to show. A current VehicleAlert is converted directly. A stale one is
   * replaced by the core entries of the same type, with door and window replaced by one merged
   * alert each. A stale ROOF_OPEN on a sunroof car also adds the merged sunroof alert. Any stale
   * type with no core match adds nothing.
   */
  public List<CoreVehicleAlert> getAlerts(VehicleAttributes vehicleAttributes) {
    List<CoreVehicleAlert> securityAlerts = new ArrayList<>();
    for (VehicleAlert vehicleAlert : vehicleAlerts) {
      if (isAlertTimeAfterOrSameAsStatus(vehicleAlert.getLastUpdatedTime(), lastUpdatedTimeVehicleStatus)) {
        securityAlerts.add(CoreVehicleAlert.from(vehicleAlert));
      } else {
        for (CoreVehicleAlert coreVehicleAlert : coreVehicleAlerts) {
          if (vehicleAlert.getLinkedAlert() == coreVehicleAlert.getLinkedAlert()) {
            // Door and window core entries are skipped here because the single merged alerts below
            // stand for them. The merged alert is added even when no core entry exists, in which
            // case it is CLOSE.
            if (vehicleAlert.getLinkedAlert() != VehicleAlertType.DOOR_OPEN &&
                vehicleAlert.getLinkedAlert() != VehicleAlertType.WINDOW_OPEN) {
              securityAlerts.add(coreVehicleAlert);
            }
          }
        }
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.DOOR_OPEN) {
          securityAlerts.add(getDoorsAlertFromCore(vehicleAttributes.getNumberOfDoors()));
        }
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.WINDOW_OPEN) {
          securityAlerts.add(getWindowAlertFromCore(vehicleAttributes.getNumberOfWindows()));
        }
        // ROOF_OPEN core entries were already added in the loop above, so on a sunroof car both
        // those entries and the sunroof alert can appear.
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.ROOF_OPEN &&
            vehicleAttributes.getRoofType() == RoofTypes.SUNROOF) {
          securityAlerts.add(getSunRoofAlertFromCore());
        }
      }
    }
    return securityAlerts;
  }

  /**
   * Results follow the declaration order of SecurityStatusItemAlertMessage. Each message whose
   * alert type is on gets added once.
   */
  public List<SecurityStatusItemAlertMessage> getVehicleItemAlerts(VehicleAttributes vehicleAttributes) {
    List<SecurityStatusItemAlertMessage> vehicleItemAlerts = new ArrayList<>();
    for (SecurityStatusItemAlertMessage vehicleAlertItem : SecurityStatusItemAlertMessage.values()) {
      if (isAlertOn(vehicleAlertItem.getVehicleAlertItem(), vehicleAttributes)) {
        // An open roof on a sunroof car is reported with the SUN_ROOF message in place of the roof
        // message.
        if (vehicleAlertItem.getVehicleAlertItem() == VehicleAlertType.ROOF_OPEN
            && vehicleAttributes.getRoofType() == RoofTypes.SUNROOF) {
          vehicleItemAlerts.add(SecurityStatusItemAlertMessage.SUN_ROOF);
        } else {
          vehicleItemAlerts.add(vehicleAlertItem);
        }
      }
    }
    return vehicleItemAlerts;
  }

  public boolean isAlarming() {
    return isAlertActive(VehicleAlertType.VEHICLE_ALARM);
  }

  public boolean isUnalarmed() {
    return isAlertActive(VehicleAlertType.ALARM_UNARMED);
  }

  public boolean isUnlocked() {
    return isAlertActive(VehicleAlertType.VEHICLE_UNLOCKED);
  }

  /**
   * Window answers use the merged window result, so on cars with three windows or fewer, only
   * front windows count.
   */
  public boolean isWindowOpen(@NonNull VehicleAttributes vehicleAttributes) {
    return isAlertOn(VehicleAlertType.WINDOW_OPEN, vehicleAttributes);
  }

  @VisibleForTesting
  public void setAlarmingState(boolean enable) {
    if (enable) {
      vehicleAlerts.add(new VehicleAlert(VehicleAlertType.VEHICLE_ALARM,
          AbstractSecurityItemStatus.AlertStatus.OPEN,
          ""));
    } else {
      vehicleAlerts.clear();
    }
  }

  @VisibleForTesting
  public void setLockState(boolean lock) {
    if (lock) {
      for (VehicleAlert vehicleAlert : vehicleAlerts) {
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.VEHICLE_UNLOCKED) {
          vehicleAlert.setAlertStatus(AbstractSecurityItemStatus.AlertStatus.CLOSE);
        }
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.ALARM_UNARMED) {
          vehicleAlert.setAlertStatus(AbstractSecurityItemStatus.AlertStatus.CLOSE);
        }
      }
      coreVehicleAlerts.clear();
    } else {
      for (VehicleAlert vehicleAlert : vehicleAlerts) {
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.VEHICLE_UNLOCKED) {
          vehicleAlert.setAlertStatus(AbstractSecurityItemStatus.AlertStatus.OPEN);
        }
        if (vehicleAlert.getLinkedAlert() == VehicleAlertType.ALARM_UNARMED) {
          vehicleAlert.setAlertStatus(AbstractSecurityItemStatus.AlertStatus.OPEN);
        }
      }
      coreVehicleAlerts.add(new CoreVehicleAlert(VehicleAlertType.VEHICLE_UNLOCKED, AbstractSecurityItemStatus.AlertStatus.OPEN));
      coreVehicleAlerts.add(new CoreVehicleAlert(VehicleAlertType.ALARM_UNARMED, AbstractSecurityItemStatus.AlertStatus.OPEN));
    }
  }

  @Override
  public String toString() {
    return "SecurityStatus{" +
        "vehicleAlerts=" + vehicleAlerts +
        ", coreVehicleAlerts=" + coreVehicleAlerts +
        ", lastUpdatedTimeVehicleStatus='" + lastUpdatedTimeVehicleStatus + '\'' +
        '}';
  }
}
