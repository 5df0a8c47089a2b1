/*
 * Fills the map container of the journey details screen with a HERE or Google map fragment, chosen
 * by the map provider extra in the launching intent.
 */
package com.prireto.jaguar.feature.main.journeys.details

import com.prireto.jaguar.R
import com.prireto.jaguar.feature.main.journeys.details.maps.GoogleMapFragment
import com.prireto.jaguar.feature.main.journeys.details.maps.HereMapFragment
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders

class DefaultJourneyDetailsActivity: JourneyDetailsActivity() {
    override fun initLayout() {

        // A missing extra, or one of another type, becomes null through the safe cast, so the
        // Google map is used.
        val mapProvider = intent.getSerializableExtra("ARG_MAP_PROVIDER") as? MapProviders
        supportFragmentManager.beginTransaction()
            .also {
                if (mapProvider == MapProviders.HERE) {
                    it.replace(R.id.map_fragment, HereMapFragment.newInstance(journeyDetailsItem.id, mapPeekHeight))
                } else {
                    it.replace(R.id.map_fragment, GoogleMapFragment.newInstance(journeyDetailsItem.id, mapPeekHeight))
                }
            }.commit()

    }

}
