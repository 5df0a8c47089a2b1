/*
 * Presenter for a menu screen that, on each view show, marks the screen in the router and binds
 * several Rx streams whose disposables are registered through addViewDisposable. The streams drive
 * the vehicle switcher, the assistance entry, the notification icon, the guides link and click
 * handling. All eleven click streams merge into one throttled stream dispatched by MoreAction.
 * Terms and privacy clicks do not navigate directly: they go through portalLinkSubject, where a
 * separate stream resolves the PortalLink to a URL before calling goToLink.
 */
package com.prireto.jaguar.feature.main.more

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServicesUtil
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.ActiveServicesUseCase
import com.prireto.jaguar.feature.onboarding.guides.FeatureGuideMapper
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.GetActiveVehicleAttributesUseCase
import com.prireto.jaguar.usecase.ResolvePortalLinkWithoutMarketUseCase
import com.prireto.jaguar.usecase.adts.AdtsAddVehicleAvailabilityUseCase
import com.prireto.jaguar.usecase.adts.RemoveVehicleAvailabilityUseCase
import com.prireto.jaguar.usecase.onboarding.AvailableGuidesUseCase
import com.prireto.jaguar.utils.LocaleProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class MorePresenter @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val resolvePortalLinkWithoutMarketUseCase: ResolvePortalLinkWithoutMarketUseCase,
    private val activeServicesUseCase: ActiveServicesUseCase,
    private val adtsAddVehicleAvailabilityUseCase: AdtsAddVehicleAvailabilityUseCase,
    private val adtsRemoveVehicleAvailabilityUseCase: RemoveVehicleAvailabilityUseCase,
    private val availableGuidesUseCase: AvailableGuidesUseCase,
    private val getActiveVehicleAttributesUseCase: GetActiveVehicleAttributesUseCase,
    private val featureGuideMapper: FeatureGuideMapper,
    private val router: RouterRepository,
    private val localeProvider: LocaleProvider,
    @Named("ui") private val uiScheduler: Scheduler,
    @Named("io") private val ioScheduler: Scheduler
) : BasePresenter<MorePresenter.View>() {

    /**
     * Tags each click stream so a single merged subscription and one when block can dispatch every
     * button.
     */
    private enum class MoreAction {
        VEHICLE_SETTINGS, VEHICLE_SWITCHER, ACCOUNT, ASSISTANCE, FEEDBACK, LICENCES,
        TERMS, PRIVACY, SUBSCRIPTIONS, APP_SETTING, GUIDES_LIST
    }

    /**
     * A PublishSubject replays nothing, so a link pushed before the LINKS subscription exists is
     * lost; the click handler is its only producer.
     */
    private val portalLinkSubject = PublishSubject.create<PortalLink>()

    interface View {
        // Navigation
        fun goToSettingsScreen()
        fun goToVehicleSwitcher()
        fun goToAccountActivity()
        fun goToAssistanceScreen()
        fun goToFeedbackScreen()
        fun goToLicencesScreen()
        fun goToSubscriptions()
        fun goToAppSetting()
        fun goToGuidesList()

        // Vehicle switcher
        fun showVehicleSwitcher()
        fun hideVehicleSwitcher()
        fun showAssistance(assistanceSupported: Boolean)

        // Guides list
        fun showGuidesListLink()
        fun hideGuidesListLink()

        fun showNotificationIcon()
        fun showNoNotificationIcon()

        fun goToLink(url: String)

        fun onVehicleSettingsClicked(): Observable<Unit>
        fun onVehicleSwitcherClicked(): Observable<Unit>
        fun onAccountClicked(): Observable<Unit>
        fun onAssistanceClicked(): Observable<Unit>
        fun onFeedbackOpenClicked(): Observable<Unit>
        fun onLicencesClicked(): Observable<Unit>
        fun onTermsClicked(): Observable<Unit>
        fun onPrivacyClicked(): Observable<Unit>
        fun onSubscriptionsClicked(): Observable<Unit>
        fun onAppSettingClicked(): Observable<Unit>
        fun onGuidesListLinkClicked(): Observable<Unit>
    }

    /**
     * The LINKS subscription is created before the click subscription, so portalLinkSubject
     * already has a subscriber when TERMS or PRIVACY clicks arrive.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        router.navigateTo(Screen.MORE)

        // VEHICLE SWITCHER AND ASSISTANCE
        addViewDisposable(bindVehicleSwitcher(view))

        // No subscribeOn is applied, so the work runs on whatever thread the use case chooses;
        // only the result is moved to the UI scheduler.
        addViewDisposable(
            activeServicesUseCase.execute()
                .observeOn(uiScheduler)
                .subscribe({
                    view.showAssistance((ServicesUtil.isAssistanceSupported(it)))
                }, {
                    Timber.e(it)
                })
        )
        // NOTIFICATION
        addViewDisposable(
            featureToggleRepository.onSecureModeFeatureToggleChanged()
                .switchMap(secureModeStatusSource)
                .observeOn(uiScheduler)
                .distinctUntilChanged()
                .subscribe({ updateNotificationIcon(view, it) }, { Timber.e(it) })
        )

        // LINKS
        addViewDisposable(
            portalLinkSubject
                .flatMap(resolvePortalLink)
                .subscribe({ openLink(view, it) }, { Timber.e(it) })
        )

        // throttleFirst applies across all merged buttons. For example, tapping Account at 0 s and
        // Terms at 0.5 s handles only Account, and a tap after 1 s passes again.
        addViewDisposable(
            Observable.merge(
                listOf(
                    view.onVehicleSettingsClicked().map { MoreAction.VEHICLE_SETTINGS },
                    view.onVehicleSwitcherClicked().map { MoreAction.VEHICLE_SWITCHER },
                    view.onAccountClicked().map { MoreAction.ACCOUNT },
                    view.onAssistanceClicked().map { MoreAction.ASSISTANCE },
                    view.onFeedbackOpenClicked().map { MoreAction.FEEDBACK },
                    view.onLicencesClicked().map { MoreAction.LICENCES },
                    view.onTermsClicked().map { MoreAction.TERMS },
                    view.onPrivacyClicked().map { MoreAction.PRIVACY },
                    view.onSubscriptionsClicked().map { MoreAction.SUBSCRIPTIONS },
                    view.onAppSettingClicked().map { MoreAction.APP_SETTING },
                    view.onGuidesListLinkClicked().map { MoreAction.GUIDES_LIST }
                )
            )
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // TERMS and PRIVACY emit into portalLinkSubject, so their URL resolution
                    // happens in the LINKS stream rather than here.
                    when (it) {
                        MoreAction.VEHICLE_SETTINGS -> view.goToSettingsScreen()
                        MoreAction.VEHICLE_SWITCHER -> view.goToVehicleSwitcher()
                        MoreAction.ACCOUNT -> view.goToAccountActivity()
                        MoreAction.ASSISTANCE -> view.goToAssistanceScreen()
                        MoreAction.FEEDBACK -> view.goToFeedbackScreen()
                        MoreAction.LICENCES -> view.goToLicencesScreen()
                        MoreAction.TERMS -> portalLinkSubject.onNext(PortalLink.TERMS_AND_CONDITIONS_IFRAME)
                        MoreAction.PRIVACY -> portalLinkSubject.onNext(PortalLink.PRIVACY_IFRAME)
                        MoreAction.SUBSCRIPTIONS -> view.goToSubscriptions()
                        MoreAction.APP_SETTING -> view.goToAppSetting()
                        MoreAction.GUIDES_LIST -> view.goToGuidesList()
                    }
                }, { Timber.e(it) })
        )

        // Guides
        addViewDisposable(bindGuidesLink(view))
    }

    /**
     * Used by switchMap, so each toggle change cancels the previous inner stream. When enabled, it
     * follows the active VIN and switches to that vehicle's status, yielding true if service or
     * transport mode is on. When disabled, it yields a single false, and distinctUntilChanged
     * downstream skips repeated values.
     */
    private val secureModeStatusSource: (Boolean) -> Observable<Boolean>
        get() = { isEnabled ->
            if (isEnabled) {
                vehicleRepository.onActiveVinChanged()
                    .switchMap { vin -> vehicleRepository.onVehicleStatusChanged(vin) }
                    .map { it.isServiceModeOn || it.isTransportModeOn }
            } else {
                Observable.just(false)
            }
        }

    /**
     * Always calls exactly one of the two icon methods, so the view never keeps a stale icon
     * state.
     */
    private fun updateNotificationIcon(view: View, show: Boolean) {
        if (show) {
            view.showNotificationIcon()
        } else {
            view.showNoNotificationIcon()
        }
    }

    /**
     * Used with flatMap, not switchMap, so rapid Terms and Privacy clicks each resolve and each
     * open a link. The LINKS stream has no observeOn, so goToLink runs on the thread the use case
     * emits on.
     */
    private val resolvePortalLink: (PortalLink) -> Observable<String> = {
        resolvePortalLinkWithoutMarketUseCase.execute(it)
    }

    private val openLink = { view: View, link: String -> view.goToLink(link) }

    /**
     * combineLatest emits only after both availability use cases have emitted once, and it yields
     * true only when both are false. The filter drops every other combination, so the switcher is
     * never evaluated while adding or removing a vehicle is available.
     */
    private fun bindVehicleSwitcher(view: View): Disposable {
        return Observable.combineLatest(
            adtsAddVehicleAvailabilityUseCase.execute(),
            adtsRemoveVehicleAvailabilityUseCase.execute(),
            BiFunction { isAdtsProvisioningAvailable: Boolean, isAdtsRemovalAvailable: Boolean ->
                !isAdtsProvisioningAvailable && !isAdtsRemovalAvailable
            }
        )
            .filter { it }
            .flatMap { vehicleRepository.onAllVehicleAttributesChanged() }
            .observeOn(uiScheduler)
            .subscribe({
                // The count is read synchronously from the repository on each attributes emission,
                // not taken from the emitted value. For example, 2 provisioned vehicles shows the
                // switcher and 1 hides it.
                if (vehicleRepository.getNumProvisionedVehicles() > 1) {
                    view.showVehicleSwitcher()
                } else {
                    view.hideVehicleSwitcher()
                }
            }, { error -> Timber.e(error, "Error getting vehicle attributes") }
            )
    }


    /**
     * startWith feeds the current locale first, so guides load immediately and then again on each
     * locale change. switchMap discards an in-flight load for an older locale.
     */
    private fun bindGuidesLink(view: View): Disposable {
        return localeProvider.onLocaleChanged()
            .startWith(localeProvider.getLocale())
            .switchMap { availableGuidesUseCase.execute(it).subscribeOn(ioScheduler) }
            .switchMap {
                // Pairs the guide list with the active vehicle attributes so the mapper can keep
                // only guides valid for that vehicle. A new guide list cancels the previous
                // pairing.
                getActiveVehicleAttributesUseCase.execute()
                    .map { vehicle -> it to vehicle }
                    .subscribeOn(ioScheduler)
            }
            .map { (guides, vehicle) ->
                featureGuideMapper.mapGuidesWithValidResources(guides, vehicle)
            }
            .observeOn(uiScheduler)

            .subscribe({
                // An empty mapped list hides the link, and any non-empty list shows it.
                if (it.isNotEmpty()) view.showGuidesListLink()
                else                 view.hideGuidesListLink()
            }, { Timber.e(it) }
            )
    }
}
