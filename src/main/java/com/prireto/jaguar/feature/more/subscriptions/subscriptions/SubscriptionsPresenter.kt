/*
 * Loads the user's subscription packages, turns them into title-sorted view data, and handles taps
 * on the list. Attaching the view reports Screen.SUBSCRIPTIONS to routerRepository. When the view
 * is about to show, two subscriptions start. One loads and maps packages on ioScheduler and
 * delivers them on uiScheduler. The other throttles taps, logs an analytics event for known
 * packages and asks the view to open the detail screen.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import android.annotation.SuppressLint
import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class SubscriptionsPresenter @Inject constructor(
   private val analytics: Analytics,
   private val useCase: LoadSubscriptionPackagesUseCase,
   private val mapper: SubscriptionViewDataMapper,
   private val routerRepository: RouterRepository,
   @Named("ui") private val uiScheduler: Scheduler,
   @Named("io") private val ioScheduler: Scheduler
) : BasePresenter<SubscriptionsPresenter.View>() {

   companion object {
      /**
       * Milliseconds, used by throttleFirst in onViewWillShow.
       */
      private const val THROTTLE_WINDOW = 300L
   }

   interface View : SVTPresenter.View {

      fun onSubscriptionClicked(): Observable<SubscriptionPackageName>

      fun showPackages(subscriptionPackageModels: List<SubscriptionViewData>)

      fun goToSubscriptionDetails(targetPackage: SubscriptionPackageName)
   }

   /**
    * The when is an exhaustive expression over the enum, so a new SubscriptionPackageName constant
    * will not compile until it is mapped here. UNKNOWN gives null: such taps are not tracked but
    * still navigate.
    */
   private fun toTrackingEvent(name: SubscriptionPackageName): Event? {
      return when (name) {
         SubscriptionPackageName.INCONTROL_REMOTE -> Event.CLICK_SUBSCRIPTIONS_INCONTROL_REMOTE
         SubscriptionPackageName.SECURE_TRACKER_PRO -> Event.CLICK_SUBSCRIPTIONS_SECURE_TRACKER_PRO
         SubscriptionPackageName.REMOTE_PREMIUM -> Event.CLICK_SUBSCRIPTIONS_REMOTE_PREMIUM
         SubscriptionPackageName.REMOTE_SECURE -> Event.CLICK_SUBSCRIPTIONS_REMOTE_SECURE
         SubscriptionPackageName.PROTECT -> Event.CLICK_SUBSCRIPTIONS_PROTECT
         SubscriptionPackageName.SECURE -> Event.CLICK_SUBSCRIPTIONS_SECURE_TRACKER
         SubscriptionPackageName.PRO_SERVICES -> Event.CLICK_SUBSCRIPTIONS_PRO_SERVICES
         SubscriptionPackageName.REMOTE -> Event.CLICK_SUBSCRIPTIONS_REMOTE
         SubscriptionPackageName.ONLINE_PACK -> Event.CLICK_SUBSCRIPTIONS_ONLINE_PACK
         SubscriptionPackageName.ONLINE_PACK_WITH_DATA_PLAN -> Event.CLICK_SUBSCRIPTIONS_ONLINE_PACK_WITH_DATA_PLAN
         SubscriptionPackageName.PIVI_PRO -> Event.CLICK_SUBSCRIPTIONS_PIVI_PRO
         SubscriptionPackageName.CONNECTED_NAVIGATION_PRO -> Event.CLICK_SUBSCRIPTIONS_CONNECTED_NAVIGATION_PRO
         SubscriptionPackageName.WIFI_ENABLED_WITH_DATA_PLAN -> Event.CLICK_SUBSCRIPTIONS_WIFI_ENABLED_WITH_DATA_PLAN
         SubscriptionPackageName.UNKNOWN -> null
      }
   }

   override fun onViewAttached(view: View) {
      super.onViewAttached(view)
      routerRepository.navigateTo(Screen.SUBSCRIPTIONS)
   }

   @SuppressLint("CheckResult")
   override fun onViewWillShow(view: View) {
      super.onViewWillShow(view)
      // For each list loadSubscriptions emits, every package is mapped and sorted by title.
      // switchMapSingle drops a sort still running when a newer list arrives. String.compareTo is
      // case-sensitive, so "Zeta" sorts before "alpha". On error nothing is shown, so the current
      // list stays, but the stream ends and later lists are not received.
      addViewDisposable(useCase.loadSubscriptions()
         .switchMapSingle { packages -> Observable
               .fromIterable(packages)
               .map { mapper.map(it) }
               .toSortedList { o1, o2 -> o1.title.compareTo(o2.title) }
         }
         .observeOn(uiScheduler)
         .subscribeOn(ioScheduler)
         .subscribe({ list -> view.showPackages(list) }, { /* keep the packages already shown */ }))

      // The first tap passes and the rest within 300 ms are dropped: taps at 0, 120 and 350 ms
      // give two events, so a quick double tap opens one detail screen.
      addViewDisposable(view.onSubscriptionClicked()
         .throttleFirst(THROTTLE_WINDOW, TimeUnit.MILLISECONDS)
         .observeOn(uiScheduler)
         .subscribe { subscription ->
            toTrackingEvent(subscription)?.let(analytics::trackEvent)
            // Runs whether or not an analytics event was tracked.
            view.goToSubscriptionDetails(subscription)
         })
   }
}
