/*
 * Presenter for the subscription notification popup. When attached, it reports the screen to the
 * router. Each time the view shows, it subscribes three chains. The first loads subscriptions,
 * picks the notification for the current time, maps it and passes it to setViewData. The other two
 * start from the view's close events and renew clicks: each reloads subscriptions and acknowledges
 * the notification, then records an analytics event. The renew chain then also calls view.renew().
 * All three are registered through addDisposable from BaseAlertPopupPresenter.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.feature.alert.AlertView
import com.prireto.jaguar.feature.alert.BaseAlertPopupPresenter
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.LocalDateTime

class SubscriptionNotificationPopupPresenter @Inject constructor(
        private val loadSubscriptionPackagesUseCase: LoadSubscriptionPackagesUseCase,
        private val notificationUseCase: SubscriptionExpiryNotificationUseCase,
        private val acknowledgeUseCase: SubscriptionNotificationAcknowledgeUseCase,
        private val viewDataMapper: SubscriptionNotificationViewDataMapper,
        private val routerRepository: RouterRepository,
        private val appAnalytics: Analytics,
        @Named("ui") private val uiScheduler: Scheduler
) : BaseAlertPopupPresenter<SubscriptionNotificationPopupPresenter.View>(routerRepository) {

    /**
     * The popup fragment implements this. It adds renew-specific calls to AlertView, which
     * supplies onViewClosed.
     */
    interface View : AlertView {
        fun setViewData(viewData: SubscriptionNotificationViewData)
        fun renew()
        fun onRenewClicked(): Observable<Unit>
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // This runs once for each onCreate of the fragment, because that is where onViewAttached
        // is called.
        routerRepository.navigateTo(Screen.SUBSCRIPTION_NOTIFICATION)
    }

    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)

        // setViewData is called once for every value that loadSubscriptions emits after it passes
        // through resolution and mapping. Only the subscription is placed on the ui scheduler, so
        // emissions arrive on whatever thread the upstream uses.
        addDisposable(
            loadSubscriptionPackagesUseCase.loadSubscriptions()
            .flatMap { subscriptionPackageModels ->
                notificationUseCase.resolveNotification(subscriptionPackageModels, LocalDateTime.now())
            }
            .map {
                viewDataMapper.map(it)
            }
            .subscribeOn(uiScheduler)
            .subscribe {
                view.setViewData(it)
            }
        )

        // Each close event triggers a fresh load of subscriptions, and the acknowledgement is
        // stamped with the time that load finishes. The dismiss event is tracked only after the
        // acknowledgement Single succeeds.
        addDisposable(
            view.onViewClosed()
            .flatMap {
                loadSubscriptionPackagesUseCase.loadSubscriptions()
            }
            .flatMapSingle { models ->
                acknowledgeUseCase.acknowledgeNotification(models, LocalDateTime.now())
            }
            .subscribe {
                appAnalytics.trackEvent(Event.DISMISS_RENEWAL_SUBSCRIPTION_NOTIFICATION)
            }
        )

        // view.renew() runs only after the acknowledgement completes, so the browser opens after
        // the notification has been recorded as handled.
        addDisposable(
            view.onRenewClicked()
            .flatMap {
                loadSubscriptionPackagesUseCase.loadSubscriptions()
            }
            .flatMapSingle {  models ->
                acknowledgeUseCase.acknowledgeNotification(models, LocalDateTime.now())
            }
            .subscribe {
                appAnalytics.trackEvent(Event.RENEW_SUBSCRIPTION_NOTIFICATION)
                view.renew()
            }
        )
    }
}
