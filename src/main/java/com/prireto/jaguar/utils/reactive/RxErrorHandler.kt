package com.prireto.jaguar.utils.reactive

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * An class which is charged to handle all uncaught exceptions in the RxJava chain in the application
 */
class RxErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // Logs only. Nothing is rethrown, so the error ends here.
        Timber.e(t, "Uncaught exception happened in Rx chain")
    }
}
