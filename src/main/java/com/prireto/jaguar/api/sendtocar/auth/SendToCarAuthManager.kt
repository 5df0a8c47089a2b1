/*
 * Hands out a usable HERE token, fetching a new one with the cached CVP token when the cached HERE
 * token has expired, and publishes each getAuth failure to listeners.
 */
package com.prireto.jaguar.api.sendtocar.auth

import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.api.cvp.CvpAuthInvalidException
import com.prireto.jaguar.api.cvp.CvpAuthRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendToCarAuthManager @Inject constructor(
    private val hereAuthRepository: HereAuthRepository,
    private val cvpAuthRepository: CvpAuthRepository
) {
    private val errorRelay = PublishRelay.create<Throwable>()
    /**
     * autoConnect(0) connects at once, so the latest error is kept from the start and replayed to
     * later subscribers of onCachedAuthError.
     */
    private val cachedErrors: Observable<Throwable> = errorRelay.replay(1).autoConnect(0)

    private fun ensureValidAuth(hereAuth: HereAuth): Single<HereAuth> {
        return if (hereAuth.isValid()) {
            Single.just(hereAuth)
        } else {
            cvpAuthRepository.getCachedAccessToken().flatMap { fetchHereAuth(it) }
        }
    }

    private fun fetchHereAuth(cvpAuth: CvpAuth): Single<HereAuth> {
        return if (cvpAuth.isValid()) {
            hereAuthRepository.getAccessToken(cvpAuth)
        } else {
            Single.error(CvpAuthInvalidException())
        }
    }

    /**
     * An invalid CVP token, whether found locally or returned as 401 by HERE, also invalidates the
     * user's CVP token; doOnError still passes the error on to the caller.
     */
    private fun handleAuthError(e: Throwable) {
        if (e is CvpAuthInvalidException)
            cvpAuthRepository.invalidateAuthTokenForUser()

        errorRelay.accept(e)
    }

    fun getAuth(): Single<HereAuth> {
        return hereAuthRepository.getCachedAccessToken()
            .flatMap { ensureValidAuth(it) }
            .doOnError { handleAuthError(it) }
    }

    fun invalidateHereToken() {
        hereAuthRepository.clear()
    }

    /**
     * Only delivers errors raised after subscribing; onCachedAuthError also replays the latest
     * one.
     */
    fun onAuthError(): Observable<Throwable> {
        return errorRelay.hide()
    }

    fun onCachedAuthError(): Observable<Throwable> {
        return cachedErrors
    }

    fun setup(): Completable {
        return hereAuthRepository.setup()
    }
}
