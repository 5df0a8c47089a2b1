/*
 * Android view for the menu, implementing the presenter's View contract. In init it injects its
 * presenter through a Dagger component built from the application component. After inflation it
 * binds child views and exposes their clicks as Observables. Lifecycle callbacks are forwarded to
 * the presenter, and each navigation request is carried out by starting an Activity.
 */
package com.prireto.jaguar.feature.main.novehicles

import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.NoVehiclesMoreViewBinding
import com.prireto.jaguar.feature.more.PortalLink
import com.prireto.jaguar.feature.more.account.AccountActivity
import com.prireto.jaguar.feature.more.appsetting.AppSettingActivity
import com.prireto.jaguar.feature.more.feedback.FeedbackActivity
import com.prireto.jaguar.feature.more.licences.LicencesActivity
import com.prireto.jaguar.feature.more.rules.RulesActivity
import io.reactivex.Observable
import javax.inject.Inject

class NoVehiclesMoreView(
        context: Context,
        attributeSet: AttributeSet?
) : FrameLayoutViewController(context, attributeSet),
        NoVehiclesMorePresenter.View {

    @Inject
    lateinit var presenter: NoVehiclesMorePresenter

    private lateinit var binding: NoVehiclesMoreViewBinding

    /**
     * Injection happens during construction, so the presenter is set before any lifecycle callback
     * can reach it.
     */
    init {
        val applicationComponent = JLRApplication
                .from(context)
                .applicationComponent
        DaggerNoVehiclesMainComponent
                .builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    override fun goToAccountScreen() {
        context.startActivity(AccountActivity.getStartIntent(context))
    }

    override fun goToAppSettingsScreen() {
        context.startActivity(AppSettingActivity.getStartIntent(context))
    }

    override fun goToFeedbackScreen() {
        context.startActivity(FeedbackActivity.getStartIntent(context))
    }

    override fun goToLicencesScreen() {
        context.startActivity(LicencesActivity.getStartIntent(context))
    }

    override fun goToLink(url: String) {
        // The title is chosen by checking whether the URL contains the terms link's string
        // resource. Any other URL, including privacy, gets the privacy title.
        if (url.contains(resources.getString(PortalLink.TERMS_AND_CONDITIONS_IFRAME.url))) {
            context.startActivity(
                RulesActivity.getStartIntent(
                    context,
                    url,
                    resources.getString(R.string.more_terms_and_conditions_title)
                )
            )
        } else {
            context.startActivity(
                RulesActivity.getStartIntent(
                    context,
                    url,
                    resources.getString(R.string.more_privacy_policy_title)
                )
            )
        }
    }

    /**
     * The binding is lateinit and only set in onFinishInflate. The presenter calls these click
     * accessors from onViewWillShow, so inflation must finish first; otherwise they throw.
     */
    override fun onAccountClicked(): Observable<Unit> =
            binding.noVehicleMoreAccountView.clicks()

    override fun onAppSettingsClicked(): Observable<Unit> {
        return binding.noVehicleMoreAppSettingView.clicks()
    }

    override fun onFeedbackClicked(): Observable<Unit> =
            binding.noVehicleMoreOpenFeedbackView.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation, which is why binding happens here and not in
        // init.
        binding = NoVehiclesMoreViewBinding.bind(this)
    }

    override fun onLicencesClicked(): Observable<Unit> =
            binding.noVehicleMoreOpenLicencesView.clicks()

    override fun onPrivacyPolicyClicked(): Observable<Unit> {
        return binding.noVehicleMorePrivacyView.clicks()
    }

    override fun onTermsClicked(): Observable<Unit> {
        return binding.noVehicleMoreTermsAndConditionsView.clicks()
    }

    /**
     * Attach and show hand this view to the presenter; detach and hide only signal the presenter
     * so it disposes the matching subscriptions.
     */
    override fun onViewAttached() {
        presenter.onViewAttached(this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(this)
    }

}
