/*
 * Turns a package's expiry band and date into display text and a text style for the subscriptions
 * screen. The two active bands share the expiry label and the two expired bands share the expired
 * label, each formatted with the default DateFormat date instance. A missing date gives an empty
 * string whatever the band. For style, expiring-soon gets its own style apart from active, while
 * both expired bands share one.
 */
package com.prireto.jaguar.feature.more.subscriptions

import androidx.annotation.StyleRes
import com.prireto.jaguar.R
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus.*
import com.prireto.jaguar.resource.ResourceProvider
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

class SubscriptionExpiryDateDelegate @Inject constructor(
        private val resourceProvider: ResourceProvider
) {

    fun getExpiryDate(status: ExpiryStatus, expiryDate: Date?): String {
        if (expiryDate == null) {
            return ""
        }
        return when (status) {
            ACTIVE, EXPIRES_SOON -> resourceProvider.getString(
                    R.string.subscription_expiry_date_label,
                    DateFormat.getDateInstance().format(expiryDate)
            )
            EXPIRED, LONG_EXPIRED -> resourceProvider.getString(
                    R.string.subscription_expired_date_red_label_1,
                    DateFormat.getDateInstance().format(expiryDate)
            )
        }

    }

    @StyleRes
    fun getExpiryDateStyle(status: ExpiryStatus): Int = when (status) {

        ACTIVE -> R.style.SubscriptionExpiryDateActive
        EXPIRES_SOON -> R.style.SubscriptionExpiryDateExpiring
        EXPIRED, LONG_EXPIRED -> R.style.SubscriptionExpiryDateExpired
    }

}
