/*
 * Classifies an expiry date against a supplied current time into one of the four expiry bands. It
 * counts whole days before expiry and whole months after it, and a missing date counts as ACTIVE.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus.*
import java.util.Date
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.Days.days
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Months.months

class SubscriptionPackageExpiryStatusResolver @Inject constructor() {

    fun resolveExpiryStatus(expiryDate: Date?, now: LocalDateTime): ExpiryStatus {

        if (expiryDate == null) {
            return ACTIVE
        }

        val expiryLocalDateTime = LocalDateTime.fromDateFields(expiryDate)
        val daysToExpiry = Days.daysBetween(now, expiryLocalDateTime)
        val monthsPostExpiry = Months.monthsBetween(expiryLocalDateTime, now)

        return when {
            // Days are truncated, so 30 days and 23 hours left gives 30 and EXPIRES_SOON, while 31
            // full days gives ACTIVE.
            now < expiryLocalDateTime && daysToExpiry > days(30) -> ACTIVE
            now < expiryLocalDateTime && daysToExpiry <= days(30) -> EXPIRES_SOON
            now >= expiryLocalDateTime && monthsPostExpiry <= months(24) -> EXPIRED
            else -> LONG_EXPIRED
        }
    }

    companion object
}
