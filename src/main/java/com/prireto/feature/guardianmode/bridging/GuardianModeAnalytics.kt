/*
 * Receives schedule analytics events so the host can record each one.
 */
package com.prireto.feature.guardianmode.bridging

interface GuardianModeAnalytics {
    fun trackEvent(event: GuardianModeAnalyticEvent)
}
