/*
 * Names the mapping library's error types locally; routing and geocoding errors alias the same
 * type.
 */
package com.prireto.jaguar.api.sendtocar.wrapper

typealias JlrRouteError = com.here.android.mpa.routing.Route.Error
typealias JlrRoutingError = com.here.android.mpa.common.GeneralCommunicationError
typealias JlrGeocodingError = com.here.android.mpa.common.GeneralCommunicationError
typealias JlrMapError = com.here.android.mpa.common.OnEngineInitListener.Error
