/*
 * Drives the landing screen: sign-in and create-account taps pass through an optional privacy
 * policy step, onboarding page scrolls drive item animations, a repeating bounce hint runs until
 * the user scrolls, and in-app update checks, downloads and install prompts are forwarded to the
 * view. Streams started in onViewWillShow go through addViewDisposable, those started in
 * onViewAttached go through disposeOnViewDetach, and the bounce timer is kept apart in
 * bounceSubscription. The scroll and scroll-state streams share newPageSelected, and the scroll
 * and touch streams share userScrolled, all read and written on uiScheduler. An empty privacy
 * policy link means no acceptance is needed.
 */
package com.prireto.jaguar.feature.landing

import android.content.IntentSender
import android.view.MotionEvent
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.api.inappupdate.data.AppInstallState
import com.prireto.jaguar.api.inappupdate.data.AppInstallStatus
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.PrivacyPolicyInteractor
import com.prireto.jaguar.usecase.inappupdate.CheckDownloadInProgressUseCase
import com.prireto.jaguar.usecase.inappupdate.CheckRecommendedUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.DownloadListenerUseCase
import com.prireto.jaguar.usecase.inappupdate.InstallUpdateUseCase
import com.prireto.jaguar.usecase.inappupdate.RegisterDownloadListenerUseCase
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.withLatestFrom
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Blocking work is subscribed on ioScheduler, view calls are made on uiScheduler, and the bounce
 * timer ticks on computationScheduler.
 */
@PerViewScope
class LandingPresenter @Inject constructor(
    private val analytics: Analytics,
    private val router: RouterRepository,
    private val environmentRepository: EnvironmentRepository,
    private val privacyPolicyInteractor: PrivacyPolicyInteractor,
    private val checkRecommendedUpdateUseCase: CheckRecommendedUpdateUseCase,
    private val downloadListenerUseCase: DownloadListenerUseCase,
    private val checkDownloadInProgressUseCase: CheckDownloadInProgressUseCase,
    private val installUpdateUseCase: InstallUpdateUseCase,
    private val registerDownloadListenerUseCase: RegisterDownloadListenerUseCase,
    private val userAcknowledgeInstallationUseCase: UserAcknowledgeInstallationUseCase,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : BasePresenter<LandingPresenter.View>() {

    companion object {
        /**
         * The number of onPageScrolled emissions dropped before a scroll counts as the user
         * paging; with 2, the third emission is the first that sets newPageSelected, stops the
         * bounce and logs the scroll event.
         */
        const val SKIPPED_INITIAL_PAGE_CHANGES = 2L
        /**
         * Seconds between bounce hints; the interval first fires 10 s after it starts, then every
         * 10 s.
         */
        const val BOUNCING_INTERVAL = 10L
    }

    /**
     * Set by a counted page scroll and cleared right after the next scroll-state event passes it
     * to playAnimation, so one page change affects exactly one animation call.
     */
    private var newPageSelected = false
    /**
     * Once true it is never reset in this class, so later touches no longer restart the bounce
     * timer.
     */
    private var userScrolled = false
    /**
     * Held apart from the view disposables so the timer can be cancelled and restarted on its own
     * while the view stays attached.
     */
    private var bounceSubscription: Disposable? = null

    interface View {
        fun onCreateAccountClicked(): Observable<Unit>

        fun onPrivacyPolicyAccepted(): Observable<Int>

        fun onSignInClicked(): Observable<Unit>

        fun onPageScrolled(): Observable<Int>

        fun onPageScrollStateChanged(): Observable<Int>

        fun playAnimation(scrollState: Int, isNewPageSelected: Boolean)

        fun resetItemAnimation(position: Int)

        fun goToPrivacyPolicy(link: String, tag: Int)

        fun goToSignIn()

        fun goToCreateAccount(createAccountURL: String)

        fun setDontPauseAnimationFlag()

        fun onUserInteracted(): Observable<MotionEvent>

        fun bounceOnboardingView()

        fun onInstallUpdateClicked(): Observable<Unit>

        fun onInstallUpdateAcknowledged(): Observable<Boolean>

        @Throws(IntentSender.SendIntentException::class)
        fun startImmediateDownload()

        fun showCompleteDownload()

        fun startRecommendedDownload()
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        router.navigateTo(Screen.LANDING)
        addViewDisposable(checkPrivacyPolicyUpdates())
        addViewDisposable(subscribeInstallUpdateClicked(view))
        addViewDisposable(subscribeRecommendedUpdate(view))
        addViewDisposable(subscribeDownloadState(view))
    }

    /**
     * Only RECOMMENDED_AVAILABLE passes the filter; for it the view starts the download on the UI
     * thread, then a download listener is registered, and switchMapCompletable drops an earlier
     * registration if a new matching status arrives.
     */
    private fun subscribeRecommendedUpdate(view: View): Disposable {
        return checkRecommendedUpdateUseCase.execute()
                .subscribeOn(ioScheduler)
                .filter(::isRecommendedAvailable)
                .observeOn(uiScheduler)
                .doOnNext { view.startRecommendedDownload() }
                .switchMapCompletable(::registerDownloadListener)
                .subscribe(::onRecommendedUpdateDone, Timber::e)
    }

    private fun isRecommendedAvailable(availabilityStatus: InAppUpdateRepository.AvailabilityStatus) =  availabilityStatus == InAppUpdateRepository.AvailabilityStatus.RECOMMENDED_AVAILABLE

    /**
     * The registration is the same for every status and is subscribed on ioScheduler.
     */
    private fun registerDownloadListener(status: InAppUpdateRepository.AvailabilityStatus) =  registerDownloadListenerUseCase.execute().subscribeOn(ioScheduler)
    private fun onRecommendedUpdateDone() {
    }

    private fun subscribeDownloadInProgress(): Disposable {
        return checkDownloadInProgressUseCase.execute()
                .subscribeOn(ioScheduler)
                .subscribe(::onDownloadProgress, Timber::e)
    }

    private fun onDownloadProgress(downloadStatus: CheckDownloadInProgressUseCase.DownloadStatus) {
    }

    /**
     * first(false) takes the first availability value and treats a stream that completes without
     * one as no acceptance needed, so the result is an empty string.
     */
    private fun getPrivacyPolicyLink(): Single<String> {
        return privacyPolicyInteractor.onPrivacyPolicyAvailable()
                .first(false)
                .flatMap(::resolvePrivacyPolicyLink)
    }

    /**
     * true yields the policy link from the interactor; false yields "", which the click handlers
     * read as going straight on.
     */
    private fun resolvePrivacyPolicyLink(needToAccept: Boolean): Single<String> {
        return if (needToAccept) {
            privacyPolicyInteractor.getLink()
        } else {
            Single.just("")
        }
    }

    /**
     * These subscriptions live only while the view is attached, and each attach starts a new
     * bounce timer.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
                subscribeSignInClicked(view),
                subscribeCreateAccountClicked(view),
                subscribePrivacyPolicyAccepted(view),
                subscribeUserInteraction(view),
                subscribePageScrolled(view),
                subscribePageScrollState(view),
                subscribeInstallUpdateAcknowledged(view),
                subscribeDownloadInProgress()
        )
        startBounceTimer(view)
    }

    /**
     * Cancelling first keeps at most one timer running; each user touch calls this again, so every
     * touch pushes the next bounce 10 s away.
     */
    private fun startBounceTimer(view: View) {
        cancelBounceTimer()
        bounceSubscription = Observable.interval(BOUNCING_INTERVAL, TimeUnit.SECONDS, computationScheduler)
                .observeOn(uiScheduler)
                .subscribe({ view.bounceOnboardingView() }, { Timber.e(it) })
    }

    /**
     * The field keeps the reference after disposal, so the isDisposed check keeps a repeated
     * cancel from disposing again.
     */
    private fun cancelBounceTimer() {
        bounceSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    private fun checkPrivacyPolicyUpdates(): Disposable {
        return privacyPolicyInteractor.checkUpdates()
                .subscribe(::onUpdateChecksDone, Timber::e)
    }

    private fun onUpdateChecksDone() {
    }

    // Privacy policy tags: 2 continues to sign in, 3 to account creation
    private fun subscribeCreateAccountClicked(view: View): Disposable {
        // Each tap looks up the link, then withLatestFrom pairs it with the newest create-account
        // URL; a tap whose lookup ends before the URL stream has emitted is dropped.
        return view.onCreateAccountClicked().flatMapSingle { getPrivacyPolicyLink() }
                .withLatestFrom(environmentRepository.onCreateAccountUrlChanged())
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            val ppLink = it.first
                            val createAccountUrl = it.second
                            // A non-empty link shows the policy first with tag 3, so acceptance
                            // later resumes account creation; an empty link logs the event and
                            // opens the URL directly.
                            if (ppLink.isNotEmpty()) {
                                view.goToPrivacyPolicy(ppLink, 3)
                            } else {
                                analytics.trackEvent(Event.CREATE_ACCOUNT)
                                view.goToCreateAccount(createAccountUrl)
                            }
                        },
                        Timber::e)
    }

    private fun subscribeInstallUpdateAcknowledged(view: View): Disposable {
        // false values are filtered out; each true runs the acknowledge use case on ioScheduler,
        // and flatMapCompletable lets several run at once.
        return view.onInstallUpdateAcknowledged()
                .filter(::isAcknowledged)
                .flatMapCompletable(::acknowledgeInstallation)
                .subscribe(::onAcknowledgeDone, Timber::e)
    }
    private fun isAcknowledged(acknowledged: Boolean) = acknowledged
    private fun acknowledgeInstallation(acknowledged: Boolean) = userAcknowledgeInstallationUseCase.execute().subscribeOn(ioScheduler)
    private fun onAcknowledgeDone() {
    }

    private fun subscribeInstallUpdateClicked(view: View): Disposable {
        // Each click starts the install use case on ioScheduler; an error from any install ends
        // this subscription.
        return view.onInstallUpdateClicked()
                .observeOn(uiScheduler)
                .flatMapCompletable { installUpdate() }
                .subscribe(::onInstallUpdateDone, Timber::e)
    }

    private fun installUpdate() = installUpdateUseCase.execute().subscribeOn(ioScheduler)

    private fun onInstallUpdateDone() {
    }

    private fun subscribePageScrollState(view: View): Disposable {
        // Every scroll-state change plays the animation with the pending page flag, then clears it
        // so the next state change sees false unless another page scroll came in between.
        return view.onPageScrollStateChanged()
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            view.playAnimation(it, newPageSelected)
                            newPageSelected = false
                        },
                        Timber::e
                )
    }

    private fun subscribePageScrolled(view: View): Disposable {
        // After the skipped emissions, each scroll resets that item's animation, marks that the
        // user scrolled and stops the bounce for good, because userScrolled now blocks restarts
        // from touches.
        return view.onPageScrolled()
                .skip(SKIPPED_INITIAL_PAGE_CHANGES)
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            newPageSelected = true
                            view.resetItemAnimation(it)
                            userScrolled = true
                            cancelBounceTimer()
                            analytics.trackEvent(Event.ONBOARDING_PAGE_SCROLL)
                        },
                        Timber::e
                )
    }

    private fun subscribePrivacyPolicyAccepted(view: View): Disposable {
        // The tag comes back from the privacy policy screen; acceptance is recorded for every tag,
        // and only 2 and 3 lead on, so other tags record acceptance alone. An acceptance that
        // arrives before the URL stream has emitted is dropped by withLatestFrom.
        return view.onPrivacyPolicyAccepted()
                .withLatestFrom(environmentRepository.onCreateAccountUrlChanged())
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            val tag = it.first
                            val createAccountUrl = it.second
                            privacyPolicyInteractor.acceptVersion()
                            if (tag == 2) {
                                view.goToSignIn()
                            }
                            if (tag == 3) {
                                analytics.trackEvent(Event.CREATE_ACCOUNT)
                                view.goToCreateAccount(createAccountUrl)
                            }
                        },
                        Timber::e
                )
    }

    private fun subscribeSignInClicked(view: View): Disposable {
        // The flag is set before the link lookup, so it is set whether the policy screen or
        // sign-in comes next.
        return view.onSignInClicked()
                .doOnNext { view.setDontPauseAnimationFlag() }
                .flatMapSingle { getPrivacyPolicyLink() }
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            if (it.isNotEmpty()) {
                                view.goToPrivacyPolicy(it, 2)
                            } else {
                                view.goToSignIn()
                            }
                        },
                        Timber::e
                )
    }

    /**
     * The bounce timer is not in the disposeOnViewDetach set, so it has to be cancelled here or it
     * would keep calling the detached view.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        cancelBounceTimer()
    }

    /**
     * Install states are read on ioScheduler and handled on uiScheduler; only DOWNLOADED shows the
     * complete-download prompt and all other states are ignored.
     */
    private fun subscribeDownloadState(view: View): Disposable = downloadListenerUseCase.execute()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ onDownloadState(view, it) }, Timber::e)
    private fun onDownloadState(view: View, state: AppInstallState) {
        if (state.installStatus == AppInstallStatus.DOWNLOADED) {
            view.showCompleteDownload()
        }
    }

    /**
     * Each touch restarts the 10-second countdown until the user has paged once; after that
     * touches change nothing.
     */
    private fun subscribeUserInteraction(view: View): Disposable {
        return view.onUserInteracted()
                .observeOn(uiScheduler)
                .subscribe(
                        {
                            if (!userScrolled) {
                                startBounceTimer(view)
                            }
                        },
                        Timber::e
                )
    }
}
