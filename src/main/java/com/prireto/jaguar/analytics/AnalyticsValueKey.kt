/*
 * Parameter keys for onboarding analytics events, with their string names.
 */
package com.prireto.jaguar.analytics

enum class AnalyticsValueKey(val value: String) {
    ONBOARDING_ID("id"),
    ONBOARDING_REQUIRED_FEATURE("requiredFeature"),
    ONBOARDING_TYPE("type")
}
