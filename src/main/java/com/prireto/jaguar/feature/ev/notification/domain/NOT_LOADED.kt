/*
 * Singleton DataLoadedState for data that no load has produced yet.
 */
package com.prireto.jaguar.feature.ev.notification.domain

internal object NOT_LOADED : DataLoadedState()
