/*
 * Names the known subscription packages, each with the API codes that identify it, and marks which
 * are renewable and which should not show a date. from resolves a code by substring match,
 * scanning names in declaration order and each name's codes in list order. The first containing
 * match wins, so declaration order decides the result when a code contains codes of more than one
 * package.
 */
package com.prireto.jaguar.feature.more.subscriptions

import java.util.EnumSet

enum class SubscriptionPackageName(val codes: List<String>) {

    SECURE_TRACKER_PRO(listOf("011CK", "011AJ", "011AM")),
    SECURE(listOf("011AB", "011AC", "D44A", "011AE", "011AK")),
    REMOTE(listOf("D45E", "011BJ")),
    INCONTROL_REMOTE(listOf("011BB", "011BA", "D45A")),
    REMOTE_SECURE(listOf("011AA", "011AD", "D45C")),
    PROTECT(listOf("011BE", "D45D")),
    REMOTE_PREMIUM(listOf("011BF", "D47A", "011DA")),
    PRO_SERVICES(listOf("A44D", "025RC", "A44J")),
    ONLINE_PACK_WITH_DATA_PLAN(listOf("025RM")),
    ONLINE_PACK(listOf("025RL")),
    CONNECTED_NAVIGATION_PRO(listOf("087AY")),
    PIVI_PRO(listOf("025LD", "026LD")),
    WIFI_ENABLED_WITH_DATA_PLAN(listOf("025SH")),

    /**
     * UNKNOWN has no codes, so no lookup can ever match it; it is only the fallback result.
     */
    UNKNOWN(emptyList());


    companion object {

        private val renewablePackages: EnumSet<SubscriptionPackageName> = EnumSet.of(
                SECURE_TRACKER_PRO,
                SECURE,
                REMOTE,
                INCONTROL_REMOTE,
                REMOTE_SECURE,
                PROTECT,
                REMOTE_PREMIUM
        )

        private val packagesWithoutDate: EnumSet<SubscriptionPackageName> = EnumSet.of(
                PRO_SERVICES,
                ONLINE_PACK_WITH_DATA_PLAN,
                ONLINE_PACK
        )

        fun from(subscriptionCode: String): SubscriptionPackageName {
            for (subscriptionName in SubscriptionPackageName.values()) {
                val subscriptionCodes = subscriptionName.codes
                for (subscriptionApiCode in subscriptionCodes) {
                    if (subscriptionCode.contains(subscriptionApiCode)) {
                        return subscriptionName
                    }
                }
            }
            return UNKNOWN
        }
    }

    /**
     * Every package outside packagesWithoutDate, UNKNOWN included, reports true.
     */
    val canShowDate get() = !packagesWithoutDate.contains(this)

    fun isRenewable() = renewablePackages.contains(this)

}
