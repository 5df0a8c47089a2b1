package com.prireto.feature.guardianmode.utils

import kotlin.coroutines.CoroutineContext

/**
 * Typed as CoroutineContext so any context, not only a dispatcher, can be injected.
 */
internal interface DispatcherProvider {
    val Main: CoroutineContext
    val IO: CoroutineContext
    val Default: CoroutineContext
}
