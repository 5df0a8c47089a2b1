/*
 * Signs in to HERE with a CVP access token through a federated sign-in client and turns the result
 * into a HereAuth. setup() must run first: it subscribes to environment changes, replaces the
 * client and credentials on each one, and its Completable finishes once the first environment has
 * been applied. getAccessToken() runs the sign-in, then branches on the status code, accepting
 * terms and signing in again when asked. Client callbacks are wrapped in Rx emitters, and
 * disposing a pending call cancels the current client.
 */
package com.prireto.jaguar.api.sendtocar.auth

import com.here.android.olp.AuthenticationClient
import com.here.android.olp.AuthenticationCredentials
import com.here.android.olp.AuthenticationError
import com.here.android.olp.FederatedProperties
import com.here.android.olp.SignInUserResult
import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.api.cvp.CvpAuthInvalidException
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject
import javax.inject.Named

class HereAuthService @Inject constructor(
    private val environmentRepository: EnvironmentRepository,
    @Named("io") private val ioScheduler: Scheduler
) {
    /**
     * Raised when terms acceptance ends without a 200 or 204 status; the message comes from the
     * client error and may be null.
     */
    class TermsAcceptanceFailedException(message: String? = null) : Exception(message)
    class HereAuthFailedException(message: String? = null) : Exception(message)

    private var credentials = AuthenticationCredentials(
        "YOUR_HERE_ACCESS_KEY_ID",
        "YOUR_HERE_ACCESS_KEY_SECRET"
    )

    /**
     * Null until setup has applied an environment; sign-in and terms calls fail with
     * NullPointerException while it is null.
     */
    private var authClient: AuthenticationClient? = null
    /**
     * Holds the environment subscription; replace disposes the previous one, so calling setup
     * again does not stack listeners.
     */
    private val environmentDisposable = SerialDisposable()

    private fun acceptTerms(termsAcceptanceToken: String): Completable {
        return Completable
            .create { emitter ->
                runAcceptTerms(
                    termsAcceptanceToken,
                    emitter
                )
            }
            .observeOn(ioScheduler)
    }

    private fun runAcceptTerms(termsAcceptanceToken: String, emitter: CompletableEmitter) {
        val client = authClient

        if (client != null) {
            client.acceptTerms(
                credentials,
                termsAcceptanceToken
            ) { signInUserResult: SignInUserResult?, authenticationError: AuthenticationError? ->
                onAcceptTermsResult(
                    emitter,
                    signInUserResult,
                    authenticationError
                )
            }
        } else {
            emitter.onError(NullPointerException("HERE auth client is not set up"))
        }

        // Registered after the request starts, so disposing the Completable cancels the whole
        // current client, not just this request.
        emitter.setCancellable { cancelAcceptTerms() }
    }

    private fun onAcceptTermsResult(
        emitter: CompletableEmitter,
        signInUserResult: SignInUserResult?,
        authenticationError: AuthenticationError?
    ) {
        if (signInUserResult?.status == 200 || signInUserResult?.status == 204) {
            emitter.onComplete()
        } else {
            emitter.onError(TermsAcceptanceFailedException(authenticationError?.message))
        }
    }

    private fun cancelAcceptTerms() {
        authClient?.cancel()
    }

    private fun handleSignInResult(
        cvpAuthModel: CvpAuth,
        signInResult: SignInUserResult
    ): Single<SignInUserResult> {
        return when (signInResult.status) {
            200 -> {
                Single.just(signInResult)
            }
            // Both statuses mean terms must be accepted: accept with the returned token, sign in
            // again, and require 200 from that second attempt, so a second 201 or 412 fails
            // instead of looping.
            201, 412 -> {
                acceptTerms(signInResult.termAcceptanceToken)
                    .andThen(Single.defer { signInAfterAcceptance(cvpAuthModel) })
                    .flatMap { checkPostAcceptance(it) }
            }
            -4 -> {
                Single.error(ApiErrorException(ApiErrorCause.NO_INTERNET))
            }
            // A 401 is reported as an invalid CVP token, which SendToCarAuthManager reacts to by
            // invalidating the CVP token.
            401 -> {
                Single.error(CvpAuthInvalidException())
            }
            else -> {
                Single.error(HereAuthFailedException(signInResult.errorMessage))
            }
        }
    }

    private fun signInAfterAcceptance(cvpAuthModel: CvpAuth): Single<SignInUserResult> {
        return signIn(cvpAuthModel)
    }

    private fun checkPostAcceptance(postAcceptanceResult: SignInUserResult): Single<SignInUserResult> {
        return if (postAcceptanceResult.status == 200) {
            Single.just(postAcceptanceResult)
        } else {
            Single.error(HereAuthFailedException(postAcceptanceResult.errorMessage))
        }
    }

    private fun toHereAuth(signInResult: SignInUserResult): HereAuth {
        // timestamp keeps its default, so the token's lifetime is measured from when this mapping
        // runs.
        return HereAuth(signInResult.accessToken, signInResult.expiresIn)
    }

    private fun readEnvironmentType(cvpUrl: String): String {
        return environmentRepository.getActiveEnvironmentType()
    }

    /**
     * Cancels and drops the old client first so no request stays on it; the branch comes from the
     * repository's active environment type, and any type other than "production" takes the second
     * branch.
     */
    private fun reconfigureClient(environmentType: String) {
        authClient?.cancel()
        authClient = null


        when (environmentRepository.getActiveEnvironmentType()) {
            "production" -> {
                authClient =
                    AuthenticationClient("https://cc.account.api.here.com")
                credentials = AuthenticationCredentials(
                    "YOUR_HERE_ACCESS_KEY_ID",
                    "YOUR_HERE_ACCESS_KEY_SECRET"
                )
            }
            else -> {
                authClient =
                    AuthenticationClient("https://stg.account.api.here.com")
                credentials = AuthenticationCredentials(
                    "YOUR_HERE_STAGING_ACCESS_KEY_ID",
                    "YOUR_HERE_STAGING_ACCESS_KEY_SECRET"
                )
            }
        }
    }

    private fun signIn(cvpAuthModel: CvpAuth): Single<SignInUserResult> {
        return Single
            .create<SignInUserResult> { emitter -> runSignIn(cvpAuthModel, emitter) }
            .observeOn(ioScheduler)
    }

    private fun runSignIn(cvpAuthModel: CvpAuth, emitter: SingleEmitter<SignInUserResult>) {
        val federatedProperties = FederatedProperties(
            "jlr_pivi",
            cvpAuthModel.accessToken,
            "auto-jaguar",
            "USA",
            "en"
        )
        // If authClient is null the safe call yields null and the elvis branch errors the emitter
        // instead.
        authClient?.signInFederated(
            credentials,
            federatedProperties
        ) { signInResult: SignInUserResult?, authenticationError: AuthenticationError? ->
            onSignInResult(
                emitter,
                signInResult,
                authenticationError
            )
        } ?: emitter.onError(
            NullPointerException("HERE auth client is not set up")
        )

        emitter.setCancellable { cancelSignIn() }
    }

    private fun onSignInResult(
        emitter: SingleEmitter<SignInUserResult>,
        signInResult: SignInUserResult?,
        authenticationError: AuthenticationError?
    ) {
        // Any non-null result succeeds whatever its status; status codes are judged later in
        // handleSignInResult.
        signInResult?.let { result -> emitter.onSuccess(result) } ?: emitter.onError(
            HereAuthFailedException(authenticationError?.message)
        )
    }

    private fun cancelSignIn() {
        authClient?.cancel()
    }

    /**
     * Example: status 412 leads to terms acceptance and a second sign-in; if that returns 200, its
     * accessToken and expiresIn become the HereAuth.
     */
    fun getAccessToken(cvpAuth: CvpAuth): Single<HereAuth> {
        return signIn(cvpAuth)
            .flatMap { handleSignInResult(cvpAuth, it) }
            .map { signInResult -> toHereAuth(signInResult) }
            .subscribeOn(ioScheduler)
    }

    fun setup(): Completable {
        // cache() shares one upstream subscription between the kept-alive subscription and the
        // returned Completable, so reconfigureClient runs once per emission rather than once per
        // subscriber.
        val environmentChangedObserver = environmentRepository.onCvpUrlChanged()
            .map { cvpUrl -> readEnvironmentType(cvpUrl) }
            .doOnNext { environmentType -> reconfigureClient(environmentType) }
            .cache()

        environmentDisposable.replace(environmentChangedObserver.subscribe())

        // Completes after the first environment emission has reconfigured the client, and errors
        // if the stream ends without emitting.
        return environmentChangedObserver
            .firstOrError()
            .ignoreElement()
    }
}
