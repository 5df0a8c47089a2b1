/*
 * Drives the rules screen. On attach it subscribes to the view's failure, retry and close streams
 * and to the locale use case, and ties all four subscriptions to view detach. It then sets the
 * starting state from connectivity. Every result is moved to the ui scheduler before touching the
 * view, and errors are logged. In the shown code, the WebView loads its page only through
 * reloadPage: once after the locale cookie is applied, and again on each accepted retry.
 */
package com.prireto.jaguar.feature.more.rules

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.usecase.LocaleForWebViewCookieUseCase
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@PerViewScope
class RulesPresenter @Inject constructor(
    @Named("ui") private val uiScheduler: Scheduler,
    private val networkConnectionWatcher: NetworkConnectionWatcher,
    private val localeForWebViewCookieUseCase: LocaleForWebViewCookieUseCase
) : BasePresenter<RulesPresenter.View>() {
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(
            subscribeLoadingFailed(view),
            subscribeRetryButton(view),
            subscribeCloseScreen(view),
            subscribeLocaleCookie(view)
        )
        // Connectivity is checked only once, at attach. Online shows progress until the page
        // finishes or fails; offline shows the error view straight away.
        if (networkConnectionWatcher.hasInternetAccess()) {
            view.hideErrorView()
            view.showProgress()
        } else {
            view.showErrorView()
        }
    }

    /**
     * Every reported failure hides the progress and shows the error view; the retry button reloads.
     */
    private fun subscribeLoadingFailed(view: View) = view
        .onLoadingFailed()
        .observeOn(uiScheduler)
        .subscribe(Consumer { reloadIfOnline(view, it) }, Timber.Forest::e)

    private fun reloadIfOnline(view: View, @Suppress("UNUSED_PARAMETER") unit: Unit) {
        view.hideProgress()
        view.showErrorView()
    }

    private fun subscribeLocaleCookie(view: View): Disposable = localeForWebViewCookieUseCase
        .execute()
        .observeOn(uiScheduler)
        .subscribe(Consumer { applyLocaleCookie(view, it) }, Timber.Forest::e)

    /**
     * The cookie must be set before the reload so that the request carries the locale.
     */
    private fun applyLocaleCookie(view: View, locale: String) {
        view.setLocaleCookie(locale)
        view.reloadPage()
    }

    /**
     * throttleFirst passes the first click and drops any further ones for 250 ms, so clicks at 0,
     * 100 and 300 ms let through 0 and 300. Taps made while offline are filtered out, so the error
     * view stays. throttleFirst emits on a computation scheduler, which is why
     * observeOn(uiScheduler) follows before the view is touched.
     */
    private fun subscribeRetryButton(view: View): Disposable = view
        .onRetryButtonClicked()
        .throttleFirst(250, TimeUnit.MILLISECONDS)
        .filter { isOnline(it) }
        .observeOn(uiScheduler)
        .subscribe(Consumer { retryLoad(view, it) }, Timber.Forest::e)

    private fun isOnline(@Suppress("UNUSED_PARAMETER") unit: Unit) = networkConnectionWatcher.hasInternetAccess()

    /**
     * Switches back to the progress state before loading, so a new failure can hide the progress
     * and show the error view again.
     */
    private fun retryLoad(view: View, @Suppress("UNUSED_PARAMETER") unit: Unit) {
        view.hideErrorView()
        view.showProgress()
        view.reloadPage()
    }

    /**
     * The same 250 ms throttle keeps quick repeated taps from calling closeScreen more than once
     * in that window.
     */
    private fun subscribeCloseScreen(view: View): Disposable = view
        .onCloseScreenClicked()
        .throttleFirst(250, TimeUnit.MILLISECONDS)
        .observeOn(uiScheduler)
        .subscribe(Consumer { closeScreenOn(view, it) }, Timber.Forest::e)

    private fun closeScreenOn(view: View, @Suppress("UNUSED_PARAMETER") unit: Unit) {
        view.closeScreen()
    }

    interface View {
        fun getRulesUrl(): String
        fun closeScreen()
        fun hideErrorView()
        fun hideProgress()
        fun onCloseScreenClicked(): Observable<Unit>
        fun onLoadingFailed(): Observable<Unit>
        fun onPageScrolledToBottom(): Observable<Boolean>
        fun onRetryButtonClicked(): Observable<Unit>
        fun reloadPage()
        fun setLocaleCookie(locale: String)
        fun showErrorView()
        fun showProgress()
    }
}
