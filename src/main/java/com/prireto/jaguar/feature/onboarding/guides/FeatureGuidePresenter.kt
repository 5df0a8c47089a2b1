/*
 * Drives the feature guide screen for the single guide id injected through FeatureGuideModule.
 * When the view attaches, it loads the guide, pairs it with the first active vehicle attributes,
 * maps the pages and shows them on the UI scheduler, closing the view on any load error. Close and
 * back presses are merged and throttled, and each one that passes marks the guide FINISHED and
 * then closes the view. Before the view shows, the router's first screen is recorded as the
 * previous screen, and when that screen was NEW_FEATURE_ONBOARDING, detaching tracks a close
 * event. Subscriptions are bound to the view's lifetime.
 */
package com.prireto.jaguar.feature.onboarding.guides

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.onboarding.InterruptableOnboardingPresenter
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase
import com.prireto.jaguar.usecase.onboarding.GetFeatureGuideByIDUseCase
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase
import com.prireto.jaguar.usecase.onboarding.SetFeatureGuideSeenStateUseCase
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.NetworkConnectionWatcher

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class FeatureGuidePresenter @Inject constructor(
    @param:Named(FeatureGuideModule.GUIDE_ID)
    private val guideID: String,
    private val getFeatureGuideByIDUseCase: GetFeatureGuideByIDUseCase,
    private val setFeatureGuideSeenStateUseCase: SetFeatureGuideSeenStateUseCase,
    private val getActiveVehicleAttributesUseCase: GetActiveVehicleAttributesUseCase,
    authenticationRequiredUseCase: AuthenticationRequiredUseCase,
    interruptOnboardingUseCase: InterruptOnboardingUseCase,
    private val featureGuideMapper: FeatureGuideMapper,
    localeProvider: LocaleProvider,
    networkConnectionWatcher: NetworkConnectionWatcher,
    private val router: RouterRepository,
    private val analytics: Analytics,
    @param:Named("ui")
    private val uiScheduler: Scheduler,
    @param:Named("computation")
    private val computationScheduler: Scheduler,
    @param:Named("io")
    private val ioScheduler: Scheduler
) : InterruptableOnboardingPresenter<FeatureGuidePresenter.View>(
    authenticationRequiredUseCase,
    interruptOnboardingUseCase,
    localeProvider,
    networkConnectionWatcher,
    analytics,
    uiScheduler,
    ioScheduler
) {

    /**
     * Set in onViewWillShow and read in onViewDetached. It stays null if the router's first screen
     * is FEATURE_GUIDE or has not emitted yet.
     */
    private var currentScreen: Screen? = null

    interface View : InterruptableOnboardingPresenter.View {
        fun showPages(pages: List<FeatureGuideViewItem>)
        fun onCloseButtonPressed(): Observable<Unit>
        fun onBackButtonPressed(): Observable<Unit>
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Only a guide opened from new-feature onboarding reports a close event with its guide id.
        when (currentScreen) {
            Screen.NEW_FEATURE_ONBOARDING -> analytics.trackEvent(Event.ONBOARDING_CLOSE_SHOW_ME_MORE.apply {
                addStringValue(AnalyticsValueKey.ONBOARDING_ID, guideID)
            })
            else -> Unit
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // close is requested here, but execution continues, so the loading and close-event
        // subscriptions below are still started.
        if (guideID == FeatureGuideModule.MISSING_GUIDE_ID) view.close()

        disposeOnViewDetach(loadPages(view), observeCloseEvents(view))
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // Capture previous screen
        val singleFirstIsFeatureGuide = router.onScreenChanged()
            .firstOrError()
            .subscribeOn(ioScheduler)
            .filter(::isNotFeatureGuide)

        // filter turns the single into a maybe. If the router's first screen is already
        // FEATURE_GUIDE, nothing is emitted, so currentScreen keeps its value and no navigation
        // happens.
        addViewDisposable(
            singleFirstIsFeatureGuide
                .subscribe(
                    { screen ->
                        this.currentScreen = screen
                        // The earlier screen is stored before navigating, so the router's change
                        // to FEATURE_GUIDE cannot overwrite it.
                        router.navigateTo(Screen.FEATURE_GUIDE)
                    },
                    Timber::e
                )
        )
    }

    /**
     * The guide is fetched on the io scheduler and then combined with vehicle attributes before
     * mapping. An empty page list is still passed to showPages, while any error along the chain
     * closes the view.
     */
    private fun loadPages(view: View): Disposable {
        return getFeatureGuideByIDUseCase.execute(guideID)
            .subscribeOn(ioScheduler)
            .flatMap(::fetchAttributesForGuide)
            .map { (guide, attributes) ->
                featureGuideMapper.mapPages(guide, attributes)
            }
            .observeOn(uiScheduler)
            .subscribe(view::showPages, { handleLoadError(view, it) })
    }

    /**
     * throttleFirst lets through only the first press in each 500 ms window, so a double tap saves
     * the state and closes the view once. Saving runs on the io scheduler and closing runs on the
     * UI scheduler.
     */
    private fun observeCloseEvents(view: View): Disposable {
        return Observable.merge(view.onCloseButtonPressed(), view.onBackButtonPressed())
            .throttleFirst(500, TimeUnit.MILLISECONDS, computationScheduler)
            .observeOn(ioScheduler)
            .doOnNext { saveFinishedState() }
            .observeOn(uiScheduler)
            .subscribe({ view.close() }, Timber::e)
    }

    private fun handleLoadError(view: View, error: Throwable) {
        Timber.e(error)
        view.close()
    }

    /**
     * Only the first attributes emission is used. If the stream completes without emitting,
     * firstOrError fails, and loadPages routes that failure to handleLoadError.
     */
    private fun fetchAttributesForGuide(
        guide: ConfigurableOnboardingItem.Guide
    ) = getActiveVehicleAttributesUseCase.execute()
        .firstOrError()
        .map { guide to it }

    /**
     * Called from doOnNext, so the state is set before close is requested.
     */
    private fun saveFinishedState() {
        setFeatureGuideSeenStateUseCase.execute(guideID, ConfigurableOnboardingState.FINISHED)
    }

    companion object {

        /**
         * Also true for a null screen, which would then be stored as currentScreen.
         */
        private fun isNotFeatureGuide(it: Screen?) = it != Screen.FEATURE_GUIDE
    }
}
