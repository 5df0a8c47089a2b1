/*
 * Builds the ordered list of security items shown for a vehicle from its reported alerts, roof
 * type, driving state and lock or alarm state. A roof-dependent set of door, window, bonnet, boot
 * and roof items is created first. Each matching reported alert then marks its item alerted, and
 * unknown where the reading is unknown. Exactly one being-driven, alarm or lock item is added
 * after that. The items sit in a TreeMap keyed by alert type, and the final list is re-sorted by
 * each item's own order value.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.RoofTypes;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VehicleSecurityStatusMapper {

    /**
     * Used for sunroof and openable roofs: the four body openings plus SUNROOF_OPEN.
     */
    private static final List<VehicleAlertType> SUNROOF_ALERTS = Arrays.asList(
            VehicleAlertType.DOOR_OPEN,
            VehicleAlertType.WINDOW_OPEN,
            VehicleAlertType.BONNET_OPEN,
            VehicleAlertType.BOOT_OPEN,
            VehicleAlertType.SUNROOF_OPEN);

    /**
     * Cabriolets get ROOF_OPEN in place of SUNROOF_OPEN.
     */
    private static final List<VehicleAlertType> CABRIOLET_ALERTS = Arrays.asList(
            VehicleAlertType.DOOR_OPEN,
            VehicleAlertType.WINDOW_OPEN,
            VehicleAlertType.BONNET_OPEN,
            VehicleAlertType.BOOT_OPEN,
            VehicleAlertType.ROOF_OPEN);

    private static final List<VehicleAlertType> CLOSED_ROOF_ALERTS = Arrays.asList(
            VehicleAlertType.DOOR_OPEN,
            VehicleAlertType.WINDOW_OPEN,
            VehicleAlertType.BONNET_OPEN,
            VehicleAlertType.BOOT_OPEN);

    @Inject
    public VehicleSecurityStatusMapper() {
        // Nothing to do
    }

    /**
     * OPENABLE and SUNROOF pick the sunroof set, CABRIOLET the cabriolet set, and every other
     * value the closed-roof set; a null roofType throws NullPointerException at the switch.
     * TreeMap keys follow the enum's declaration order, and each call builds its own map.
     */
    private TreeMap<VehicleAlertType, SecurityItemStatus> createStatusMap(RoofTypes roofType) {
        final List<VehicleAlertType> roofAlertTypes;
        switch (roofType) {
            case OPENABLE:
            case SUNROOF:
                roofAlertTypes = SUNROOF_ALERTS;
                break;
            case CABRIOLET:
                roofAlertTypes = CABRIOLET_ALERTS;
                break;
            default:
                roofAlertTypes = CLOSED_ROOF_ALERTS;
                break;
        }
        TreeMap<VehicleAlertType, SecurityItemStatus> alertHashMap = new TreeMap<>();
        for (VehicleAlertType alertType : roofAlertTypes) {
            alertHashMap.put(alertType, AbstractSecurityItemStatus.from(alertType));
        }
        return alertHashMap;
    }


    public List<SecurityItemStatus> map(SecurityStatus vehicleSecurityStatus, RoofTypes roofType, boolean isVehicleBeingDriven, VehicleAttributes attributes) {
        final Map<VehicleAlertType, SecurityItemStatus> statuses = createStatusMap(roofType);

        // 1. Map all alerts
        for (CoreVehicleAlert alert : vehicleSecurityStatus.getAlerts(attributes)) {
            if (alert.isAlert() || alert.isUnknown()) {
                // A linked type that is not in this roof's map returns null and is skipped below,
                // so a SUNROOF_OPEN alert on a closed-roof car changes nothing.
                SecurityItemStatus securityItemStatus = statuses.get(alert.getLinkedAlert());

                // Special case to handle sunroof
                if (alert.getLinkedAlert() == VehicleAlertType.ROOF_OPEN && roofType == RoofTypes.SUNROOF) {
                    // A roof alert on a SUNROOF car lands on the sunroof item; on an OPENABLE car
                    // the map has no ROOF_OPEN key, so the same alert finds no item.
                    securityItemStatus = statuses.get(VehicleAlertType.SUNROOF_OPEN);
                } else if (alert.getLinkedAlert() == VehicleAlertType.ROOF_OPEN) {
                    securityItemStatus = statuses.get(VehicleAlertType.ROOF_OPEN);
                }

                if (securityItemStatus != null) {
                    securityItemStatus.setAlert();
                    if (alert.getAlertStatus() == AbstractSecurityItemStatus.AlertStatus.UNKNOWN) {
                        securityItemStatus.setUnknown();
                    }
                }
            }
        }

        // 2. Map vehicle status

        // The vehicle is being driven - mark all the statuses unknown and show the being-driven status instead
        if (isVehicleBeingDriven) {
            // Mark the statuses unknown
            for (Map.Entry<VehicleAlertType, SecurityItemStatus> entry : statuses.entrySet()) {
                // Only the roof-dependent items exist at this point, so the being-driven item
                // added next is not marked unknown.
                entry.getValue().setUnknown();
            }
            BeingDrivenItemStatus beingDriven = new BeingDrivenItemStatus();

            // The being-driven item takes the VEHICLE_UNLOCKED slot, so no lock item can appear
            // alongside it.
            statuses.put(VehicleAlertType.VEHICLE_UNLOCKED, beingDriven);
        }

        else if (vehicleSecurityStatus.isAlarming()) {
            // Priority runs driving, alarming, unlocked, unalarmed, then the plain alarm item, and
            // only the first matching state adds an item.
            SecurityItemStatus alarmItemStatus = new AlarmItemStatus();
            alarmItemStatus.setAlert();
            statuses.put(VehicleAlertType.ALARM_UNARMED, alarmItemStatus);
        }

        // Handle unlocked alerts
        else if (vehicleSecurityStatus.isUnlocked()) {
            SecurityItemStatus unloackedItemStatus = new LockItemStatus();
            unloackedItemStatus.setAlert();
            statuses.put(VehicleAlertType.VEHICLE_UNLOCKED, unloackedItemStatus);
        }

        else if (vehicleSecurityStatus.isUnalarmed()) {
            // Unalarmed but not unlocked shows the lock item with no alert set.
            SecurityItemStatus lockedItemStatus = new LockItemStatus();
            statuses.put(VehicleAlertType.VEHICLE_UNLOCKED, lockedItemStatus);
        }

        // Otherwise just show an alarm status without an alert
        else {
            // Reached when the vehicle is neither driven, alarming, unlocked nor unalarmed; the
            // alarm item is shown with no alert.
            SecurityItemStatus alarmItemStatus = new AlarmItemStatus();
            statuses.put(VehicleAlertType.ALARM_UNARMED, alarmItemStatus);
        }

        // values() is a view, not a List, so it is copied into an ArrayList before sorting.
        final ArrayList<SecurityItemStatus> itemStatuses = new ArrayList<>(statuses.values());

        // Sort into correct alert order
        Collections.sort(itemStatuses, new AlertOrderComparator());

        // Collections.sort is stable, so items with equal getOrder values keep their TreeMap
        // order, which is alert-type declaration order.
        return itemStatuses;
    }

    /**
     * Sorts items by ascending getOrder; Integer.compare avoids the overflow that subtracting two
     * large values could give.
     */
    private static class AlertOrderComparator implements Comparator<SecurityItemStatus> {
        @Override
        public int compare(SecurityItemStatus i1, SecurityItemStatus i2) {
            return Integer.compare(i1.getOrder(), i2.getOrder());
        }
    }


}
