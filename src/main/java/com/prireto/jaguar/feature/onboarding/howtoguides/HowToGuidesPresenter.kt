/*
 * Drives the guide list screen. When the view attaches, it loads the guides for the current
 * locale, pairs them with the active vehicle's attributes, filters and maps them on the io
 * scheduler, and then either shows the items or closes the view if none remain. It also turns
 * throttled row clicks into openGuide calls. Both subscriptions go to disposeOnViewDetach. Each
 * time the view is about to show, the screen is reported to the router.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.onboarding.InterruptableOnboardingPresenter
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.AuthenticationRequiredUseCase
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase
import com.prireto.jaguar.usecase.onboarding.GetAvailableGuidesWithStatesUseCase
import com.prireto.jaguar.usecase.onboarding.InterruptOnboardingUseCase
import com.prireto.jaguar.utils.LocaleProvider
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class HowToGuidesPresenter @Inject constructor(
    analytics: Analytics,
    private val localeProvider: LocaleProvider,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler,
    networkConnectionWatcher: NetworkConnectionWatcher,
    authenticationRequiredUseCase: AuthenticationRequiredUseCase,
    interruptOnboardingUseCase: InterruptOnboardingUseCase,
    private val featureGuideMapper: FeatureGuideMapper,
    private val guidesUseCase: GetAvailableGuidesWithStatesUseCase,
    private val vehicleAttributesUseCase: GetActiveVehicleAttributesUseCase,
    private val routerRepository: RouterRepository,
) :
    InterruptableOnboardingPresenter<HowToGuidesPresenter.View>(
        authenticationRequiredUseCase = authenticationRequiredUseCase,
        interruptOnboardingUseCase = interruptOnboardingUseCase,
        localeProvider = localeProvider,
        networkConnectionWatcher = networkConnectionWatcher,
        analytics = analytics,
        uiScheduler = uiScheduler,
        ioScheduler = ioScheduler
    ) {

    /**
     * switchMap drops the pending attributes lookup whenever the guides source emits again. For
     * example, if guide list A and then B arrive before A's attributes, only B paired with its
     * attributes reaches the mapping step.
     */
    private fun loadGuides(view: View): Disposable =
        guidesUseCase.execute(localeProvider.locale)
            .switchMap { guidesWithState ->
                vehicleAttributesUseCase.execute()
                    .map { guidesWithState to it }
                    .subscribeOn(ioScheduler)
            }
            .map { (guides, attributes) ->
                val validGuides = featureGuideMapper.mapGuidesWithStatesWithValidResources(guides, attributes)
                // Mapping happens in two steps: first the guides are narrowed to those with valid
                // resources, and only that subset becomes view items.
                featureGuideMapper.mapGuidesWithStates(validGuides, attributes)
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    // An empty result closes the screen instead of leaving an empty list on
                    // display. An error is only logged and ends the stream, so no later updates
                    // arrive.
                    if (it.isEmpty()) {
                        view.close()
                    } else {
                        view.showGuides(it)
                    }
                },
                Timber::e
            )

    /**
     * throttleFirst passes the first tap and drops further taps for 200 ms, so taps at 0, 150 and
     * 250 ms open guides at 0 and 250 only. This operator runs on the computation scheduler by
     * default, which is why the stream switches back to the ui scheduler before touching the view.
     */
    private fun observeGuideClicks(view: View): Disposable =
        view.onGuideClicked()
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    view.openGuide(it.id)
                },
                Timber::e
            )

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // super runs first, then both streams are started and handed over together.
        disposeOnViewDetach(
            loadGuides(view),
            observeGuideClicks(view)
        )
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        // Runs on every show, not once per attach, so the router is updated again when the user
        // returns to this screen.
        routerRepository.navigateTo(Screen.FEATURE_GUIDES_LIST)
    }

    /**
     * Implemented by HowToGuidesActivity: showGuides and openGuide are driven from here, and
     * onGuideClicked feeds the click stream.
     */
    interface View : InterruptableOnboardingPresenter.View {
        fun showGuides(guides: List<HowToGuideViewItem>)
        fun onGuideClicked(): Observable<HowToGuideViewItem>
        fun openGuide(guideId: String)
    }

    companion object
}
