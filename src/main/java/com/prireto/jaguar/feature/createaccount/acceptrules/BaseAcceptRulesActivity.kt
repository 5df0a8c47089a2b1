/*
 * Shared rules screen that shows a web page with an accept button and exposes user and page events
 * to AcceptRulesPresenter as Observables. The presenter drives visibility back through the View
 * methods. Button clicks come from RxBinding, while toolbar close, scroll, page-finished and
 * load-failed events are pushed into PublishSubjects, so anything emitted before the presenter
 * subscribes is lost. Subclasses supply the locale, the page load and the WebViewClient that feeds
 * pageUrlSubject and loadingFailedSubject.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebStorage
import androidx.annotation.CallSuper
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityAcceptRulesBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

abstract class BaseAcceptRulesActivity : BaseActivity<AcceptRulesPresenter.View>(), AcceptRulesPresenter.View {

    companion object {
        private const val KEY_URL = "accept_url"
        const val KEY_LOCALE = "locale"
        /**
         * Always targets AcceptRulesActivity. The url and locale travel as extras that acceptUrl
         * and the subclass read back.
         */
        fun getStartIntent(context: Context?, url: String, locale: String): Intent {
            val intent = Intent(context, AcceptRulesActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_LOCALE, locale)
            return intent
        }
    }

    protected lateinit var binding: ActivityAcceptRulesBinding
    protected val pageUrlSubject = PublishSubject.create<String>()

    @Inject
    protected lateinit var presenter: AcceptRulesPresenter

    private val closeScreenSubject = PublishSubject.create<Unit>()

    private val pageScrolledToBottomSubject = PublishSubject.create<Boolean>()

    protected val loadingFailedSubject = PublishSubject.create<Unit>()

    /**
     * Read from the intent on every access. It throws IllegalStateException when the extra is
     * absent, as with an intent not built by getStartIntent.
     */
    protected val acceptUrl: String
        get() = intent.getStringExtra(KEY_URL) ?: throw IllegalStateException("Url is null")

    /**
     * Overrides must call super so the close icon and its handler stay in place. A tap on the icon
     * only emits on closeScreenSubject and does not finish the activity itself.
     */
    @CallSuper
    protected open fun setupToolbar() {
        binding.toolbarView.toolbar.setNavigationIcon(R.drawable.ic_close_assistance)
        binding.toolbarView.toolbar.setNavigationOnClickListener { closeScreenSubject.onNext(Unit) }
    }


    override fun closeScreen() {
        finish()
    }

    override fun disableAcceptButton() {
        binding.acceptButton.isEnabled = false
    }

    override fun enableAcceptButton() {
        binding.acceptButton.isEnabled = true
    }

    override fun getPresenter(): BasePresenter<AcceptRulesPresenter.View> {
        return presenter
    }

    override fun getPresenterView(): AcceptRulesPresenter.View {
        return this
    }

    override val rulesUrl: String get() = acceptUrl

    override fun hideErrorView() {
        binding.webviewLoadErrorView.root.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        binding.acceptButton.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.ruleViewGroupProgress.root.visibility = View.GONE
    }

    /**
     * Sets RESULT_OK as a side effect of each click that reaches a subscriber, so the result is
     * recorded only while the presenter is subscribed.
     */
    override fun onAcceptButtonClicked(): Observable<Unit> =
        binding.acceptButton
            .clicks()
            .doOnNext { setResult(Activity.RESULT_OK) }

    override fun onCloseScreenClicked(): Observable<Unit> = closeScreenSubject

    /**
     * Clears the WebView cache, including disk files, and all WebStorage data after the base
     * teardown. The binding must already be initialised here.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearCache(true)
        WebStorage.getInstance().deleteAllData()
    }

    override fun onLoadingFailed(): Observable<Unit> = loadingFailedSubject

    override fun onPageScrolledToBottom(): Observable<Boolean> = pageScrolledToBottomSubject

    override fun onRetryButtonClicked(): Observable<Unit> =
        binding.webviewLoadErrorView.reloadPageButton.clicks()

    override fun onWebPageLoadingCompleted(): Observable<String> = pageUrlSubject

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        setupToolbar()
        binding.webView.settings.javaScriptEnabled = true
        // On every scroll change, emits true when the page cannot scroll further down (direction 1
        // is downward) and false otherwise. The same value can repeat many times in a row.
        binding.webView.setOnScrollChangeListener { _, _, _, _, _ ->
            pageScrolledToBottomSubject.onNext(!binding.webView.canScrollVertically(1))
        }
    }

    override fun setActivityContent() {
        // binding is lateinit, so any method that touches it before this runs throws.
        binding = ActivityAcceptRulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Hides content, progress and the accept button together so only the error view with its retry
     * button is left. hideErrorView restores the content but not the progress indicator.
     */
    override fun showErrorView() {
        binding.webView.visibility = View.GONE
        binding.ruleViewGroupProgress.root.visibility = View.GONE
        binding.acceptButton.visibility = View.GONE
        binding.webviewLoadErrorView.root.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding.ruleViewGroupProgress.root.visibility = View.VISIBLE
    }

}
