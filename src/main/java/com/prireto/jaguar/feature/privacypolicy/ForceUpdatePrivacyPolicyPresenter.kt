/*
 * While the view is shown, this presenter watches screen changes and acts only on screens outside
 * an excluded set. On those screens it runs two chains. One waits on a timer and then checks for
 * privacy policy updates. The other listens for a policy that needs acceptance, stops data
 * transfer, and then asks the view for the dialog. Both subscriptions are disposed when the view
 * will hide.
 */
package com.prireto.jaguar.feature.privacypolicy

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class ForceUpdatePrivacyPolicyPresenter @Inject constructor(
    private val routerRepository: RouterRepository,
    private val privacyPolicyInteractor: PrivacyPolicyInteractor,
    @Named("ui") private val uiScheduler: Scheduler
) : BasePresenter<ForceUpdatePrivacyPolicyPresenter.View>() {

    interface View {
        fun showPrivacyPolicyDialog()
    }

    /**
     * Returns false for the listed landing, loading, sign-in, account-creation, rules and debug
     * screens, so no prompt or update check starts there. Any other Screen passes.
     */
    private fun isScreenAllowed(screen: Screen): Boolean =
        Screen.LANDING != screen
        && Screen.LOADING != screen
        && Screen.SIGN_IN != screen
        && Screen.CREATE_ACCOUNT != screen
        && Screen.CREATE_ACCOUNT_ALREADY_EXISTS != screen
        && Screen.CREATE_ACCOUNT_CONFIRM != screen
        && Screen.CREATE_ACCOUNT_ERROR != screen
        && Screen.ACCEPT_RULES != screen
        && Screen.DEBUG_MENU != screen

    private fun observeFilteredScreens(): Observable<Screen> =
        routerRepository.onScreenChanged()
            .filter(::isScreenAllowed)

    /**
     * switchMap restarts the availability stream on every allowed screen change. The dialog
     * appears only after stopDataTransferring's Single succeeds, and only once the result is moved
     * to the UI scheduler. Its success value is ignored.
     */
    private fun subscribeOnNewPrivacyPolicy(view: View) = observeFilteredScreens()
        .switchMap { privacyPolicyInteractor.onPrivacyPolicyAvailable() }
        .filter(::isPrivacyPolicyAcceptanceRequired)
        .flatMapSingle { privacyPolicyInteractor.stopDataTransferring() }
        .observeOn(uiScheduler)
        .subscribe({ view.showPrivacyPolicyDialog() })

    private fun isPrivacyPolicyAcceptanceRequired(isAcceptanceRequired: Boolean) =
        isAcceptanceRequired

    /**
     * Every emission from waitForTimer triggers checkUpdates. An allowed screen change discards
     * the pending timer stream and starts a new one.
     */
    private fun subscribeOnPrivacyPolicyChanged() = observeFilteredScreens()
        .switchMap { privacyPolicyInteractor.waitForTimer() }
        .flatMapCompletable { privacyPolicyInteractor.checkUpdates() }
        .subscribe()

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Both chains are built again on each show and handed to disposeOnViewWillHide, so after a
        // hide none of them keep running.
        disposeOnViewWillHide(
            subscribeOnPrivacyPolicyChanged(),
            subscribeOnNewPrivacyPolicy(view)
        )
    }
}
