/*
 * Shows a rules page in a WebView, with the toolbar title and page URL taken from intent extras
 * built by getStartIntent. setActivityContent inflates three bindings and layers the error view
 * and toolbar over the main layout. initViews then wires the toolbar, scroll listener and
 * WebViewClient. Page and user events reach RulesPresenter through PublishSubjects and the retry
 * button's click stream. The presenter answers through the View methods to switch visibility, set
 * the locale cookie and reload. On destroy, WebView storage and cookies are wiped.
 */
package com.prireto.jaguar.feature.more.rules

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityAcceptRulesBinding
import com.prireto.jaguar.databinding.ToolbarViewBinding
import com.prireto.jaguar.databinding.ViewWebviewLoadErrorBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RulesActivity : BaseActivity<RulesPresenter.View>(), RulesPresenter.View {
    companion object {
        const val KEY_TITLE = "title"
        private const val URL = "accept_url"

        /**
         * Both extras set here are required, because the titleExtra and acceptUrl getters throw
         * IllegalStateException when either is absent.
         */
        fun getStartIntent(
            context: Context?,
            url: String,
            title: String
        ) = Intent(context, RulesActivity::class.java)
            .putExtra(URL, url)
            .putExtra(KEY_TITLE, title)
    }

    /**
     * This is re-read from the intent on every access rather than cached, so an activity started
     * without the extra fails at first use.
     */
    private val titleExtra: String
        get() = intent.getStringExtra(KEY_TITLE)
            ?: throw IllegalStateException("Title is null")

    private val acceptUrl: String
        get() = intent.getStringExtra(URL)
            ?: throw IllegalStateException("Url is null")

    /**
     * PublishSubjects emit only to current subscribers, so events raised before the presenter
     * subscribes are dropped.
     */
    private val closeScreenSubject: PublishSubject<Unit> = PublishSubject.create()
    private val loadingFailedSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits on every scroll change, not only on transitions, so the same value can repeat many
     * times in a row.
     */
    private val scrolledToBottomSubject: PublishSubject<Boolean> = PublishSubject.create()

    @Inject
    lateinit var presenter: RulesPresenter

    private lateinit var activityAcceptRulesBinding: ActivityAcceptRulesBinding
    private lateinit var toolbarViewBinding: ToolbarViewBinding
    private lateinit var viewWebviewLoadErrorBinding: ViewWebviewLoadErrorBinding

    /**
     * canScrollVertically(1) asks whether the page can still move down. Negating it gives true
     * once the bottom is reached, for example false mid-page and true at the end.
     */
    private val onScrollChanged = View.OnScrollChangeListener { _, _, _, _, _ ->
        scrolledToBottomSubject.onNext(activityAcceptRulesBinding.webView.canScrollVertically(1).not())
    }

    private fun setupToolbar() {
        toolbarViewBinding.toolbar.apply {
            title = titleExtra
            setNavigationIcon(R.drawable.ic_close_assistance)
            setNavigationOnClickListener(::onNavigationClicked)
        }
    }

    /**
     * The unused View parameter is there so the method reference matches the navigation click
     * listener's signature.
     */
    private fun onNavigationClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        closeScreenSubject.onNext(Unit)
    }

    override fun closeScreen() {
        finish()
    }

    override fun getRulesUrl() = acceptUrl

    override fun hideErrorView() {
        viewWebviewLoadErrorBinding.root.visibility = View.GONE
        activityAcceptRulesBinding.webView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        activityAcceptRulesBinding.ruleViewGroupProgress.root.visibility = View.GONE
    }

    override fun getPresenter(): BasePresenter<RulesPresenter.View> {
        return presenter
    }

    override fun getPresenterView(): RulesPresenter.View = this

    override fun onCloseScreenClicked(): Observable<Unit> {
        return closeScreenSubject
    }

    /**
     * CookieManager and WebStorage are process-wide singletons, so this clears cookies and web
     * storage for every WebView in the app, not just this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun onLoadingFailed(): Observable<Unit> {
        return loadingFailedSubject
    }

    override fun onPageScrolledToBottom(): Observable<Boolean> {
        return scrolledToBottomSubject
    }

    override fun onRetryButtonClicked(): Observable<Unit> {
        return viewWebviewLoadErrorBinding.reloadPageButton.clicks()
    }

    /**
     * Relies on setActivityContent having already assigned the lateinit bindings. JavaScript is
     * enabled for the rules page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        setupToolbar()
        with(activityAcceptRulesBinding.webView) {
            val webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideProgress()
                }

                // Only a failure of the main frame counts as a failed load and may trigger a
                // reload.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a failure of the main document reports a failed load; errors on images,
                    // scripts and other subresources are ignored.
                    if (request?.isForMainFrame == true) {
                        loadingFailedSubject.onNext(Unit)
                    }
                }

                // HTTP error statuses, for example a 404 on the main document, are treated as a
                // failed load just like network errors.
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (request?.isForMainFrame == true) {
                        loadingFailedSubject.onNext(Unit)
                    }
                }
            }
            settings.javaScriptEnabled = true
            setOnScrollChangeListener(onScrollChanged)
            setWebViewClient(webViewClient)
        }
        activityAcceptRulesBinding.acceptButton.visibility = View.GONE
    }

    override fun initDependencies() {
        DaggerRulesComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Loading acceptUrl fresh makes the WebView send any cookie set just before by
     * setLocaleCookie.
     */
    override fun reloadPage() {
        activityAcceptRulesBinding.webView.loadUrl(acceptUrl)
    }

    override fun setActivityContent() {
        // After setContentView, each addContentView stacks its view above what is already there,
        // so the toolbar, added last, draws on top of the error view and the page.
        activityAcceptRulesBinding = ActivityAcceptRulesBinding.inflate(layoutInflater)
        viewWebviewLoadErrorBinding = ViewWebviewLoadErrorBinding.inflate(layoutInflater)
        toolbarViewBinding = ToolbarViewBinding.inflate(layoutInflater)
        setContentView(activityAcceptRulesBinding.root)
        addContentView(viewWebviewLoadErrorBinding.root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addContentView(toolbarViewBinding.root, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    override fun setLocaleCookie(locale: String) {
        // For a locale of en_GB this yields the cookie string jlr-selected-locale-owner=en_GB;
        // scoped to acceptUrl. It only takes effect on the next load, which is why the presenter
        // calls reloadPage right after.
        val cookie = "jlr-selected-locale-owner=$locale;"
        CookieManager.getInstance().setCookie(acceptUrl, cookie)
    }

    /**
     * showErrorView and hideErrorView toggle the WebView and the error overlay in opposite
     * directions, so only one of them is visible at a time.
     */
    override fun showErrorView() {
        activityAcceptRulesBinding.webView.visibility = View.GONE
        viewWebviewLoadErrorBinding.root.visibility = View.VISIBLE
    }

    override fun showProgress() {
        activityAcceptRulesBinding.ruleViewGroupProgress.root.visibility = View.VISIBLE
    }

}
