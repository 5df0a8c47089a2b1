/*
 * Sealed model of a feature guide page; Default pairs title and body text with a drawable image.
 */
package com.prireto.jaguar.feature.onboarding.guides

import androidx.annotation.DrawableRes

sealed class FeatureGuideViewItem {

    data class Default(
        val title: String,
        val body: String,
        @DrawableRes val imageRes: Int
    ) : FeatureGuideViewItem()
}
