package com.prireto.jaguar.feature.main.remotefunction.warnings

/**
 * A remote warning message to display, together with whether it has been seen.
 * @property message type of RemoteWarningMessage to display
 * @property isSeen whether the warning has already been seen
 */
data class RemoteWarningItem(val message: RemoteWarningMessage, val isSeen: Boolean)
