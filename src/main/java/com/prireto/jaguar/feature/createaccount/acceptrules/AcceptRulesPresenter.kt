/*
 * Presenter for the rules screen that adds page reloads and an Arabic-market accept label on top
 * of the base presenter. On attach it reads the locale from the view and subscribes to
 * getLoadRequests on the UI scheduler. That subscription is registered with addDisposable so it
 * ends with the base presenter's other subscriptions.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import com.prireto.jaguar.api.ecom.Market
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@PerViewScope
class AcceptRulesPresenter @Inject constructor(
    @Named("ui") private val uiScheduler: Scheduler,
    networkConnectionWatcher: NetworkConnectionWatcher
) : BaseAcceptRulesPresenter<AcceptRulesPresenter.View>(uiScheduler, networkConnectionWatcher) {

    interface View : BaseAcceptRulesPresenter.View {
        fun getLocale(): String
        fun isDefaultLanguage(): Boolean
        fun reloadPage()
        fun showButtonTextForArabicMarket()
    }

    private var locale: String = ""

    /**
     * Observed on the UI scheduler because every step touches views. Each request reloads the
     * page, clears a shown error and puts the progress indicator back.
     */
    private fun subscribeToReloads(view: View): Disposable =
        getLoadRequests()
            .observeOn(uiScheduler)
            .subscribe {
                view.apply {
                    reloadPage()
                    hideErrorView()
                    showProgress()
                }
            }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Read once per attach, before the market check below, which depends on it.
        locale = view.getLocale()
        addDisposable(subscribeToReloads(view))
        // The Arabic label appears only when the locale is an Arabic create-account market and
        // isDefaultLanguage is true. Otherwise the button keeps its layout text.
        if (Market.isCreateAccountForArabicMarket(locale) && view.isDefaultLanguage()) {
            view.showButtonTextForArabicMarket()
        }
    }

}
