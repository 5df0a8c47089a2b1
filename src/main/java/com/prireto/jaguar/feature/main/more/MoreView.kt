/*
 * Backs the "More" screen. The presenter is injected through a Dagger component built in init, and
 * the attach, detach, show and hide callbacks are passed on to it. The presenter listens to the
 * click Observables this view exposes and responds by calling the goTo* methods, which each start
 * an Activity, or the show/hide methods, which toggle rows. binding is only set in
 * onFinishInflate, and the vehicle-card layout params are only built in onViewAttached, so the
 * click, show and hide methods rely on those having run first.
 */
package com.prireto.jaguar.feature.main.more

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.MoreViewBinding
import com.prireto.jaguar.feature.main.more.vehiclesettings.VehicleSettingsActivity
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.account.AccountActivity
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity
import com.prireto.jaguar.feature.more.assistance.AssistanceActivity
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity
import com.prireto.jaguar.feature.more.licences.LicencesActivity
import com.prireto.jaguar.feature.more.rules.RulesActivity
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsActivity
import com.prireto.jaguar.feature.onboarding.howtoguides.HowToGuidesActivity
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity
import io.reactivex.Observable
import javax.inject.Inject

class MoreView(context: Context, attrs: AttributeSet?) : FrameLayoutViewController(context, attrs),
    MorePresenter.View {

    @Inject
    lateinit var presenter: MorePresenter

    /**
     * Resolved once at construction, with the pixel dimension truncated to an Int by toInt; used
     * for the card's margins and for its bottom gap when the switcher is hidden.
     */
    private val gridMargin: Int = context.resources.getDimension(R.dimen.grid_3x).toInt()
    private lateinit var binding: MoreViewBinding

    /**
     * Fills the lateinit presenter before any lifecycle callback can reach it, using the
     * application-wide component found through the context.
     */
    init {
        DaggerMoreComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is lateinit, so reading any binding-based member before this point throws
        // UninitializedPropertyAccessException.
        binding = MoreViewBinding.bind(this)
    }

    override fun onViewAttached() {
        presenter.onViewAttached(this)
        // Copies the card's current layout params into a new LinearLayout.LayoutParams and sets
        // the top, left and right margins to gridMargin. The bottom margin stays as copied until
        // showVehicleSwitcher or hideVehicleSwitcher sets it. A fresh copy is built on each
        // attach.
        vinAndNicknameLayoutParams = LinearLayout.LayoutParams(findViewById<View>(R.id.more_vehicle_card).layoutParams).apply {
            topMargin = gridMargin
            leftMargin = gridMargin
            rightMargin = gridMargin
        }
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    /**
     * Each call returns a new RxBinding Observable that installs the view's click listener on
     * subscription. A later subscription on the same view replaces the earlier listener.
     */
    override fun onAppSettingClicked(): Observable<Unit> {
        return binding.moreAppSettingView.clicks()
    }

    override fun onAssistanceClicked(): Observable<Unit> {
        return binding.moreOpenAssistanceView.clicks()
    }

    override fun onGuidesListLinkClicked(): Observable<Unit> {
        return binding.moreOpenGuidesListView.clicks()
    }

    override fun onFeedbackOpenClicked(): Observable<Unit> {
        return binding.moreOpenFeedbackView.clicks()
    }

    override fun onPrivacyClicked(): Observable<Unit> {
        return binding.morePrivacyView.clicks()
    }

    override fun onLicencesClicked(): Observable<Unit> {
        return binding.moreOpenLicencesView.clicks()
    }

    override fun onTermsClicked(): Observable<Unit> {
        return binding.moreTermsAndConditionsView.clicks()
    }

    override fun onSubscriptionsClicked(): Observable<Unit> {
        return binding.moreOpenSubscriptionsView.clicks()
    }

    override fun onAccountClicked(): Observable<Unit> {
        return binding.moreAccountView.clicks()
    }

    override fun onVehicleSettingsClicked(): Observable<Unit> {
        // Clicking anywhere on the vehicle card, not a dedicated button, is what leads to vehicle
        // settings.
        return binding.moreVehicleCard.root.clicks()
    }

    override fun onVehicleSwitcherClicked(): Observable<Unit> {
        return binding.mainImageViewVehicleSwitcher.clicks()
    }

    override fun goToAppSetting() {
        context.startActivity(AppSettingActivity.getStartIntent(context))
    }

    override fun goToVehicleSwitcher() {
        context.startActivity(VehicleSwitcherActivity.getStartIntent(context))
    }

    override fun goToAssistanceScreen() {
        context.startActivity(AssistanceActivity.getStartIntent(context))
    }

    override fun goToFeedbackScreen() {
        context.startActivity(FeedbackActivity.getStartIntent(context))
    }

    override fun goToGuidesList() {
        context.startActivity(HowToGuidesActivity.getStartIntent(context))
    }

    override fun goToLicencesScreen() {
        context.startActivity(LicencesActivity.getStartIntent(context))
    }

    /**
     * The page title is chosen by substring match. A URL containing the terms-and-conditions
     * iframe address gets the terms title. Every other URL, including an empty one, gets the
     * privacy-policy title.
     */
    override fun goToLink(url: String) {
        val tcIframeUrl: String = resources.getString(PortalLink.TERMS_AND_CONDITIONS_IFRAME.url)

        if (url.contains(tcIframeUrl))
            context.startActivity(RulesActivity.getStartIntent(context, url, resources.getString(R.string.more_terms_and_conditions_title)))
        else
            context.startActivity(RulesActivity.getStartIntent(context, url, resources.getString(R.string.more_privacy_policy_title)))
    }

    override fun goToSubscriptions() {
        context.startActivity(SubscriptionsActivity.getStartIntent(context))
    }

    override fun goToAccountActivity() {
        context.startActivity(AccountActivity.getStartIntent(context))
    }

    override fun goToSettingsScreen() {
        context.startActivity(VehicleSettingsActivity.getStartIntent(context))
    }

    override fun hideGuidesListLink() {
        setGuideListLinkVisibility(false)
    }

    /**
     * GONE rather than INVISIBLE, so the row takes no space when assistance is unsupported.
     */
    override fun showAssistance(assistanceSupported: Boolean) {
        binding.moreOpenAssistanceView.visibility = if (assistanceSupported) View.VISIBLE else View.GONE
    }

    override fun showNotificationIcon() {
        binding.moreVehicleCard.root.showNotificationIcon()
    }

    override fun showNoNotificationIcon() {
        binding.moreVehicleCard.root.showNoNotificationIcon()
    }

    /**
     * Sets the card's bottom margin to 0 so it sits directly above the divider. Reassigning
     * layoutParams makes the card lay out again with the new margin.
     */
    override fun showVehicleSwitcher() {
        with(vinAndNicknameLayoutParams) {
            bottomMargin = 0
            binding.moreVehicleCard.root.layoutParams = this
        }
        binding.mainSwitcherDivider.visibility = View.VISIBLE
        binding.mainImageViewVehicleSwitcher.setLabel(R.string.more_vehicle_switcher)
        binding.mainImageViewVehicleSwitcher.visibility = View.VISIBLE
    }

    /**
     * Puts back a gridMargin gap below the card once the divider and switcher are gone. The label
     * still changes, even though the switcher is hidden.
     */
    override fun hideVehicleSwitcher() {
        with(vinAndNicknameLayoutParams) {
            bottomMargin = gridMargin
            binding.moreVehicleCard.root.layoutParams = this
        }
        binding.mainSwitcherDivider.visibility = View.GONE
        binding.mainImageViewVehicleSwitcher.setLabel(R.string.adts_more_screen_my_vehicles_cell)
        binding.mainImageViewVehicleSwitcher.visibility = View.GONE
    }

    /**
     * One instance is shared and changed by both switcher methods. Only bottomMargin differs
     * between the two states.
     */
    private lateinit var vinAndNicknameLayoutParams: LinearLayout.LayoutParams

    /**
     * The guides row and its separator are toggled together, so a separator is never left visible
     * without its row.
     */
    private fun setGuideListLinkVisibility(visible: Boolean) {
        binding.moreOpenGuidesListView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.moreOpenGuidesListSeparator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showGuidesListLink() {
        setGuideListLinkVisibility(true)
    }
}
