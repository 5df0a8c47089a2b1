/*
 * RxJava consumer that ignores the emitted string and only runs the callback.
 */
package com.prireto.jaguar.api.vehicle

import io.reactivex.functions.Consumer

class CacheSetupConsumer(private val callback: () -> Unit) : Consumer<String> {
    override fun accept(s: String?) {
        callback()
    }
}
