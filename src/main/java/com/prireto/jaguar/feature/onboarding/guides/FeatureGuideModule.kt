/*
 * Dagger module that provides the id it is built with as a String named GUIDE_ID. The presenter
 * compares that id against MISSING_GUIDE_ID.
 */
package com.prireto.jaguar.feature.onboarding.guides

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FeatureGuideModule(private val guideID: String) {

    companion object {
        const val GUIDE_ID = "guideID"

        const val MISSING_GUIDE_ID = ""
    }

    @Provides
    @Named(GUIDE_ID)
    fun provideGuideId(): String = guideID
}
