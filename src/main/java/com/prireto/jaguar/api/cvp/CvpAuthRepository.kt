/*
 * Keeps the CVP user and token in secure storage and mirrors them through a relay. Writes go to
 * storage, and a key-change subscription reloads the stored entry into the relay. Subscribers
 * therefore see sign-ins and invalidations. clear also resets the relay directly.
 */
package com.prireto.jaguar.api.cvp

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.api.data.NewSignInCredentials
import com.prireto.jaguar.repository.Clearable
import com.prireto.jaguar.storage.SecureStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class CvpAuthRepository @Inject constructor(
    private val authService: CvpAuthService,
    private val secureStorage: SecureStorage,
) : Clearable {

    /**
     * Seeded with an unknown user and an invalid token, so firstOrError reads return at once.
     */
    private val authRelay: BehaviorRelay<CvpAuthCache> = BehaviorRelay.createDefault(CvpAuthCache())
    private val keyChangeDisposable = SerialDisposable()

    init {
        // Storage writes under this key are the only way put calls in this class reach the relay.
        keyChangeDisposable.replace(secureStorage.onKeyChanged(CVP_AUTH_MODEL_KEY).subscribe(::onStoredAuthChanged))
        loadCachedAuth()
    }

    private fun onStoredAuthChanged(storageKey: String) {
        loadCachedAuth()
    }

    /**
     * On success the token is stored with the username and override flag. It reaches the relay
     * only through the key-change callback.
     */
    fun getAccessToken(
        signInCredentials: NewSignInCredentials,
        deviceId: String,
        isOverride: Boolean = false
    ): Single<CvpAuth> =
        authService.getAccessToken(signInCredentials, deviceId)
            .doOnSuccess { cvpAuth: CvpAuth -> cacheAuthAfterSignIn(signInCredentials, isOverride, cvpAuth) }

    /**
     * This may be the invalid default when nothing has been stored yet.
     */
    fun getCachedAccessToken(): Single<CvpAuth> = onAccessTokenChanged().firstOrError()

    fun getCurrentUser(): Single<CvpUser> = onUserChanged().firstOrError()

    fun invalidateAuthTokenForUser() {
        // Keeps the user and swaps in an empty token with expiry -1. A null relay value makes this
        // a no-op.
        val newCacheToInvalidate = authRelay.value?.copy(auth = CvpAuth()) ?: return
        secureStorage.put(CVP_AUTH_MODEL_KEY, newCacheToInvalidate)
    }

    fun onAccessTokenChanged(): Observable<CvpAuth> = authRelay.map(::extractAuth)

    fun onUserChanged(): Observable<CvpUser> = authRelay.map(::extractUser)

    private fun cacheAuthAfterSignIn(signInCredentials: NewSignInCredentials, isOverride: Boolean, auth: CvpAuth) {
        val user = CvpUser(username = signInCredentials.username, isOverride = isOverride)
        val newCache = CvpAuthCache(user = user, auth = auth)
        secureStorage.put(CVP_AUTH_MODEL_KEY, newCache)
    }

    private fun loadCachedAuth() {
        // When this is null the relay keeps its current value, so a removed entry never resets it
        // here.
        val cachedAuth = secureStorage.get(CVP_AUTH_MODEL_KEY, CvpAuthCache::class.java)
        if (cachedAuth != null) {
            authRelay.accept(cachedAuth)
        }
    }

    private fun extractAuth(cache: CvpAuthCache) = cache.auth

    private fun extractUser(cache: CvpAuthCache) = cache.user

    override fun clear() {
        secureStorage.remove(CVP_AUTH_MODEL_KEY)
        // loadCachedAuth ignores the missing entry after removal, so the relay is reset directly.
        authRelay.accept(CvpAuthCache())
    }

    companion object {
        const val CVP_AUTH_MODEL_KEY = ".cvp_auth_model"
    }
}
