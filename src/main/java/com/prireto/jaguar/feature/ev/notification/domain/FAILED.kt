/*
 * Singleton DataLoadedState marking a load attempt that ended in failure.
 */
package com.prireto.jaguar.feature.ev.notification.domain

internal object FAILED : DataLoadedState()
