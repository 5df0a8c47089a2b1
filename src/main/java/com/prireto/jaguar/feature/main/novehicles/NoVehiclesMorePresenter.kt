/*
 * Drives a settings-style menu by merging six button-click streams into one tagged stream. That
 * stream is throttled so only the first click in any one-second window counts. Most items call a
 * view navigation method directly. Terms and Privacy instead push a PortalLink into a subject,
 * where it is resolved to a URL and passed to goToLink. Both subscriptions are created on each
 * show and disposed on hide, and each show also reports the screen to the router.
 */
package com.prireto.jaguar.feature.main.novehicles

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewWillHide
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class NoVehiclesMorePresenter @Inject constructor(
    private val router: RouterRepository,
    private val resolvePortalLinkWithoutMarketUseCase: ResolvePortalLinkWithoutMarketUseCase,
    @param:Named(value = "ui") private val uiScheduler: Scheduler
) : BasePresenter<NoVehiclesMorePresenter.View>() {

    interface View {
        fun onAccountClicked(): Observable<Unit>
        fun onFeedbackClicked(): Observable<Unit>
        fun onLicencesClicked(): Observable<Unit>
        fun onTermsClicked(): Observable<Unit>
        fun onPrivacyPolicyClicked(): Observable<Unit>
        fun onAppSettingsClicked(): Observable<Unit>

        fun goToAccountScreen()
        fun goToFeedbackScreen()
        fun goToLicencesScreen()
        fun goToAppSettingsScreen()
        fun goToLink(url: String)
    }

    /**
     * The subject is a field, so it outlives show/hide cycles, while its subscriber is recreated
     * on each show. A PublishSubject delivers only to current subscribers, so a link pushed while
     * nothing is subscribed is lost.
     */
    private val portalLinkSubject = PublishSubject.create<PortalLink>()

    private fun subscribePortalLinkCalls(view: View): Disposable {
        return portalLinkSubject
            .flatMap {
                resolvePortalLinkWithoutMarketUseCase.execute(it)
            }
            .observeOn(uiScheduler)
            .subscribe({
                view.goToLink(it)
            }, { Timber.e(it) })
    }

    private fun subscribeMenuClicks(view: View): Disposable {
        // Each click is mapped to a MenuEvent so that one throttle and one when-dispatch can cover
        // all six buttons.
        return Observable.merge(
            listOf(
                view.onAccountClicked().map {
                    MenuEvent.ACCOUNT
                },
                view.onFeedbackClicked().map {
                    MenuEvent.FEEDBACK
                },
                view.onLicencesClicked().map {
                    MenuEvent.LICENCES
                },
                view.onTermsClicked().map {
                    MenuEvent.TERMS
                },
                view.onPrivacyPolicyClicked().map {
                    MenuEvent.PRIVACY
                },
                view.onAppSettingsClicked().map {
                    MenuEvent.APP_SETTING
                }
            )
        )
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .observeOn(uiScheduler)
            .subscribe({ menuEvent ->
                when (menuEvent) {
                    MenuEvent.ACCOUNT -> {
                        view.goToAccountScreen()
                    }
                    MenuEvent.FEEDBACK -> {
                        view.goToFeedbackScreen()
                    }
                    MenuEvent.LICENCES -> {
                        view.goToLicencesScreen()
                    }
                    // Terms and Privacy do not navigate directly; their URL has to be resolved
                    // first through the portal-link pipeline.
                    MenuEvent.TERMS -> {
                        portalLinkSubject.onNext(PortalLink.TERMS_AND_CONDITIONS_IFRAME)
                    }
                    MenuEvent.PRIVACY -> {
                        portalLinkSubject.onNext(PortalLink.PRIVACY_IFRAME)
                    }
                    MenuEvent.APP_SETTING -> {
                        view.goToAppSettingsScreen()
                    }
                }
            }, { Timber.e(it) })
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // The router is told about this screen on every show, before the click subscriptions are
        // created.
        router.navigateTo(Screen.NO_VEHICLES_MORE)
        disposeOnViewWillHide(
            subscribeMenuClicks(view),
            subscribePortalLinkCalls(view)
        )
    }

    /**
     * Used only internally to tag merged clicks; the when over it covers every constant.
     */
    private enum class MenuEvent {
        ACCOUNT,
        FEEDBACK,
        LICENCES,
        TERMS,
        PRIVACY,
        APP_SETTING
    }
}
