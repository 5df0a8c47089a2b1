/*
 * Puts the JlrPlace passed to the constructor into the Dagger graph under the LOCATION_DETAILS
 * name, so only injections with that qualifier receive it.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails

import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LocationDetailsModule(
        private val locationDetails: JlrPlace
) {

    @Provides
    @Named(LOCATION_DETAILS)
    fun provideLocationDetails() = locationDetails

    companion object {

        const val LOCATION_DETAILS = "location_details"
    }
}
