/*
 * Lets the feature ask the host to show an error or success notification.
 */
package com.prireto.feature.guardianmode.bridging

interface GuardianModeNotifications {
    fun showErrorNotification()
    fun showSuccessNotification()
}
