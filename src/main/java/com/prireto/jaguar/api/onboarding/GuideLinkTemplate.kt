/*
 * Exposes an optional guide link and a settable slot for the guide it resolves to.
 */
package com.prireto.jaguar.api.onboarding

import androidx.annotation.Keep

@Keep
interface GuideLinkTemplate {
    val guideLink: String?
    var resolvedGuide: ConfigurableOnboardingItem.Guide?
}
