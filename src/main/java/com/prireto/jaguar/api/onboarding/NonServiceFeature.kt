/*
 * Classifies raw required-feature strings that are not services.
 */
package com.prireto.jaguar.api.onboarding

enum class NonServiceFeature(val rawValue: String) {
    SEND_TO_CAR("STC"),
    CONNECTED_ACCOUNTS("ConnectedAccounts"),
    V1_MIGRATION("V1_MIGRATION"),
    UNKNOWN("");

    companion object {
        /**
         * Falls back to UNKNOWN when no entry's rawValue equals the input exactly.
         */
        fun from(rawValue: String): NonServiceFeature =
            NonServiceFeature.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
