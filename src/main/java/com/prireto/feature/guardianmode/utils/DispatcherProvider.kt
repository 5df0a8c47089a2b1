package com.prireto.feature.guardianmode.utils

import kotlin.coroutines.CoroutineContext

/**
 * Typed as CoroutineContext so any context, not only a dispatcher, can be injected.
 */
interface DispatcherProvider {
    val Main: CoroutineContext
    val IO: CoroutineContext
    val Default: CoroutineContext

    /** The same context as [IO], under the name most callers use. */
    val io: CoroutineContext
        get() = IO
}
