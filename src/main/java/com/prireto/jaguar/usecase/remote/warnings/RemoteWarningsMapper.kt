package com.prireto.jaguar.usecase.remote.warnings

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarning

/**
 * Maps active services to remote warnings, in this order
 * REON, RHON, RDL, RDU, HBLF, RISM, CP, ECC, with ECC moved to the front.
 */
class RemoteWarningsMapper(
        private val vin: String,
        private val vehicleType: VehicleType,
        private val activeServices: Set<ServiceName>
) {

    companion object {
        private val warningServices = listOf(ServiceName.REON, ServiceName.RHON, ServiceName.RDL,
                ServiceName.RDU, ServiceName.HBLF, ServiceName.RISM, ServiceName.CP, ServiceName.ECC)
    }

    fun map(): List<RemoteWarning> {
        val warnings = mutableListOf<RemoteWarning>()
        // Filtering the fixed list keeps its order and ignores services outside it.
        val activeWarningServices = warningServices.filter { activeServices.contains(it) }.toMutableList()

        when {
            // ICE drops ECC. BEV drops REON, and also RHON when ECC is active. Other types keep
            // all.
            vehicleType == VehicleType.ICE -> activeWarningServices.remove(ServiceName.ECC)
            vehicleType == VehicleType.BEV -> {
                activeWarningServices.remove(ServiceName.REON)
                if (activeWarningServices.contains(ServiceName.ECC)) {
                    activeWarningServices.remove(ServiceName.RHON)
                }
            }
        }

        // RISM is removed for every vehicle type, so it never yields a warning.
        activeWarningServices.remove(ServiceName.RISM)
        // For example, a BEV with RHON, RDL and ECC active gives ECC, RDL.
        activeWarningServices.forEach {
            if (ServiceName.ECC == it) {
                // We always add the ECC warning to the beginning of the list
                warnings.add(0, RemoteWarning(vin, it.name))
            } else {
                warnings.add(RemoteWarning(vin, it.name))
            }
        }

        return warnings
    }

}
