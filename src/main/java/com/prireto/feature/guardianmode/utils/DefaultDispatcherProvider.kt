/*
 * Supplies the standard kotlinx Main, IO and Default dispatchers, read on each access, so all
 * callers share the global pools.
 */
package com.prireto.feature.guardianmode.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatcherProvider : DispatcherProvider {
    override val Main: CoroutineDispatcher
        get() = Dispatchers.Main
    override val IO: CoroutineDispatcher
        get() = Dispatchers.IO
    override val Default: CoroutineDispatcher
        get() = Dispatchers.Default
}
