/*
 * Models a required feature as a subscription service, a non-service feature, or an unrecognised
 * value kept as its raw text.
 */
package com.prireto.jaguar.api.onboarding

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName

sealed class RequiredFeature {
    data class Service(val serviceName: ServiceName) : RequiredFeature()
    data class NonService(val feature: NonServiceFeature) : RequiredFeature()
    data class Unknown(val rawValue: String) : RequiredFeature()
}
