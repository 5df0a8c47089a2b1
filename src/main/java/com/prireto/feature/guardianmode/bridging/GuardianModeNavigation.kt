/*
 * Accepts a navigation target for the host to act on.
 */
package com.prireto.feature.guardianmode.bridging

interface GuardianModeNavigation {
    fun navigate(navData: GuardianModeNavData)
}
