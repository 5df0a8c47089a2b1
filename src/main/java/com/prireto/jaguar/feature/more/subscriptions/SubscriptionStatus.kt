/*
 * Maps raw status strings from the API onto a fixed set of statuses and groups those statuses into
 * visible and active sets. from needs an exact, case-sensitive name match and falls back to
 * INVALID for anything else. EXPIRED is visible but not active, so an expired package is still
 * listed while isSubscriptionActive reports false for it. PENDING_ACTIVATION, DEACTIVATED and
 * INVALID are in neither set.
 */
package com.prireto.jaguar.feature.more.subscriptions

import java.util.EnumSet

enum class SubscriptionStatus constructor(val statusName: String) {
    ACTIVATED("ACTIVATED"),
    PENDING_DEACTIVATION("PENDING_DEACTIVATION"),
    PENDING_EXPIRATION("PENDING_EXPIRATION"),
    EXPIRED("EXPIRED"),
    PENDING_ACTIVATION("PENDING_ACTIVATION"),
    DEACTIVATED("DEACTIVATED"),
    INVALID("INVALID");

    companion object {

        private val statusesVisibleToUser: EnumSet<SubscriptionStatus> = EnumSet.of(
                ACTIVATED,
                PENDING_DEACTIVATION,
                PENDING_EXPIRATION,
                EXPIRED
        )

        private val statusesActive: EnumSet<SubscriptionStatus> = EnumSet.of(
                ACTIVATED,
                PENDING_DEACTIVATION,
                PENDING_EXPIRATION
        )

        fun from(statusName: String): SubscriptionStatus {
            for (status in EnumSet.allOf(SubscriptionStatus::class.java)) {
                if (status.statusName == statusName) {
                    return status
                }
            }
            return INVALID
        }

        fun isSubscriptionActive(status: SubscriptionStatus): Boolean {
            return statusesActive.contains(status)
        }
    }

    fun isVisibleToUser() = statusesVisibleToUser.contains(this)
}
