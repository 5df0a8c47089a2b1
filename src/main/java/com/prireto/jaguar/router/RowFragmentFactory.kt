/*
 * Chooses which map fragment the parked-location screen shows, based on the map provider.
 */
package com.prireto.jaguar.router

import androidx.fragment.app.Fragment
import com.prireto.jaguar.feature.main.parkedlocation.map.GoogleMapFragment
import com.prireto.jaguar.feature.main.parkedlocation.map.HereMapFragment
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders

class RowFragmentFactory : JlrFragmentFactory {
    override fun createParkedLocationMapFragment(
        mapProvider: MapProviders?,
        addressLineCount: Int,
        bottomSheetHeight: Int
    ): Fragment {
        // Only HERE selects the HERE map; any other value, including null, falls back to Google.
        // Both newInstance calls take the height first and the line count second.
        return if (mapProvider == MapProviders.HERE) {
            HereMapFragment.newInstance(bottomSheetHeight, addressLineCount)
        } else {
            GoogleMapFragment.newInstance(bottomSheetHeight, addressLineCount)
        }
    }
}
