/*
 * Pairs a subscription service name with the action to take on it.
 */
package com.prireto.jaguar.api.vehicle.subscriptions

data class Service(val serviceName: ServiceName, val serviceAction: ServiceAction)
