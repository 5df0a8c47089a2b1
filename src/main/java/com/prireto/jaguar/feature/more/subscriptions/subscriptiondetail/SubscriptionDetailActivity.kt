/*
 * Fills a screen with the details of one subscription package and, when the presenter asks for it,
 * offers a renew action that opens a web shop in a Custom Tab. The presenter calls show,
 * showRenewButton and hideRenewButton to fill the layout. It reads onRenewButtonClicked and
 * onDescriptionScrolled as streams of user input. showRenewButton must run before
 * openECommercePortal, because it builds the shop URI with the VIN and pre-binds a browser service
 * to warm it up. Scrolling drives processScrolling, which fades a floating renew panel in or out.
 * svtPresenter gets attach, show, hide and detach calls tied to the activity lifecycle.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.scrollChangeEvents
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.databinding.SubscriptionDetailActivityBinding
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.utils.createCustomTab

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Unit

class SubscriptionDetailActivity : BaseActivity<SubscriptionDetailPresenter.View>(), SubscriptionDetailPresenter.View {

    companion object {
        private const val EXTRA_SUBSCRIPTION_PACKAGE_NAME = "EXTRA_SUBSCRIPTION_PACKAGE_NAME"
        private const val ANIMATION_DURATION = 500L

        /**
         * Callers must start the screen through this intent, because initDependencies casts the
         * extra to a non-null SubscriptionPackageName and fails without it.
         */
        fun getStartIntent(context: Context, packageName: SubscriptionPackageName) =
            Intent(context, SubscriptionDetailActivity::class.java).apply {
                putExtra(EXTRA_SUBSCRIPTION_PACKAGE_NAME, packageName)
            }
    }

    private lateinit var binding: SubscriptionDetailActivityBinding

    /**
     * Created in initViews and reused for every fade, so they are null before then.
     */
    private var showAnimation: AlphaAnimation? = null
    private var hideAnimation: AlphaAnimation? = null

    /**
     * Assigned only in showRenewButton; openECommercePortal reads it, so calling that first throws
     * an uninitialized lateinit error.
     */
    private lateinit var eCommerceUri: Uri

    /**
     * Non-null only while a Custom Tabs service is bound, which tells onDestroy whether to unbind.
     */
    private var customTabsConnection: CustomTabsServiceConnection? = null

    @Inject internal lateinit var subscriptionDetailPresenter: SubscriptionDetailPresenter
    override fun getPresenterView(): SubscriptionDetailPresenter.View = this
    override fun getPresenter() = subscriptionDetailPresenter
    @Inject internal lateinit var svtPresenter: SVTPresenter

    override fun initViews() {
        super.initViews()

        setSupportActionBar(binding.subscriptionDetailToolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.subsription_detail_title)
        binding.subscriptionDetailToolbar.toolbar.setNavigationOnClickListener { onToolbarNavigationClicked(it) }

        // Each fade lasts ANIMATION_DURATION (500 ms); the same two instances are restarted on
        // each visibility change.
        showAnimation = AlphaAnimation(0f, 1f)
        hideAnimation = AlphaAnimation(1f, 0f)
        showAnimation?.duration = ANIMATION_DURATION
        hideAnimation?.duration = ANIMATION_DURATION
    }

    private fun onToolbarNavigationClicked(view: View) {
        onBackPressed()
    }

    override fun processScrolling() {
        updateRenewPanelVisibility()
    }

    // Hides the animated panel once the end of the description is visible above the renew button container.
    private fun updateRenewPanelVisibility() {
        val scrollBounds = Rect()
        binding.subscriptionDetailsScrollViewContainer.getDrawingRect(scrollBounds)

        val textBottom = binding.subscriptionDetailsTvDescription.y + binding.subscriptionDetailsTvDescription.height

        // The drawing rect is offset by the scroll position, so this compares the visible bottom
        // minus the button container against the description's end. Example: scrollY 400 and
        // height 1000 give bottom 1400, and minus a 200 px container that is 1200; description y
        // 300 + height 800 = 1100 < 1200, so the panel hides.
        if (scrollBounds.bottom - binding.subscriptionDetailsRenewButtonContainer.height > textBottom) {
            hideRenewPanel()
        } else {
            showRenewPanel()
        }
    }

    private fun showRenewPanel() {
        // Frequent scroll events reach this check, so the fade starts only when visibility
        // actually changes.
        if (binding.subscriptionDetailsBtnAnimatedPanel.visibility != View.VISIBLE) {
            binding.subscriptionDetailsBtnAnimatedPanel.visibility = View.VISIBLE
            binding.subscriptionDetailsBtnAnimatedPanel.startAnimation(showAnimation)
        }
    }

    private fun hideRenewPanel() {
        if (binding.subscriptionDetailsBtnAnimatedPanel.visibility != View.GONE) {
            binding.subscriptionDetailsBtnAnimatedPanel.visibility = View.GONE
            binding.subscriptionDetailsBtnAnimatedPanel.startAnimation(hideAnimation)
        }
    }

    override fun initDependencies() {
        // The package name from the intent is bound into the graph before inject, so it is
        // available to whatever the component provides.
        val subscriptionDetailComponent = DaggerSubscriptionDetailComponent.builder()
            .subscriptionPackages(intent.getSerializableExtra(EXTRA_SUBSCRIPTION_PACKAGE_NAME) as SubscriptionPackageName)
            .applicationComponent(applicationComponent)
            .build()
        subscriptionDetailComponent.inject(this)
    }

    override fun setActivityContent() {
        binding = SubscriptionDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        svtPresenter.onViewWillShow(this)
    }

    override fun onPause() {
        super.onPause()

        svtPresenter.onViewWillHide()
    }

    override fun show(viewData: SubscriptionDetailViewData) {
        binding.subscriptionDetailsImageViewSubscriptionPackageIcon.setImageDrawable(ContextCompat
            .getDrawable(this, viewData.iconRes))
        binding.subscriptionDetailsTvTitle.text = viewData.title

        binding.subscriptionDetailsViewStatusBackground.setBackgroundColor(viewData.statusColor)

        // An empty date hides the expiry line completely instead of showing a blank styled row.
        if (viewData.date.isNotEmpty()) {
            binding.subscriptionDetailsTvExpiryDate.visibility = View.VISIBLE
            binding.subscriptionDetailsTvExpiryDate.text = viewData.date
            binding.subscriptionDetailsTvExpiryDate.setTextAppearance(viewData.expiryDateStyle)
        } else {
            binding.subscriptionDetailsTvExpiryDate.visibility = View.GONE
        }

        binding.subscriptionDetailsTvDescription.text = viewData.description
    }

    override fun showRenewButton(eCommerceUrl: String, vin: String) {
        // Keeps the URL's existing query and appends carvin=<vin>, encoded by the Uri builder.
        eCommerceUri = Uri.parse(eCommerceUrl).buildUpon().appendQueryParameter("carvin", vin).build()
        customTabsConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // Warming up and hinting the URI lets the browser preload the shop before the user
                // taps renew.
                client.warmup(0)
                client.newSession(CustomTabsCallback())?.mayLaunchUrl(eCommerceUri, null, null)
            }

            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }
        // Null when no Custom Tabs capable browser is found; the connection is then dropped so
        // nothing is unbound later.
        val browserPackageName = CustomTabsClient.getPackageName(this, null)
        if (browserPackageName != null) {
            CustomTabsClient.bindCustomTabsService(this, browserPackageName, customTabsConnection!!)
        } else {
            customTabsConnection = null
        }
        binding.subscriptionDetailsRenewButtonContainer.visibility = View.VISIBLE
        // Posted so the check runs after layout, once the newly visible container has a real
        // height.
        binding.subscriptionDetailsRenewButtonContainer.post { refreshRenewPanel() }
    }

    private fun refreshRenewPanel() {
        updateRenewPanelVisibility()
    }

    override fun hideRenewButton() {
        binding.subscriptionDetailsRenewButtonContainer.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()

        svtPresenter.onViewDetached()
        // The connection is kept only if showRenewButton found a browser to bind, so only then is
        // there a service to unbind.
        if (customTabsConnection != null) {
            unbindService(customTabsConnection!!)
        }
    }

    /**
     * The first tap passes and further taps within 300 ms are dropped, so a quick double tap emits
     * one event.
     */
    override fun onRenewButtonClicked() = binding.subscriptionDetailsButtonRenew.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)

    override fun onAlertTriggered() {
        finish()
    }

    /**
     * Uses the URI prepared by showRenewButton, including the carvin parameter.
     */
    override fun openECommercePortal() {
        val customTabsIntentBuilder = CustomTabsIntent.Builder()
        val customTabsIntent = customTabsIntentBuilder.createCustomTab(this).build()
        customTabsIntent.launchUrl(this, eCommerceUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with onViewDetached in onDestroy; onResume and onPause send the will-show and
        // will-hide calls in between.
        svtPresenter.onViewAttached(this)
    }

    /**
     * Emits on every scroll change of the container; the presenter's handling leads to
     * processScrolling and the panel check.
     */
    override fun onDescriptionScrolled() = binding.subscriptionDetailsScrollViewContainer.scrollChangeEvents()
}
