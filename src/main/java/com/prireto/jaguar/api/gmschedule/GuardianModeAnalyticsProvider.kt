/*
 * Implements the feature's analytics interface: each event goes through the mapper and the result
 * is forwarded to the app's Analytics tracker. The mapper defaults to a fresh instance when none
 * is given.
 */
package com.prireto.jaguar.api.gmschedule

import com.prireto.feature.guardianmode.bridging.GuardianModeAnalyticEvent
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics
import com.prireto.jaguar.analytics.Analytics

class GuardianModeAnalyticsProvider(private val analytics: Analytics, private val analyticsMapper: GuardianModeAnalyticsMapper = GuardianModeAnalyticsMapper()): GuardianModeAnalytics {
    override fun trackEvent(event: GuardianModeAnalyticEvent) {
        analytics.trackEvent(analyticsMapper.mapToEvent(event))
    }
}
