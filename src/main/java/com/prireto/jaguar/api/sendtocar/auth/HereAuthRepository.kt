/*
 * Keeps the current HERE token in a relay that mirrors secure storage, and runs the service's
 * one-time setup. Fetched tokens are written to storage, and the relay is reloaded from storage at
 * construction and whenever the stored key changes, so readers see what storage holds rather than
 * the fetch result directly. clear() removes the stored entry and resets the relay to an invalid
 * default.
 */
package com.prireto.jaguar.api.sendtocar.auth

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HereAuthRepository @Inject constructor(
    private val authService: HereAuthService,
    private val secureStorage: SecureStorage
) : Clearable {
    companion object {
        const val HERE_AUTH_MODEL_KEY = ".here_auth_model"
    }

    /**
     * Starts with an invalid default, so getCachedAccessToken has a value to emit even before
     * anything is stored.
     */
    private val authSubject: BehaviorRelay<HereAuth> = BehaviorRelay.createDefault(HereAuth())
    private val keyChangeDisposable = SerialDisposable()
    /**
     * Stays false until authService.setup() has completed; setup() reads it to skip running setup
     * again.
     */
    private val setupStateRelay = BehaviorRelay.createDefault(false)

    init {
        keyChangeDisposable.replace(secureStorage.onKeyChanged(HERE_AUTH_MODEL_KEY)
            .subscribe { onStorageKeyChanged(it) })

        loadCachedAuth()
    }

    private fun onStorageKeyChanged(key: String) {
        loadCachedAuth()
    }

    private fun saveAuth(hereAuth: HereAuth) {
        secureStorage.put(HERE_AUTH_MODEL_KEY, hereAuth)
    }

    /**
     * A missing entry leaves the relay's current value untouched.
     */
    private fun loadCachedAuth() {
        secureStorage.get(HERE_AUTH_MODEL_KEY, HereAuth::class.java)?.let { data ->
            authSubject.accept(data)
        }
    }

    private fun runSetupIfIncomplete(isSetup: Boolean): CompletableSource {
        val setupNeeded = !isSetup
        return if (setupNeeded) {
            authService.setup()
        } else {
            Completable.complete()
        }
    }

    private fun markSetupComplete() {
        setupStateRelay.accept(true)
    }

    override fun clear() {
        secureStorage.remove(HERE_AUTH_MODEL_KEY)
        authSubject.accept(HereAuth())
    }

    /**
     * Only saves the result; the relay changes through the storage key-change subscription, not
     * here.
     */
    fun getAccessToken(cvpAuth: CvpAuth): Single<HereAuth> {
        return authService.getAccessToken(cvpAuth)
            .doOnSuccess { accessToken -> saveAuth(accessToken) }
    }

    fun getCachedAccessToken(): Single<HereAuth> {
        return authSubject.firstOrError()
    }

    fun onAccessTokenChanged(): Observable<HereAuth> {
        return authSubject.hide()
    }

    fun setup(): Completable {
        return setupStateRelay
            .firstOrError()
            .flatMapCompletable { isSetup ->
                runSetupIfIncomplete(isSetup)
            }.doOnComplete {
                markSetupComplete()
            }
    }
}
