/*
 * Builds this variant's intents. Account creation opens a local activity, navigation uses a
 * google.navigation URI, and no privacy intent is offered (null). Journey details open the default
 * details activity, carrying the item and the map provider as extras.
 */
package com.prireto.jaguar.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.prireto.jaguar.feature.createaccount.CreateAccountActivity
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem
import com.prireto.jaguar.feature.main.journeys.details.DefaultJourneyDetailsActivity
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders
import java.util.Locale

@Suppress("FunctionNaming")
class RowIntentFactory : JlrIntentFactory {
    override fun createAccountIntent(context: Context, createAccountURL:String): Intent {
        return CreateAccountActivity.getStartIntent(context)
    }

    override fun createExternalMapIntent(context: Context, lat: Double, lng: Double): Intent {
        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals. For
        // example, 51.5 and -0.12 give google.navigation:q=51.500000,-0.120000&mode=w.
        val data = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f&mode=w", lat, lng)
        return Intent(Intent.ACTION_VIEW, Uri.parse(data))
    }

    override fun createPrivacyPolicyMessageIntent(context: Context): Intent? = null

    override fun createJourneyDetailsIntent(
        context: Context,
        journeyDetailsItem: JourneyDetailsItem,
        mapType: MapProviders
    ): Intent {
        val intent = Intent(context, DefaultJourneyDetailsActivity::class.java)
        intent.putExtra(JlrIntentFactory.JOURNEY_DETAILS_EXTRA, journeyDetailsItem)
        intent.putExtra(MAP_PROVIDER_EXTRA, mapType)
        return intent
    }

    companion object {
        /**
         * Key for the map provider extra; the interface defines only the journey key.
         */
        const val MAP_PROVIDER_EXTRA = "ARG_MAP_PROVIDER"
    }
}
