/*
 * Display model for one new-feature onboarding card; Default holds the resolved text, a drawable
 * ID and an optional guide ID.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import androidx.annotation.DrawableRes

sealed class NewFeatureOnboardingViewItem {
    abstract val id: String

    data class Default(
        override val id: String,
        val title: String,
        val body: String,
        @DrawableRes val imageRes: Int,
        val guideID: String? = null,
    ) : NewFeatureOnboardingViewItem()
}
