/*
 * Declares builders for the intents that open account creation, external map navigation, a privacy
 * policy message and journey details. A nullable return lets an implementation offer no privacy
 * intent, and the extra key names where the journey item is stored.
 */
package com.prireto.jaguar.router

import android.content.Context
import android.content.Intent
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders

interface JlrIntentFactory {
    fun createAccountIntent(context: Context, createAccountURL: String): Intent
    fun createExternalMapIntent(context: Context, lat: Double, lng: Double): Intent
    fun createPrivacyPolicyMessageIntent(context: Context): Intent?
    fun createJourneyDetailsIntent(
        context: Context,
        journeyDetailsItem: JourneyDetailsItem,
        mapType: MapProviders
    ): Intent

    companion object {
        const val JOURNEY_DETAILS_EXTRA = "journeyDetailsExtra"
    }
}
