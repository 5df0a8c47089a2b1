/*
 * Narrows a vehicle's health alerts to those that apply to its fuel type and vehicle type. For
 * non-ICE types it then replaces the generic low-battery alert with a type-specific one. Each step
 * works on a new HashSet, so the caller's set is never modified.
 */
package com.prireto.jaguar.utils

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType
import com.prireto.jaguar.feature.health.HealthAlertDetails

object HealthAlertsUtils {
    fun getApplicableAlerts(healthStatus: Set<VehicleHealthAlert>, vehicleType: VehicleType, fuelType: FuelType): Set<VehicleHealthAlert> {
        val applicableAlerts = HashSet(healthStatus)

        // For PETROL and EV fuel, alerts for which isDEF or isDPF is true are removed. Every other
        // fuel type keeps them.
        when (fuelType) {
            FuelType.PETROL, FuelType.EV -> applicableAlerts.apply {
                removeAll { it.isDEF() || it.isDPF() }
            }
            else -> {}
        }

        // ICE, PHEV and BEV each keep only the alerts their validity check accepts. Any other
        // vehicle type passes through unfiltered.
        when (vehicleType) {
            VehicleType.ICE -> applicableAlerts.apply {
                removeAll { !it.isAlertValidForICE() }
            }
            VehicleType.PHEV -> applicableAlerts.apply {
                removeAll { !it.isAlertValidForPHEV() }
            }
            VehicleType.BEV -> applicableAlerts.apply {
                removeAll { !it.isAlertValidForBEV() }
            }
            else -> {}
        }

        return applyVehicleTypeAlerts(applicableAlerts, vehicleType)
    }

    fun containsOnlyPositiveAlerts(alerts: List<HealthAlertDetails>): Boolean {
        // An empty list yields true, because all() holds vacuously.
        return alerts.all {
            it.vehicleHealthAlert.isNormal()
        }
    }

    private fun applyVehicleTypeAlerts(healthAlerts: Set<VehicleHealthAlert>, vehicleType: VehicleType): Set<VehicleHealthAlert> {
        // ICE returns the set unchanged. For PHEV, {BATTERY_LOW} becomes {BATTERY_LOW_PHEV}, and
        // BEV gets BATTERY_LOW_BEV. Any other type simply loses BATTERY_LOW with no replacement.
        if(vehicleType == VehicleType.ICE) return healthAlerts
        val applicableAlerts = HashSet(healthAlerts)

        if (applicableAlerts.contains(VehicleHealthAlert.BATTERY_LOW)) {
            applicableAlerts.remove(VehicleHealthAlert.BATTERY_LOW)
            when(vehicleType) {
                VehicleType.PHEV -> applicableAlerts.add(VehicleHealthAlert.BATTERY_LOW_PHEV)
                VehicleType.BEV -> applicableAlerts.add(VehicleHealthAlert.BATTERY_LOW_BEV)
                else -> {}
            }
        }
        return applicableAlerts
    }
}
