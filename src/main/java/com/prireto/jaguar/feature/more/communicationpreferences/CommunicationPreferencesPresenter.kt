/*
 * Drives the communication preferences screen. Each onViewWillShow subscribes five streams and
 * registers each with addViewDisposable. They warn about lost connectivity, load stored
 * preferences into the checkboxes, show Done only when the toggles differ from the stored values,
 * log toggle analytics and save on Done. The boolean pairs change order between streams:
 * bindCurrentPreferences and handleDoneClicks put VHS first, and the others put marketing first.
 * hasSaved connects the save stream to the network-error stream. Results are observed on the ui
 * scheduler before the view is touched.
 */
package com.prireto.jaguar.feature.more.communicationpreferences

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class CommunicationPreferencesPresenter @Inject constructor(
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    private val userInfoRepository: UserInfoRepository,
    private val analytics: Analytics,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler
) : BasePresenter<CommunicationPreferencesPresenter.View>() {

    interface View {
        fun onVHSToggleChanged(): Observable<Boolean>
        fun onMarketingToggleChanged(): Observable<Boolean>
        fun onDoneClicked(): Observable<Unit>
        fun displayProgress()
        fun displaySuccess()
        fun displayFailure()
        fun displayNetworkError()
        fun setVHSAccepted(accepted: Boolean)
        fun setMarketingAccepted(accepted: Boolean)
        fun setDoneVisibility(visible: Boolean)
    }

    /**
     * Set to true after a successful save and not reset by this presenter; once it is true, losing
     * the connection shows no error.
     */
    private var hasSaved = false

    /**
     * Gets the user's current communication preferences with marketing accepted as the first item
     * in the pair.
     */
    private val userPreferenceChanges = userInfoRepository
        .onUserInfoChanged()
        .map { userInfo ->
            Pair(
                userInfo.marketingOffersAccepted,
                userInfo.vhsMessagesAccepted
            )
        }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        addViewDisposable(observeNetworkErrors(view))
        addViewDisposable(bindCurrentPreferences(view))
        addViewDisposable(handleDoneClicks(view))
        addViewDisposable(trackToggleChanges(view))
        addViewDisposable(observeDoneVisibility(view))
    }

    /**
     * distinctUntilChanged drops repeated states. For example, false, false, true, false shows the
     * error twice: once for the first false and once for the last.
     */
    private fun observeNetworkErrors(view: View) =
        networkConnectionWatcher.onNetworkConnectionChanged()
            .distinctUntilChanged()
            .filter { shouldShowNetworkError(it) }
            .observeOn(uiScheduler)
            .subscribe { showNetworkError(view, it) }

    private fun shouldShowNetworkError(connected: Boolean) =
        !connected && !hasSaved

    private fun showNetworkError(view: View, connected: Boolean) {
        view.displayNetworkError()
    }

    /**
     * Every user info emission overwrites both checkboxes, and those changes also flow back
     * through the toggle streams.
     */
    private fun bindCurrentPreferences(view: View) = userInfoRepository
        .onUserInfoChanged()
        .subscribeOn(computationScheduler)
        .map { Pair(it.vhsMessagesAccepted, it.marketingOffersAccepted) }
        .observeOn(uiScheduler)
        .subscribe { preferences: Pair<Boolean, Boolean> -> applyPreferences(view, preferences) }

    /**
     * In this pair VHS comes first and marketing second.
     */
    private fun applyPreferences(view: View, preferences: Pair<Boolean, Boolean>) {
        view.setVHSAccepted(preferences.first)
        view.setMarketingAccepted(preferences.second)
    }

    /**
     * Done button is only visible when the users current preferences have changed.
     */
    private fun observeDoneVisibility(view: View) =
        Observable.combineLatest(
            view.onMarketingToggleChanged(),
            view.onVHSToggleChanged(),
            BiFunction { marketingAccepted: Boolean, vhsAccepted: Boolean ->
                Pair(marketingAccepted, vhsAccepted)
            }
        )
            .withLatestFrom(
                userPreferenceChanges,
                BiFunction { userInput: Pair<Boolean, Boolean>, currentPreferences: Pair<Boolean, Boolean> ->
                    Pair(userInput, currentPreferences)
                })
            .map { preferences: Pair<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>> ->
                hasChanges(preferences)
            }
            .observeOn(uiScheduler)
            .subscribe { applyDoneVisibility(view, it) }

    /**
     * Pair equality compares both values. Example: stored (marketing true, VHS false) and toggles
     * (true, true) give true, so Done shows; unchecking VHS gives (true, false), equal to stored,
     * so Done hides. withLatestFrom drops toggle emissions that arrive before user info has
     * emitted.
     */
    private fun hasChanges(preferences: Pair<Pair<Boolean, Boolean>, Pair<Boolean, Boolean>>): Boolean {
        return preferences.first != preferences.second
    }

    private fun applyDoneVisibility(view: View, visible: Boolean) {
        view.setDoneVisibility(visible)
    }

    /**
     * combineLatest waits until both checkboxes have emitted once, then reports both values on
     * every change, so one tap logs two events.
     */
    private fun trackToggleChanges(view: View) =
        Observable.combineLatest(
            view.onMarketingToggleChanged(),
            view.onVHSToggleChanged(),
            BiFunction { marketingAccepted: Boolean, vhsAccepted: Boolean ->
                Pair(marketingAccepted, vhsAccepted)
            }
        )
            .subscribe { trackToggleEvents(it) }

    /**
     * The first value is marketing and the second is VHS, matching the combineLatest order above.
     */
    private fun trackToggleEvents(preferences: Pair<Boolean, Boolean>) {
        analytics.trackEvent(if (preferences.first) Event.MARKETING_COMMUNICATION_ENABLED else Event.MARKETING_COMMUNICATION_DISABLED)
        analytics.trackEvent(if (preferences.second) Event.VHS_COMMUNICATION_ENABLED else Event.VHS_COMMUNICATION_DISABLED)
    }

    private fun handleDoneClicks(view: View) =
        view.onDoneClicked()
                .flatMapSingle {
                    // Each tap subscribes to both toggle streams again; zip pairs their first
                    // values as (VHS, marketing), and firstOrError takes that single pair.
                    Observable.zip(
                        view.onVHSToggleChanged(),
                        view.onMarketingToggleChanged(),
                        BiFunction { vhs: Boolean, marketing: Boolean -> Pair(vhs, marketing) }
                    ).firstOrError()
                }
                .observeOn(uiScheduler)
                .doOnNext { view.displayProgress() }
                .flatMapSingle {
                    // marketing first, then VHS
                    userInfoRepository.updateCommunicationPreferences(it.second, it.first)
                }
                .observeOn(uiScheduler)
                .doOnError {
                    // After logging and the failure dialog, retry() resubscribes the whole chain,
                    // so the next Done tap works; the failed tap is not replayed because the
                    // subject keeps no history.
                    Timber.e(it)
                    analytics.trackEvent(Event.SAVE_COMMUNICATION_PREFERENCES_FAILED)
                    view.displayFailure()
                }
                .retry()
                .subscribe {
                    // Setting hasSaved here stops later network losses from showing an error
                    // dialog.
                    analytics.trackEvent(Event.SAVE_COMMUNICATION_PREFERENCES_SUCCESS)
                    view.displaySuccess()
                    hasSaved = true
                }
}
