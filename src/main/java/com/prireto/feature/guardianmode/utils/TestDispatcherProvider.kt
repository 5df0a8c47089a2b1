/*
 * By default every dispatcher is Unconfined, so coroutines start at once on the calling thread and
 * tests need no Android main looper.
 */
package com.prireto.feature.guardianmode.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

internal class TestDispatcherProvider(
        override val Main: CoroutineContext = Dispatchers.Unconfined,
        override val IO: CoroutineContext = Dispatchers.Unconfined,
        override val Default: CoroutineContext = Dispatchers.Unconfined
) : DispatcherProvider
