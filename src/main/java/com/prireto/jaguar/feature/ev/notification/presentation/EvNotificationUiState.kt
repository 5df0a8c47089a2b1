/*
 * Lists the states a notification switch renders; only ON and OFF permit toggling.
 */
package com.prireto.jaguar.feature.ev.notification.presentation

enum class EvNotificationUiState {
    SETTING_ON,
    SETTING_OFF,
    SETTING_UPDATING,
    SETTING_UNKNOWN
}
