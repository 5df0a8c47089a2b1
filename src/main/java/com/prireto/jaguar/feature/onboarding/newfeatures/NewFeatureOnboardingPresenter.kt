/*
 * Shows new features as a paged onboarding screen: it loads the features for a list of IDs, maps
 * them into view items, and turns view events into page navigation, skip or finish handling, guide
 * links and analytics. The displayedFeatureIds relay is the shared state. bindNewFeatures fills
 * it, and the skip, finish, page and tracking streams read its latest value. Every subscription is
 * created in onViewAttached and disposed when the view detaches. Use cases run on the io
 * scheduler, button throttling runs on the computation scheduler, and every view call is made
 * after switching to the ui scheduler.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import com.jakewharton.rxrelay2.BehaviorRelay
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.AnalyticsValueKey
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingState
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.onboarding.InterruptableOnboardingPresenter
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase
import com.prireto.jaguar.usecase.onboarding.GetNewFeaturesByIDUseCase
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase
import com.prireto.jaguar.usecase.onboarding.SetFeatureStatusForOnboardingUseCase
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class NewFeatureOnboardingPresenter @Inject constructor(
    @param:Named("featureIDs") private val initialFeatureIDs: List<String>,
    private val getNewFeaturesByIDUseCase: GetNewFeaturesByIDUseCase,
    private val setFeatureStatusForOnboardingUseCase: SetFeatureStatusForOnboardingUseCase,
    private val getActiveVehicleAttributesUseCase: GetActiveVehicleAttributesUseCase,
    authenticationRequiredUseCase: AuthenticationRequiredUseCase,
    interruptOnboardingUseCase: InterruptOnboardingUseCase,
    private val newFeatureOnboardingMapper: NewFeatureOnboardingMapper,
    private val featureGuideMapper: FeatureGuideMapper,
    private val localeProvider: LocaleProvider,
    private val router: RouterRepository,
    networkConnectionWatcher: NetworkConnectionWatcher,
    private val analytics: Analytics,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("computation") private val computationScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : InterruptableOnboardingPresenter<NewFeatureOnboardingPresenter.View>(
    authenticationRequiredUseCase,
    interruptOnboardingUseCase,
    localeProvider,
    networkConnectionWatcher,
    analytics,
    uiScheduler,
    ioScheduler
) {
    /**
     * Holds the last page index seen by bindPageChanges, which compares each new page with it to
     * choose the next or previous analytics event. It starts at 0, so a first emission of page 0
     * tracks neither event.
     */
    private var currentPage: Int = 0

    /**
     * Keeps the latest list of displayed feature IDs and replays it to new subscribers. When
     * firstOrError is used on it before any load finishes, the call waits for the first accepted
     * list.
     */
    private val displayedFeatureIds: BehaviorRelay<List<String>> = BehaviorRelay.create()

    /**
     * The features are loaded from the list of IDs taken from the injection and
     * reloaded whenever the view reports updated IDs.
     */
    private fun bindNewFeatures(view: NewFeatureOnboardingPresenter.View): Disposable {
        // The initial IDs come first, then any IDs the view reports. Each switchMap drops work
        // still running for older input, so only the newest IDs reach the view. The relay is
        // updated before the switch to the ui scheduler.
        return Observable.merge(
                Observable.just(initialFeatureIDs),
                view.onFeatureIDsUpdated()
            )
            .switchMap { ids ->
                getNewFeaturesByIDUseCase
                    .execute(GetNewFeaturesByIDUseCase.Params(ids, localeProvider.locale))
                    .subscribeOn(ioScheduler)
            }
            .switchMap { newfeatures ->
                getActiveVehicleAttributesUseCase
                    .execute()
                    .map { newfeatures to it }
                    .subscribeOn(ioScheduler)
            }
            .map { (newFeatures, attributes) ->
                featureGuideMapper.mapGuidesForNewFeatures(newFeatures, attributes) to attributes }
            .map { (newFeatures, attributes) -> newFeatureOnboardingMapper.map(newFeatures, attributes) }
            .doOnNext { features -> displayedFeatureIds.accept(features.map { it.id }) }
            .observeOn(uiScheduler)
            .subscribe({ features -> view.showNewFeatures(features) }, Timber::e)
    }

    /**
     * Pairs each event with the current page and the number of displayed features.
     */
    private fun <T> withCurrentPageCount(observable: Observable<T>, view: View): Observable<Pair<Int, Int>> =
        observable.switchMapSingle {
            // Each event triggers a new subscription to the page stream and to the feature count.
            // The two are zipped and only the first pair is taken. If another event arrives before
            // that pair is ready, switchMapSingle discards the pending pair.
            Observables.zip(
                view.onPageChanged(),
                displayedFeatureIds
                    .map { it.size }
            )
            .firstOrError()
        }

    /**
     * throttleFirst lets the first click through and drops the rest within the window. For
     * example, clicks at 0, 150 and 250 ms pass at 0 and 250 ms.
     */
    private fun <T> throttleButtonClicks(observable: Observable<T>): Observable<T> =
        observable
            .throttleFirst(BUTTON_THROTTLE_MS, TimeUnit.MILLISECONDS, computationScheduler)

    /**
     * Closing events will hide the onboarding and mark all displayed features with status SKIPPED.
     */
    private fun bindSkipButton(view: View): Disposable {
        // Close and back presses are handled the same way. The latest displayed IDs are marked
        // SKIPPED on the io scheduler, and the event is then tracked and the view closed on the ui
        // scheduler.
        return throttleButtonClicks(Observable.merge(view.onClosePressed(), view.onBackButtonPressed()))
            .observeOn(ioScheduler)
            .switchMapSingle { displayedFeatureIds.firstOrError() }
            .doOnNext { features -> setFeatureStatusForOnboardingUseCase.execute(features, ConfigurableOnboardingState.SKIPPED) }
            .observeOn(uiScheduler)
            .subscribe({
                analytics.trackEvent(Event.ONBOARDING_SKIP)
                view.close() }, Timber::e)
    }

    /**
     * distinctUntilChanged ignores a repeated identical list. distinct then tracks each ID at most
     * once while the subscription lives, even across reloads. For example, [a, b] followed by [b,
     * c] tracks a, b and c.
     */
    private fun trackDisplayedFeatures(): Disposable =
        displayedFeatureIds
            .subscribeOn(ioScheduler)
            .distinctUntilChanged()
            .concatMap { Observable.fromIterable(it) }
            .distinct()
            .subscribe { id ->
                analytics.trackEvent(
                    Event.ONBOARDING_NEW_FEATURE.apply {
                        addStringValue(AnalyticsValueKey.ONBOARDING_ID, id)
                    }
                )
            }

    /**
     * All new features will be marked as FINISHED and the view will be closed.
     */
    private fun bindFinishButton(view: View): Disposable {
        // This mirrors the skip flow but marks the displayed IDs FINISHED and tracks the finish
        // event.
        return throttleButtonClicks(view.onFinishButtonPressed())
            .observeOn(ioScheduler)
            .switchMapSingle { displayedFeatureIds.firstOrError() }
            .doOnNext { features -> setFeatureStatusForOnboardingUseCase.execute(features, ConfigurableOnboardingState.FINISHED) }
            .observeOn(uiScheduler)
            .subscribe({
                analytics.trackEvent(Event.ONBOARDING_FINISH)
                view.close()
            }, Timber::e)
    }

    /**
     * Tracks the pressed guide link's ID, then asks the view to open that feature's guide.
     */
    private fun bindGuideLinks(view: View): Disposable =
        throttleButtonClicks(view.onGuideLinkPressed())
            .observeOn(uiScheduler)
            .subscribe({ id ->
                analytics.trackEvent(
                    Event.ONBOARDING_OPEN_SHOW_ME_MORE.apply {
                        addStringValue(AnalyticsValueKey.ONBOARDING_ID, id)
                    }
                )
                view.showFeatureGuide(id) }, Timber::e)

    private fun bindNextPage(view: View): Disposable {
        // Allows a move only when the current page is not the last one. With 3 features, pages 0
        // and 1 pass and page 2 is dropped. With no features, pageCount - 1 is -1, so nothing
        // passes.
        return withCurrentPageCount(throttleButtonClicks(view.onNextPagePressed()), view)
            .filter { (page, pageCount) -> page < pageCount - 1 }
            .observeOn(uiScheduler)
            .subscribe({ view.showNextPage() }, Timber::e)
    }

    private fun bindPageChanges(view: View): Disposable {
        // switchMap pairs each page with every relay emission, so the button states are worked out
        // again after a reload even if the page stays the same.
        return view.onPageChanged()
            .switchMap { page -> displayedFeatureIds.map { page to it } }
            .observeOn(uiScheduler)
            .subscribe({ (page, features) ->

                if (page == features.size - 1) {
                    // The last-page case is checked first. With a single feature, page 0 equals
                    // size - 1, so the finish button is shown instead of the page controls.
                    analytics.trackEvent(Event.ONBOARDING_LAST_PAGE)
                    view.hideCloseButton()
                    view.showFinishButton()
                } else if (page == 0) {
                    view.showCloseButton()
                    view.showPageControls()
                    view.hidePreviousPageButton()
                } else {
                    view.showCloseButton()
                    view.showPageControls()
                    view.showPreviousPageButton()
                }

                // An equal page, for example from a relay re-emission, tracks neither direction.
                if (page > currentPage) {
                    analytics.trackEvent(Event.ONBOARDING_NEXT_PAGE)
                }

                if (page < currentPage) {
                    analytics.trackEvent(Event.ONBOARDING_PREVIOUS_PAGE)
                }

                // This is updated only after both comparisons, so the next emission is compared
                // with this page.
                currentPage = page
            }, Timber::e)
    }

    private fun bindPreviousPage(view: View): Disposable {
        // Stays on page 0, because the filter passes only pages greater than 0.
        return withCurrentPageCount(throttleButtonClicks(view.onPreviousPagePressed()), view)
            .filter { (page, _) -> page > 0 }
            .observeOn(uiScheduler)
            .subscribe({ view.showPreviousPage() }, Timber::e)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // Every binding, including displayed-feature tracking, is tied to the view's lifetime
        // through disposeOnViewDetach.
        disposeOnViewDetach(
            bindNewFeatures(view),
            bindSkipButton(view),
            bindFinishButton(view),
            bindPageChanges(view),
            bindPreviousPage(view),
            bindNextPage(view),
            bindGuideLinks(view),
            trackDisplayedFeatures()
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Reports this screen to the router every time the view is about to be shown.
        router.navigateTo(Screen.NEW_FEATURE_ONBOARDING)
    }

    companion object {
        /**
         * The throttle window, in milliseconds, shared by all button streams.
         */
        private const val BUTTON_THROTTLE_MS = 200L
    }

    /**
     * The view supplies its user input as Observables and receives commands from the presenter
     * through show and hide calls.
     */
    interface View: InterruptableOnboardingPresenter.View {
        fun onClosePressed(): Observable<Unit>
        fun onBackButtonPressed(): Observable<Unit>
        fun onFinishButtonPressed(): Observable<Unit>
        fun onNextPagePressed(): Observable<Unit>
        fun onPreviousPagePressed(): Observable<Unit>
        /**
         * Emits page indexes that the presenter compares with 0 and with the displayed feature
         * count minus one.
         */
        fun onPageChanged(): Observable<Int>
        fun onGuideLinkPressed(): Observable<String>
        fun onFeatureIDsUpdated(): Observable<List<String>>

        fun showNewFeatures(features: List<NewFeatureOnboardingViewItem>)
        fun showFinishButton()
        fun showCloseButton()
        fun hideCloseButton()
        fun showPageControls()
        fun hidePreviousPageButton()
        fun showPreviousPageButton()
        fun showNextPage()
        fun showPreviousPage()
        fun showFeatureGuide(id: String)
    }
}
