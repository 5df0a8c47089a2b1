/*
 * Navigation targets; the PIN screen target carries an Android Context.
 */
package com.prireto.feature.guardianmode.bridging

import android.content.Context

sealed class GuardianModeNavData {
    data class PinScreen(val context: Context) : GuardianModeNavData()
}
