/*
 * Concrete rules screen that loads the accept URL in a WebView with a locale cookie. It reports
 * finished pages and main-frame failures to the presenter through the base class's subjects. The
 * locale comes from the start intent, and the cookie is set in initViews. Nothing here loads the
 * page except reloadPage, which the presenter calls on each load request. Cookies, cache and web
 * storage are wiped when the activity is destroyed.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prireto.jaguar.R

class AcceptRulesActivity : BaseAcceptRulesActivity() {

    /**
     * Read from the intent on each access. A missing extra throws IllegalStateException instead of
     * yielding null.
     */
    private val localeExtra: String
        get() = intent.getStringExtra(BaseAcceptRulesActivity.KEY_LOCALE)
            ?: throw IllegalStateException("Locale is null")

    override fun setupToolbar() {
        super.setupToolbar()
        binding.toolbarView.toolbarTextViewTitle.text =
            getString(R.string.create_account_feature_name)
    }

    override fun getLocale(): String {
        return localeExtra
    }

    /**
     * Compares two resource strings resolved for the current configuration. The presenter treats
     * equality as the app running in its default language and combines it with the Arabic-market
     * check.
     */
    override fun isDefaultLanguage(): Boolean =
        applicationContext.getString(R.string.default_string_for_compare) == applicationContext.getString(
            R.string.remote_warning_seats_body
        )

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base onDestroy has cleared the WebView cache and web storage. The null
        // argument means no completion callback.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun initViews() {
        super.initViews()

        val url = acceptUrl
        // Cookie carrying the locale; for locale en it reads jlr-selected-locale-owner=en;. It is
        // set for the accept URL before any load, so the first request already carries it.
        val cookieAddress = "jlr-selected-locale-owner=$localeExtra;"
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, cookieAddress)

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // url.toString() turns a null url into the text "null" rather than skipping the
                // event.
                pageUrlSubject.onNext(url.toString())
            }

            // WebView reports this for any failed resource on the page; only a failure of the
            // main document counts as a failed load.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) loadingFailedSubject.onNext(Unit)
            }

            // HTTP error statuses on the main document also count as a failed load, while those on
            // sub-resources are ignored.
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) loadingFailedSubject.onNext(Unit)
            }
        })
    }

    override fun initDependencies() {
        // Builds the view-scoped component from the application component and fills the lateinit
        // presenter field, so this must run before the presenter is accessed.
        DaggerAcceptRulesComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun reloadPage() {
        binding.webView.loadUrl(acceptUrl)
    }

    override fun showButtonTextForArabicMarket() {
        binding.acceptButton.text = applicationContext.getString(R.string.accept_button_with_arabic)
    }

}
