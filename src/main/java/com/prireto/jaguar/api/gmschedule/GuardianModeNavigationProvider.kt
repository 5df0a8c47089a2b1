/*
 * Implements the feature's navigation interface. A PinScreen request starts the PIN entry activity
 * with the context carried inside the nav data, so the caller must supply that context.
 */
package com.prireto.jaguar.api.gmschedule

import com.prireto.feature.guardianmode.bridging.GuardianModeNavData
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation
import com.prireto.jaguar.feature.pin.PinEntryActivity

class GuardianModeNavigationProvider : GuardianModeNavigation {
    override fun navigate(navData: GuardianModeNavData) {
        when (navData) {
            is GuardianModeNavData.PinScreen -> {
                navData.context.startActivity(PinEntryActivity.getStartIntent(navData.context))
            }
        }
    }
}
