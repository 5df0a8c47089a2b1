/*
 * Pairs connectivity with data-load state; a data class, so comparisons are by value.
 */
package com.prireto.jaguar.feature.ev.notification.ui.view

import com.prireto.jaguar.feature.ev.notification.domain.DataLoadedState

data class HasConnectionAndDataLoaded(
    val hasConnection: Boolean,
    val dataLoaded: DataLoadedState
)
