/*
 * Dagger module that provides one singleton map from package name to drawable resource id,
 * injectable under the "icons" name.
 */
package com.prireto.jaguar.feature.more.subscriptions

import com.prireto.jaguar.R

import dagger.Module
import dagger.Provides

import java.util.EnumMap

import javax.inject.Named
import javax.inject.Singleton

@Module
class SubscriptionsModule {

    @Provides
    @Named(ICONS)
    @Singleton
    fun provideSubscriptionPackagesIcons(): Map<SubscriptionPackageName, Int> {
        // EnumMap keeps the entries keyed by enum constant. A constant missing from this list
        // looks up as null.
        val map = EnumMap<SubscriptionPackageName, Int>(SubscriptionPackageName::class.java)
        map[SubscriptionPackageName.SECURE_TRACKER_PRO] = R.drawable.ic_secure_tracker_pro
        map[SubscriptionPackageName.SECURE] = R.drawable.ic_secure_tracker
        map[SubscriptionPackageName.REMOTE] = R.drawable.ic_remote_premium
        // REMOTE, INCONTROL_REMOTE and REMOTE_PREMIUM share the same drawable.
        map[SubscriptionPackageName.INCONTROL_REMOTE] = R.drawable.ic_remote_premium
        map[SubscriptionPackageName.REMOTE_SECURE] = R.drawable.ic_remote_secure
        map[SubscriptionPackageName.PROTECT] = R.drawable.ic_protect
        map[SubscriptionPackageName.REMOTE_PREMIUM] = R.drawable.ic_remote_premium
        map[SubscriptionPackageName.PRO_SERVICES] = R.drawable.ic_pro_services
        map[SubscriptionPackageName.ONLINE_PACK_WITH_DATA_PLAN] = R.drawable.ic_data_pack_with_data_plan
        map[SubscriptionPackageName.ONLINE_PACK] = R.drawable.ic_data_pack
        map[SubscriptionPackageName.CONNECTED_NAVIGATION_PRO] = R.drawable.ic_connected_navigation_pro
        map[SubscriptionPackageName.PIVI_PRO] = R.drawable.ic_pivi_pro
        map[SubscriptionPackageName.WIFI_ENABLED_WITH_DATA_PLAN] = R.drawable.ic_wifi_enabled_with_data
        // UNKNOWN is given an explicit 0 rather than left absent, so a lookup for it returns 0
        // instead of null.
        map[SubscriptionPackageName.UNKNOWN] = 0
        return map
    }

    companion object {
        const val ICONS = "icons"
    }
}
