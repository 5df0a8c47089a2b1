/*
 * Dagger module that supplies the feature ID list passed to its constructor, bound under the
 * FEATURE_IDS name, so injection points need the matching @Named qualifier.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class NewFeatureOnboardingModule(private val featureIDs: List<String>) {

    @Provides
    @Named(FEATURE_IDS)
    fun provideFeatureIDs() = featureIDs

    companion object {
        const val FEATURE_IDS = "featureIDs"
    }
}
