package com.prireto.jaguar.feature.ev.notification.domain

/**
 * Singleton DataLoadedState marking a load attempt that succeeded.
 */
internal object SUCCESS : DataLoadedState()
