package com.prireto.feature.guardianmode.ui

import androidx.lifecycle.ViewModel
import com.prireto.feature.guardianmode.storage.StorageProvider
import kotlinx.coroutines.launch

/**
 * Activity-level view model: decides whether the onboarding screen opens first. The flag is kept
 * under "ShowOnBoarding"; the test console clears that key to show the onboarding again.
 */
class GuardianModeViewModel(
    private val storageProvider: StorageProvider
) : ViewModel() {

    /** True until the onboarding has been shown once (a missing key counts as true). */
    fun shouldShowOnboarding(): Boolean =
        storageProvider.getBoolean(SHOW_ONBOARDING_KEY, true).data ?: true

    /** Records that the onboarding was shown, so the next launch opens the home screen. */
    fun onOnboardingShown() {
        storageProvider.storageScope.launch {
            storageProvider.putBoolean(SHOW_ONBOARDING_KEY, false)
        }
    }

    private companion object {
        const val SHOW_ONBOARDING_KEY = "ShowOnBoarding"
    }
}
