/*
 * Holds an Accept header line, in header-annotation form, requesting the VehicleAttributes v8 JSON
 * type.
 */
package com.prireto.jaguar.api.vehicle

object VehicleApiConstants {
    const val GET_VEHICLE_ATTRIBUTES_ACCEPT_HEADER = "Accept: application/vnd.ngtp.org.VehicleAttributes-v8+json"
}
