/*
 * Gives each package name its display title, read from string resources through the resource
 * provider. The when is returned as an expression and lists every enum constant with no else
 * branch. Adding a package name therefore stops this from compiling until a title is chosen for
 * it. UNKNOWN gets an empty title instead of a resource lookup. Both online pack variants map to
 * distinct strings, so they are told apart on screen.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.R
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName.*
import com.prireto.jaguar.resource.ResourceProvider
import javax.inject.Inject

class SubscriptionPackageTitleMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun getTitle(subscriptionPackage: SubscriptionPackageName): String {
        return when (subscriptionPackage) {
            REMOTE -> resourceProvider.getString(R.string.subscription_title_remote)
            SECURE -> resourceProvider.getString(R.string.subscription_title_secure)
            PROTECT -> resourceProvider.getString(R.string.subscription_title_protect)
            SECURE_TRACKER_PRO -> resourceProvider.getString(R.string.subscription_title_secure_tracker_pro)
            REMOTE_PREMIUM -> resourceProvider.getString(R.string.subscription_title_remote_premium)
            REMOTE_SECURE -> resourceProvider.getString(R.string.subscription_title_remote_secure)
            PRO_SERVICES -> resourceProvider.getString(R.string.subscription_title_proservices)
            INCONTROL_REMOTE -> resourceProvider.getString(R.string.subscription_title_incontrol_remote)
            ONLINE_PACK_WITH_DATA_PLAN -> resourceProvider.getString(R.string.subscription_title_onlinepack)
            ONLINE_PACK -> resourceProvider.getString(R.string.subscription_title_onlinepack_nodata)
            CONNECTED_NAVIGATION_PRO -> resourceProvider.getString(R.string.subscription_title_navpro)
            PIVI_PRO -> resourceProvider.getString(R.string.subscription_title_pivipro)
            WIFI_ENABLED_WITH_DATA_PLAN -> resourceProvider.getString(R.string.subscription_title_wifienabled)
            UNKNOWN -> ""
        }
    }
}
