/*
 * Logs each handled throwable and then pushes it into a subject, so subscribers to onErrorHandled
 * receive the ApiErrorCause of those that pass the API-error check; other throwables are only
 * logged.
 */
package com.prireto.jaguar.api.error.errorhandling

import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiErrorHandler @Inject constructor() :
    ErrorHandler<ApiErrorCause> {

    /**
     * A PublishSubject keeps no history, so a subscriber sees only errors handled after it
     * subscribed.
     */
    override fun onErrorHandled(): Observable<ApiErrorCause> = applicationErrorSubject.filter(::isApiError).map(::toApiErrorCause)

    private val applicationErrorSubject: PublishSubject<Throwable> = PublishSubject.create()

    private fun isApiError(it: Throwable) = ApiErrorException.isApiErrorException(it)

    /**
     * The cast relies on isApiError having passed this throwable first.
     */
    private fun toApiErrorCause(it: Throwable): ApiErrorCause = (it as ApiErrorException).apiErrorCause

    override fun handle(throwable: Throwable, message: String) {
        super.handle(throwable, message)
        // Emitted after logging.
        applicationErrorSubject.onNext(throwable)
    }
}
