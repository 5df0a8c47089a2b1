/*
 * Drives a rules-acceptance screen whose accept button stays disabled until the expected rules
 * page has loaded and the user has scrolled to its bottom. On attach it copies the rules URL from
 * the view, subscribes to the view's event streams until detach, then either emits a load request
 * or shows the error view, depending on connectivity. Load requests go out through a
 * BehaviorSubject that subclasses read with getLoadRequests, and retry clicks feed the same
 * subject. The pageLoaded flag is written by the page-loaded handler and read by the scroll
 * handler, so the two streams work together to gate the button.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.utils.NetworkConnectionWatcher
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Named
import timber.log.Timber

abstract class BaseAcceptRulesPresenter<T : BaseAcceptRulesPresenter.View>(
        @param:Named("ui") private val uiScheduler: Scheduler,
        private val networkConnectionWatcher: NetworkConnectionWatcher
) : BasePresenter<T>() {

    interface View {
        val rulesUrl: String
        fun showProgress()
        fun hideProgress()
        fun onLoadingFailed(): Observable<Unit>
        fun onWebPageLoadingCompleted(): Observable<String>
        fun showErrorView()
        fun hideErrorView()
        fun onRetryButtonClicked(): Observable<Unit>
        fun closeScreen()
        fun onCloseScreenClicked(): Observable<Unit>
        fun disableAcceptButton()
        fun enableAcceptButton()
        fun onAcceptButtonClicked(): Observable<Unit>
        fun onPageScrolledToBottom(): Observable<Boolean>
    }

    /**
     * Refreshed on every attach and matched as a substring of each loaded page URL in
     * bindWebPageLoaded.
     */
    private var rulesUrl: String = ""
    /**
     * Set by each completed page load, so a later load of a different page turns the accept
     * button's gate off again.
     */
    private var pageLoaded = false
    /**
     * A BehaviorSubject replays its latest item, so a subclass that subscribes after
     * onViewAttached still receives the initial load request.
     */
    private var loadRequests: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun onViewAttached(view: T) {
        super.onViewAttached(view)
        rulesUrl = view.rulesUrl
        disposeOnViewDetach(
                bindLoadingFailed(view),
                bindRetryButton(view),
                bindCloseButton(view),
                bindAcceptButton(view),
                bindScrollToBottom(view),
                bindWebPageLoaded(view)
        )
        // The button always starts disabled; only a scroll-to-bottom event that arrives after a
        // matching page load enables it.
        view.disableAcceptButton()
        // When offline no request is emitted; the user gets the error view and must use retry,
        // which checks connectivity again.
        if (networkConnectionWatcher.hasInternetAccess()) {
            loadRequests.onNext(Unit)
            view.showProgress()
        } else {
            view.showErrorView()
        }
    }

    protected fun getLoadRequests() = loadRequests

    /**
     * throttleFirst lets the first click through and drops the clicks in the following 250 ms, so
     * a double tap closes the screen once.
     */
    private fun bindAcceptButton(view: T) =
            view.onAcceptButtonClicked()
                    .throttleFirst(THROTTLING_WINDOW_MILLIS, TimeUnit.MILLISECONDS)
                    .observeOn(uiScheduler)
                    .subscribe(
                            { view.closeScreen() },
                            { e -> Timber.e(e) }
                    )

    private fun bindCloseButton(view: T) =
            view.onCloseScreenClicked()
                    .throttleFirst(THROTTLING_WINDOW_MILLIS, TimeUnit.MILLISECONDS)
                    .observeOn(uiScheduler)
                    .subscribe(
                            { view.closeScreen() },
                            { e -> Timber.e(e) }
                    )

    private fun bindLoadingFailed(view: T) =
            view.onLoadingFailed()
                    .observeOn(uiScheduler)
                    .subscribe(
                            { view.showErrorView() },
                            { e -> Timber.e(e) }
                    )

    private fun bindScrollToBottom(view: T) =
            view.onPageScrolledToBottom()
                    .observeOn(uiScheduler)
                    .subscribe(
                            { isScrolledToBottom ->
                                if (isScrolledToBottom && pageLoaded) {
                                    view.enableAcceptButton()
                                } else {
                                    view.disableAcceptButton()
                                }
                            },
                            { e -> Timber.e(e) }
                    )

    /**
     * There is no observeOn here, so the new request is emitted on the click's thread; clicks made
     * while offline are dropped and the error view stays up.
     */
    private fun bindRetryButton(view: T) =
            view.onRetryButtonClicked()
                    .throttleFirst(THROTTLING_WINDOW_MILLIS, TimeUnit.MILLISECONDS)
                    .filter { networkConnectionWatcher.hasInternetAccess() }
                    .subscribe(
                            { getLoadRequests().onNext(Unit) },
                            { e -> Timber.e(e) }
                    )

    private fun bindWebPageLoaded(view: T) =
            view.onWebPageLoadingCompleted()
                    .observeOn(uiScheduler)
                    .subscribe(
                            {
                                view.hideProgress()
                                // Every completion hides progress, even a failed or unrelated
                                // page; the flag is true only if the loaded URL contains rulesUrl,
                                // so a redirect to another page keeps the button locked.
                                pageLoaded = it.contains(rulesUrl)
                            },
                            { e -> Timber.e(e) }
                    )

    companion object {
        private const val THROTTLING_WINDOW_MILLIS = 250L
    }
}
