/*
 * Holds which remote toggles to show; the section shows when either toggle is visible.
 */
package com.prireto.jaguar.feature.main.more.vehiclesettings

data class RemoteSectionViewState(
    val recordJourneysToggleVisible: Boolean,
    val wakeUpTimerToggleVisible: Boolean
) {
    val sectionVisible: Boolean
        get() = recordJourneysToggleVisible || wakeUpTimerToggleVisible
}
