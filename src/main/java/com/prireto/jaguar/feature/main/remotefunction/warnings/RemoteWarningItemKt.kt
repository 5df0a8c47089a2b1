/*
 * Turns the backend's remote warnings into display items, one per service. The REON, RHON and ECC
 * warnings are merged so that only one item among them remains. Seen flags are looked up by
 * service name. Each of the other services maps to the message constant of the same name.
 */
@file:JvmName("RemoteWarningItemKt")

package com.prireto.jaguar.feature.main.remotefunction.warnings

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName

fun List<RemoteWarning>.mapToRemoteWarningItems(): List<RemoteWarningItem> {
    val remoteWarnings = this

    // An empty input returns at once, so the later checks never see an empty list.
    if (remoteWarnings.isEmpty()) return listOf()

    // Keyed by service name; if a name appears twice, the later warning's flag wins.
    val seenMap = hashMapOf<String, Boolean>()

    val services = remoteWarnings.map {
        seenMap[it.serviceName] = it.isSeen
        it.serviceName
    }

    val reonRhonMessage = when {
        services.contains(ServiceName.REON.name) && services.contains(ServiceName.RHON.name) -> RemoteWarningMessage.REON_RHON
        else -> RemoteWarningMessage.REON
    }

    val eccMessage = when {
        services.contains(ServiceName.REON.name) && services.contains(ServiceName.RHON.name) ->
            RemoteWarningMessage.ECC_REON_RHON
        services.contains(ServiceName.REON.name) ->
            RemoteWarningMessage.ECC_REON
        services.contains(ServiceName.RHON.name) ->
            RemoteWarningMessage.ECC_RHON
        else ->
            RemoteWarningMessage.ECC
    }

    // Keeps the services to show. If ECC is present, REON and RHON are dropped. Otherwise, if REON
    // is present, RHON is dropped. Otherwise nothing is removed. Example: [REON, RHON, RDL] gives
    // [REON, RDL].
    val toExclude = services.filter { serviceName ->
        when {
            services.contains(ServiceName.ECC.name) ->
                when (serviceName) {
                    ServiceName.REON.name, ServiceName.RHON.name -> false
                    else -> true
                }
            services.contains(ServiceName.REON.name) ->
                when (serviceName) {
                    ServiceName.ECC.name, ServiceName.RHON.name -> false
                    else -> true
                }
            else ->
                when (serviceName) {
                    ServiceName.ECC.name, ServiceName.REON.name -> false
                    else -> true
                }
        }
    }

    // Continuing the example, REON becomes REON_RHON and RDL becomes RDL. A name with no matching
    // constant makes valueOf throw IllegalArgumentException.
    return toExclude
        .map { serviceName ->
            when (serviceName) {
                ServiceName.ECC.name ->
                    RemoteWarningItem(eccMessage, seenMap[ServiceName.ECC.name] ?: false)
                ServiceName.REON.name ->
                    RemoteWarningItem(reonRhonMessage, seenMap[serviceName] ?: false)
                else ->
                    RemoteWarningItem(RemoteWarningMessage.valueOf(serviceName), seenMap[serviceName] ?: false)
            }
        }
}
