/*
 * Presenter for a debug screen that turns view button presses into map provider switches, CVP and
 * HERE token invalidation and a CVP login with override credentials, and turns repository streams
 * into formatted status strings for the view. Every binding subscribes when a view attaches, and
 * all the subscriptions go to disposeOnViewDetach. Status streams are formatted through
 * ResourceProvider before observeOn, so only the view call runs on the ui scheduler. The login
 * override flow asks the view for credentials, retries on failure with a dialog marked as
 * previously failed, and clears HERE auth after a successful login.
 */
package com.prireto.jaguar.feature.debug.sendtocar

import com.prireto.jaguar.R
import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.api.cvp.CvpLoginRequest
import com.prireto.jaguar.api.data.NewSignInCredentials
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SendToCarDebugPresenter @Inject constructor(
    private val mapProvidersRepository: MapProvidersRepository,
    private val syncRepository: SendToCarSyncRepository,
    private val routeRepository: SendToCarRouteRepository,
    private val hereAuthRepository: HereAuthRepository,
    private val cvpAuthRepository: CvpAuthRepository,
    private val cvpLoginUseCase: CvpLoginUseCase,
    private val sendToCarAuthManager: SendToCarAuthManager,
    private val resourceProvider: ResourceProvider,
    @param:Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<SendToCarDebugPresenter.View>() {

    companion object {
        /**
         * A Long because retry(times, predicate) takes a Long. When every attempt fails, the
         * dialog Single is subscribed to 1 + 1 + 3 = 5 times before the error reaches the outer
         * retry.
         */
        const val MAX_LOGIN_RETRIES = 3L
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // The same view is passed to every binding, so each subscription calls back into this
        // attached view only.
        disposeOnViewDetach(
            bindEnableButton(view),
            bindDisableButton(view),
            bindCvpOverrideStatus(view),
            bindLoginOverrideButton(view),
            bindInvalidateCvpButton(view),
            bindInvalidateHereButton(view),
            bindCvpTokenStatus(view),
            bindHereTokenStatus(view),
            bindAuthStatus(view),
            bindSyncStatus(view),
            bindRouteStatus(view)
        )
    }

    /**
     * Enable picks HERE as the debug map provider, and disable picks GOOGLE.
     */
    private fun bindEnableButton(view: View): Disposable {
        return view.onEnableButtonPressed()
            .subscribe { mapProvidersRepository.setDebugMapProvider(MapProviders.HERE) }
    }

    private fun bindDisableButton(view: View): Disposable {
        return view.onDisableButtonPressed()
            .subscribe { mapProvidersRepository.setDebugMapProvider(MapProviders.GOOGLE) }
    }

    private fun bindLoginOverrideButton(view: View): Disposable {
        return view.onLoginOverrideButtonPressed()
            .observeOn(uiScheduler)
            .flatMapSingle {
                // The first attempt shows the dialog with previouslyFailed false. Because of the
                // observeOn above, the dialog request starts on the ui scheduler.
                loginWithOverride(view, false)
                    .observeOn(uiScheduler)
                    .onErrorResumeNext { error ->
                        // A CancellationException is passed on without retrying
                        if (error is CancellationException) {
                            // The error goes up to the outer retry(), which subscribes to the
                            // button stream again. A cancelled dialog then waits for the next
                            // press instead of ending the binding.
                            Single.error(error)
                        } else {
                            // After a real failure the dialog is shown with previouslyFailed true
                            // and retried up to MAX_LOGIN_RETRIES more times. The retry predicate
                            // stops early on cancellation.
                            loginWithOverride(view, true)
                                .observeOn(uiScheduler)
                                .retry(MAX_LOGIN_RETRIES) { throwable -> throwable !is CancellationException }
                        }
                    }
            }
            .retry()
            .subscribe { hereAuthRepository.clear() }
    }

    private fun bindInvalidateCvpButton(view: View): Disposable {
        return view.onInvalidateCvpButtonPressed()
            .subscribe { _ ->
                cvpAuthRepository.invalidateAuthTokenForUser()
            }
    }

    private fun bindInvalidateHereButton(view: View): Disposable {
        return view.onInvalidateHereButtonPressed()
            .subscribe { _ -> hereAuthRepository.clear() }
    }

    /**
     * Each route calculation status is formatted twice: first its own text, with the reason for
     * Failed, then inside the route status template.
     */
    private fun bindRouteStatus(view: View): Disposable {
        return routeRepository.onRouteCalculationStatusChanged()
            .map { it ->

                val status = when (it) {
                    is SendToCarRouteRepository.RouteCalculationStatus.Unknown ->
                        resourceProvider.getString(R.string.debug_stc_route_calc_unknown)
                    is SendToCarRouteRepository.RouteCalculationStatus.Success ->
                        resourceProvider.getString(R.string.debug_stc_route_calc_successful)
                    is SendToCarRouteRepository.RouteCalculationStatus.Failed ->
                        resourceProvider.getString(R.string.debug_stc_route_calc_failed, it.reason)
                }

                // This when is used as a value without an else branch, so any new
                // RouteCalculationStatus subtype needs its own branch here before this compiles.
                return@map resourceProvider.getString(R.string.debug_stc_route_status, status)
            }
            .observeOn(uiScheduler)
            .subscribe { status -> view.showRouteCalculationStatus(status) }
    }

    /**
     * Each HERE token emission becomes valid or invalid text inside the HERE status template. The
     * CVP binding below works the same way with its own template.
     */
    private fun bindHereTokenStatus(view: View): Disposable {
        return hereAuthRepository.onAccessTokenChanged()
            .map { auth -> validityText(auth.isValid()) }
            .map { status -> resourceProvider.getString(R.string.debug_stc_here_token_status, status) }
            .observeOn(uiScheduler)
            .subscribe(view::showHereTokenStatus)
    }

    private fun bindCvpTokenStatus(view: View): Disposable {
        return cvpAuthRepository.onAccessTokenChanged()
            .map { auth -> validityText(auth.isValid()) }
            .map { status -> resourceProvider.getString(R.string.debug_cvp_token_status, status) }
            .observeOn(uiScheduler)
            .subscribe(view::showCvpTokenStatus)
    }

    /**
     * The cached auth error is shown through its toString(), so the text depends on that type's
     * own formatting.
     */
    private fun bindAuthStatus(view: View): Disposable {
        return sendToCarAuthManager.onCachedAuthError()
            .map { error -> resourceProvider.getString(R.string.debug_stc_auth_status, error.toString()) }
            .observeOn(uiScheduler)
            .subscribe { status -> view.showAuthStatus(status) }
    }

    /**
     * The sync state is also rendered through toString() inside the sync status template.
     */
    private fun bindSyncStatus(view: View): Disposable {
        return syncRepository.onSyncStateChanged()
            .map { state -> resourceProvider.getString(R.string.debug_stc_sync_status, state.toString() ) }
            .observeOn(uiScheduler)
            .subscribe { status -> view.showSyncStatus(status) }
    }

    /**
     * User changes that are not overrides are filtered out and emit nothing, so the view keeps the
     * last override username it was shown.
     */
    private fun bindCvpOverrideStatus(view: View): Disposable {
        return cvpAuthRepository.onUserChanged()
            .filter { it.isOverride }
            .map { it ->
                return@map resourceProvider.getString(R.string.debug_stc_cvp_overridden, it.username)
            }
            .observeOn(uiScheduler)
            .subscribe { view.showCvpOverrideStatus(it) }
    }

    /**
     * Credentials from the dialog are sent to the CVP login use case with the request flag set to
     * true. Failures are logged and passed back to the caller's retry logic. An error from the
     * dialog itself skips the login entirely.
     */
    private fun loginWithOverride(view: View, previouslyFailed: Boolean): Single<CvpAuth> {
        return view.showLoginOverrideDialog(previouslyFailed)
            .flatMap { newCredentials ->
                cvpLoginUseCase
                    .execute(CvpLoginRequest(newCredentials, true))
                    .doOnError { Timber.e(it, "STC - DEBUG - CVP Login Failed") }
            }
    }

    /**
     * Maps a token's validity flag to one of the two localized validity strings.
     */
    private fun validityText(valid: Boolean): String {
        return if (valid) resourceProvider.getString(R.string.debug_stc_token_valid) else resourceProvider.getString(R.string.debug_stc_token_invalid)
    }

    /**
     * Button streams only signal presses. Every show method receives text already formatted by the
     * presenter and is called after observeOn(uiScheduler).
     */
    interface View {
        fun onEnableButtonPressed(): Observable<Unit>
        fun onDisableButtonPressed(): Observable<Unit>
        fun onLoginOverrideButtonPressed(): Observable<Unit>
        fun onInvalidateCvpButtonPressed(): Observable<Unit>
        fun onInvalidateHereButtonPressed(): Observable<Unit>

        fun showSyncStatus(status: String)
        fun showAuthStatus(status: String)
        fun showRouteCalculationStatus(status: String)
        fun showCvpTokenStatus(status: String)
        fun showHereTokenStatus(status: String)
        fun showCvpOverrideStatus(status: String)

        /**
         * The presenter treats a CancellationException from this Single as an abort that is never
         * retried. Any other error leads to another dialog.
         */
        fun showLoginOverrideDialog(previouslyFailed: Boolean): Single<NewSignInCredentials>
    }
}
