/*
 * Callback that receives the guide ID of a pressed guide link.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

fun interface GuideLinkPressedListener {
    fun guideLinkPressed(newFeatureID: String)
}
