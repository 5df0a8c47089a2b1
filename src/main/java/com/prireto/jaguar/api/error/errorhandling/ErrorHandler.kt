/*
 * Contract for error handlers: handle logs through Timber by default, and onErrorHandled streams
 * derived results.
 */
package com.prireto.jaguar.api.error.errorhandling

import io.reactivex.Observable
import timber.log.Timber

interface ErrorHandler<Result : Any> {

    fun handle(throwable: Throwable, message: String = "") =
        Timber.e(throwable, message)

    fun onErrorHandled(): Observable<Result>
}
