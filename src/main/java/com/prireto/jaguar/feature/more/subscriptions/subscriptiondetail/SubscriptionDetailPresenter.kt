/*
 * Drives the subscription detail screen for the one package injected at construction. On attach it
 * reports the screen to the router. Each time the view is about to show, it wires four
 * subscriptions through addViewDisposable: scroll handling, loading and mapping the package
 * details, deciding whether the renew button is shown, and handling renew clicks. Results are
 * delivered on the ui scheduler.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SubscriptionDetailPresenter @Inject constructor(
    private val subscriptionPackage: SubscriptionPackageName,
    private val loadSubscriptionPackageUseCase: LoadSubscriptionPackageUseCase,
    private val loadRenewSubscriptionModelUseCase: LoadRenewSubscriptionModelUseCase,
    private val analytics: Analytics,
    @param:Named("ui")
    private val uiScheduler: Scheduler,
    @param:Named("io")
    private val ioScheduler: Scheduler,
    private val mapper: SubscriptionDetailViewDataMapper,
    private val routerRepository: RouterRepository
) : BasePresenter<SubscriptionDetailPresenter.View>() {

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Runs once per attach, ahead of any loading in onViewWillShow.
        routerRepository.navigateTo(Screen.SUBSCRIPTION_DETAIL)
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // The scroll event payload is unused; each event just asks the view to update its
        // scrolling state.
        addViewDisposable(
            view.onDescriptionScrolled().subscribe {
                view.processScrolling()
            }
        )

        // subscribeOn moves the load and mapper::map onto the io scheduler wherever it sits in the
        // chain. A failed load calls nothing on the view, so it keeps what it already showed.
        addViewDisposable(
            loadSubscriptionPackageUseCase.loadSubscription(subscriptionPackage)
                .map(mapper::map)
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe({ viewData ->
                    view.show(viewData)
                }, { })
        )

        addViewDisposable(
            loadRenewSubscriptionModelUseCase.loadRenewSubscriptionInfo(subscriptionPackage)
                .observeOn(uiScheduler)
                .subscribe({ model ->
                    val (eCommerceUrl, vin, renewable) = model

                    if (renewable) {
                        view.showRenewButton(eCommerceUrl, vin)
                    } else {
                        view.hideRenewButton()
                    }
                }, { view.hideRenewButton() })
        )

        addViewDisposable(
            view.onRenewButtonClicked()
                .observeOn(uiScheduler)
                .subscribe {
                    // The event is tracked before the portal opens, once for each click.
                    analytics.trackEvent(Event.RENEW_SUBSCRIPTION)

                    view.openECommercePortal()
                }
        )
    }

    interface View : SVTPresenter.View {
        fun onDescriptionScrolled(): Observable<ViewScrollChangeEvent>

        fun processScrolling()

        fun show(viewData: SubscriptionDetailViewData)

        fun showRenewButton(eCommerceUrl: String, vin: String)

        fun hideRenewButton()

        fun onRenewButtonClicked(): Observable<Unit>

        fun openECommercePortal()
    }
}
