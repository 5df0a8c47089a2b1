/*
 * Answers feature-availability questions from the set of services a vehicle is subscribed to. Some
 * checks also take the vehicle's powertrain type or model into account. The composite checks are
 * built from the simpler single-service checks, so changing one simple check also changes the
 * composites that call it.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

import java.util.Set;

public class ServicesUtil {

    /**
     * Requires ECC and a BEV or PHEV type. An ECC service on any other vehicle type gives false.
     */
    public static boolean isEVClimateSupported(@NonNull Set<ServiceName> services, @NonNull VehicleType vehicleType) {
        return services.contains(ServiceName.ECC) && (VehicleType.BEV.equals(vehicleType) || VehicleType.PHEV.equals(vehicleType));
    }

    public static boolean isAlarmOffSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.ALOFF);
    }

    public static boolean isUpdateProtectionStrategySupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.UPS);
    }

    public static boolean isChargingSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.CP);
    }

    public static boolean isRemoteLockSupported(@NonNull Set<ServiceName> services) {
        // Either lock or unlock alone counts as remote lock support.
        return services.contains(ServiceName.RDL) || services.contains(ServiceName.RDU);
    }

    public static boolean isBeepAndFlashSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.HBLF);
    }

    public static boolean isICEClimateSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.REON);
    }

    public static boolean isFFHClimateSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.RHON);
    }

    public static boolean isRESandFFHSupported(@NonNull Set<ServiceName> services) {
        // True only when both REON and RHON are present and ECC is absent. For example, {REON,
        // RHON, ECC} gives false.
        return services.contains(ServiceName.REON) && services.contains(ServiceName.RHON) && !services.contains(ServiceName.ECC);
    }

    /**
     * Counts how many of the ICE, FFH and EV climate checks pass. More than one means there is a
     * choice of climate. For example, a PHEV with {REON, ECC} counts 2 and gives true, while one
     * with only {ECC} counts 1 and gives false.
     */
    public static boolean isPhevAvailableClimatesSupported(@NonNull Set<ServiceName> services, @NonNull VehicleType vehicleType) {
        if (!VehicleType.PHEV.equals(vehicleType)) {
            return false;
        }

        int serviceCount = 0;
        if (isICEClimateSupported(services)) {
            serviceCount++;
        }
        if (isFFHClimateSupported(services)) {
            serviceCount++;
        }
        if (isEVClimateSupported(services, vehicleType)) {
            serviceCount++;
        }

        return serviceCount > 1;
    }

    public static boolean isSeatMovementSupported(@NonNull Set<ServiceName> services, @NonNull VehicleModel vehicleModel) {
        // Needs RISM and the DISCOVERY_L462 model. RISM on any other model gives false.
        return services.contains(ServiceName.RISM) && VehicleModel.DISCOVERY_L462.equals(vehicleModel);
    }

    public static boolean isStolenVehicleTrackingSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.SVT);
    }

    public static boolean isBreakdownAssistanceSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.BCALL);
    }

    public static boolean isAssistanceSupported(@NonNull Set<ServiceName> services) {
        return isStolenVehicleTrackingSupported(services) || isBreakdownAssistanceSupported(services);
    }

    public static boolean isGuardianModeSupported(@NonNull Set<ServiceName> services) {
        // Either guardian mode variant, GM or GMCC, is enough.
        return services.contains(ServiceName.GM) || services.contains(ServiceName.GMCC);
    }

    public static boolean isCacSupported(@NonNull Set<ServiceName> services) {
        return services.contains(ServiceName.CAC);
    }

    /**
     * Short-circuit OR: true as soon as any single remote feature check passes. ALOFF, UPS, SVT
     * and BCALL do not count toward this result.
     */
    public static boolean areRemoteFunctionsSupported(@NonNull Set<ServiceName> services, @NonNull VehicleModel vehicleModel, @NonNull VehicleType vehicleType) {
        return isRemoteLockSupported(services)
                || isBeepAndFlashSupported(services)
                || isICEClimateSupported(services)
                || isFFHClimateSupported(services)
                || isSeatMovementSupported(services, vehicleModel)
                || isEVClimateSupported(services, vehicleType)
                || isCacSupported(services);
    }
}
