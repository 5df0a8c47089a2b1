/*
 * Tracks whether the guardian mode information was shown. The value is persisted in SecureStorage
 * and mirrored in a BehaviourBox that starts false. The constructor loads the stored value and
 * subscribes to changes of the key. As a result, writes made through
 * guardianModeInformationHasShown reach observers through the storage change stream rather than
 * directly.
 */
package com.prireto.jaguar.api.onboarding

import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import com.prireto.jaguar.utils.RxHelper
import com.prireto.jaguar.utils.reactive.BehaviourBox
import io.reactivex.Observable
import javax.inject.Inject

class OnboardingRepository @Inject constructor(
    private val secureStorage: SecureStorage
) : Clearable {
    companion object {
        const val GUARDIAN_MODE_INFO_SHOWN_KEY = ".guardian_mode_information_shown"
    }

    private val guardianModeInformationShown = BehaviourBox.createDefault(false)

    init {
        observeGuardianModeInformationShown()
    }

    private fun restoreGuardianModeInformationShown() {
        // A missing stored value leaves the box unchanged rather than resetting it.
        secureStorage.get(GUARDIAN_MODE_INFO_SHOWN_KEY, Boolean::class.javaObjectType)
            ?.let(guardianModeInformationShown::accept)
    }

    private fun observeGuardianModeInformationShown() {
        observeKey(GUARDIAN_MODE_INFO_SHOWN_KEY, ::restoreGuardianModeInformationShown)
    }

    // Runs the block once now and again on every change of the key.
    private fun observeKey(key: String, block: () -> Unit) {
        block.invoke()

        // The subscription is never disposed, so it lasts as long as the repository.
        secureStorage.onKeyChanged(key)
            .doOnNext { block.invoke() }
            .subscribe(RxHelper.skipObserver())
    }

    override fun clear() {
        secureStorage.remove(GUARDIAN_MODE_INFO_SHOWN_KEY)
        guardianModeInformationShown.clear()
    }

    fun guardianModeInformationHasShown() {
        secureStorage.put(GUARDIAN_MODE_INFO_SHOWN_KEY, true)
    }

    fun onGuardianModeInformationShown(): Observable<Boolean> {
        return guardianModeInformationShown.asObservable()
    }
}
