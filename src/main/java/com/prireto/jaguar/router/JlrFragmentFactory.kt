/*
 * Declares how the parked-location map fragment is built from a map provider, an address line
 * count and a bottom sheet height in pixels.
 */
package com.prireto.jaguar.router

import androidx.annotation.Px
import androidx.fragment.app.Fragment
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders

interface JlrFragmentFactory {
    fun createParkedLocationMapFragment( mapProvider: MapProviders?,
                                         addressLineCount: Int,
                                         @Px bottomSheetHeight: Int): Fragment
}
