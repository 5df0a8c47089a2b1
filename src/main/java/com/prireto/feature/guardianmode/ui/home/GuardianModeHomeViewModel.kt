/*
 * Home screen view model that stores a GuardianModeResource and adds no behaviour.
 */
package com.prireto.feature.guardianmode.ui.home

import androidx.lifecycle.ViewModel
import com.prireto.feature.guardianmode.bridging.GuardianModeResource

internal class GuardianModeHomeViewModel(private val resourceProvider: GuardianModeResource) :
    ViewModel()
