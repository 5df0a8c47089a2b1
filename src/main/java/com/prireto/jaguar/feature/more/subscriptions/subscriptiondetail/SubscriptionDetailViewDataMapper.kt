/*
 * Turns a SubscriptionPackageModel into SubscriptionDetailViewData. map first picks which expiry
 * date counts and resolves an expiry status against the current time. It then gives that status
 * and date to the expiry date delegate for the date text and style, and gives the status to
 * resolveStatusColor for the colour. The icon, title and description depend only on the package
 * name. Strings and colours come from the ResourceProvider; icons come from an injected map keyed
 * by package name.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import androidx.annotation.ColorInt
import com.prireto.jaguar.R
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionExpiryDateDelegate
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageModel
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.resource.ResourceProvider
import org.joda.time.LocalDateTime
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The icons map must hold an entry for every package that reaches map, because map dereferences
 * the lookup with !!.
 */
class SubscriptionDetailViewDataMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    @param:Named("icons") private val icons: Map<SubscriptionPackageName, Int>,
    private val subscriptionExpiryDateDelegate: SubscriptionExpiryDateDelegate,
    private val subscriptionPackageExpiryStatusResolver: SubscriptionPackageExpiryStatusResolver
) {

    /**
     * LocalDateTime.now() is read on every call, so the same model can map to a different status,
     * style and colour at different times. The presenter calls this on its io scheduler.
     */
    fun map(model: SubscriptionPackageModel): SubscriptionDetailViewData {
        // When canShowDate is false, the resolver and the date delegate receive null instead of
        // the model's date. A status is still resolved, and it still drives the style and the
        // colour.
        val expiryDate = if (model.subscriptionPackage.canShowDate) model.expiryDate else null
        val expiryStatus =
            subscriptionPackageExpiryStatusResolver.resolveExpiryStatus(expiryDate, LocalDateTime.now())

        // The !! throws NullPointerException if the icons map lacks this package.
        return SubscriptionDetailViewData(
            iconRes = icons[model.subscriptionPackage]!!,
            title = resolveTitle(model.subscriptionPackage),
            date = subscriptionExpiryDateDelegate.getExpiryDate(expiryStatus, expiryDate),
            description = resolveDescription(model.subscriptionPackage),
            expiryDateStyle = subscriptionExpiryDateDelegate.getExpiryDateStyle(expiryStatus),
            statusColor = resolveStatusColor(expiryStatus)
        )
    }

    /**
     * The when is an expression, so it must be exhaustive: a new SubscriptionPackageName value
     * will not compile until it gets a title here. UNKNOWN gets an empty title without touching
     * resources.
     */
    private fun resolveTitle(subscriptionPackageName: SubscriptionPackageName) =
        when (subscriptionPackageName) {
            SubscriptionPackageName.REMOTE -> resourceProvider.getString(R.string.subscription_screen_title_remote)
            SubscriptionPackageName.SECURE -> resourceProvider.getString(R.string.subscription_screen_title_secure)
            SubscriptionPackageName.PROTECT -> resourceProvider.getString(R.string.subscription_screen_title_protect)
            SubscriptionPackageName.SECURE_TRACKER_PRO -> resourceProvider.getString(R.string.subscription_screen_title_secure_tracker_pro)
            SubscriptionPackageName.REMOTE_PREMIUM -> resourceProvider.getString(R.string.subscription_screen_title_remote_premium)
            SubscriptionPackageName.REMOTE_SECURE -> resourceProvider.getString(R.string.subscription_screen_title_remote_secure)
            SubscriptionPackageName.PRO_SERVICES -> resourceProvider.getString(R.string.subscription_screen_title_proservices)
            SubscriptionPackageName.INCONTROL_REMOTE -> resourceProvider.getString(R.string.subscription_screen_title_incontrol_remote)
            // The data-plan variant uses the onlinepack title, and plain ONLINE_PACK uses the
            // _nodata one; the description mapping below pairs them the same way.
            SubscriptionPackageName.ONLINE_PACK_WITH_DATA_PLAN -> resourceProvider.getString(R.string.subscription_title_onlinepack)
            SubscriptionPackageName.ONLINE_PACK -> resourceProvider.getString(R.string.subscription_title_onlinepack_nodata)
            SubscriptionPackageName.CONNECTED_NAVIGATION_PRO -> resourceProvider.getString(R.string.subscription_title_navpro)
            SubscriptionPackageName.PIVI_PRO -> resourceProvider.getString(R.string.subscription_title_pivipro)
            SubscriptionPackageName.WIFI_ENABLED_WITH_DATA_PLAN -> resourceProvider.getString(R.string.subscription_title_wifienabled)
            SubscriptionPackageName.UNKNOWN -> ""
        }

    private fun resolveDescription(subscriptionPackageName: SubscriptionPackageName): String {
        // Every branch except UNKNOWN passes the brand_name string as the argument to its
        // description resource. apply logs the package and the resulting text at debug level, then
        // returns the string unchanged.
        return when (subscriptionPackageName) {
            SubscriptionPackageName.REMOTE -> resourceProvider.getString(R.string.subscription_description_title_remote, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.SECURE -> resourceProvider.getString(R.string.subscription_description_title_secure, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.PROTECT -> resourceProvider.getString(R.string.subscription_description_protect, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.SECURE_TRACKER_PRO -> resourceProvider.getString(R.string.subscription_description_title_secure_tracker_pro, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.REMOTE_PREMIUM -> resourceProvider.getString(R.string.subscription_description_remote_premium, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.REMOTE_SECURE -> resourceProvider.getString(R.string.subscription_description_title_remote_secure, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.PRO_SERVICES -> resourceProvider.getString(R.string.subscription_description_proservices, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.INCONTROL_REMOTE -> resourceProvider.getString(R.string.subscription_description_title_incontrol_remote, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.ONLINE_PACK_WITH_DATA_PLAN -> resourceProvider.getString(R.string.subscription_description_onlinepack, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.ONLINE_PACK -> resourceProvider.getString(R.string.subscription_description_onlinepack_nodata, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.CONNECTED_NAVIGATION_PRO -> resourceProvider.getString(R.string.subscription_description_navpro, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.PIVI_PRO -> resourceProvider.getString(R.string.subscription_description_pivipro, resourceProvider.getString(R.string.brand_name))
            SubscriptionPackageName.WIFI_ENABLED_WITH_DATA_PLAN -> resourceProvider.getString(R.string.subscription_description_wifienabled, resourceProvider.getString(R.string.brand_name))
            // UNKNOWN yields an empty description, and that empty string is still logged.
            SubscriptionPackageName.UNKNOWN -> ""
        }.apply { Timber.d("$subscriptionPackageName $this") }
    }

    /**
     * EXPIRED and LONG_EXPIRED share one colour, so the colour alone cannot tell them apart; the
     * style from the delegate is the only other status-driven value. The exhaustive when forces a
     * colour choice for any new ExpiryStatus value.
     */
    @ColorInt
    private fun resolveStatusColor(expiryStatus: ExpiryStatus) =
        when (expiryStatus) {
            // For example, a status of ACTIVE returns the subscription_detail_expiration_active
            // colour, resolved through the ResourceProvider on each call.
            ExpiryStatus.ACTIVE -> resourceProvider.getColor(R.color.subscription_detail_expiration_active)
            ExpiryStatus.EXPIRES_SOON -> resourceProvider.getColor(R.color.subscription_detail_expiration_expiring)
            ExpiryStatus.EXPIRED, ExpiryStatus.LONG_EXPIRED -> resourceProvider.getColor(R.color.subscription_detail_expiration_expired)
        }
}
