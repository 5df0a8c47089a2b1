/*
 * A debug menu view that injects its presenter when constructed and binds its child views once the
 * layout is inflated. It gives the presenter one click stream per button and a way to show whether
 * onboarding is available. Lifecycle callbacks from the base controller go straight to the
 * presenter, and attach and show pass this view along.
 */
package com.prireto.jaguar.feature.onboarding.debug

import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.OnboardingDebugMenuBinding
import io.reactivex.Observable
import javax.inject.Inject

internal class OnboardingDebugView(context: Context, attrs: AttributeSet) :
    LinearLayoutViewController(context, attrs), OnboardingDebugPresenter.View {

    private lateinit var binding: OnboardingDebugMenuBinding

    @Inject
    lateinit var presenter: OnboardingDebugPresenter

    /**
     * Injection runs in the constructor, so presenter is already set before any of the lifecycle
     * forwarding below. The application component comes from the context's application.
     */
    init {
        DaggerOnboardingDebugComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Each call returns a new click observable for that button. binding must already be set by
     * onFinishInflate, or the lateinit access throws.
     */
    override fun onClearCachePressed(): Observable<Unit> {
        return binding.onboardingDebugClearButton.clicks()
    }

    override fun onDisableGuidesPressed(): Observable<Unit> {
        return binding.onboardingGuidesListDisableButton.clicks()
    }

    override fun onDisableOnboardingPressed(): Observable<Unit> {
        return binding.onboardingDebugDisableButton.clicks()
    }

    override fun onEnableGuidesPressed(): Observable<Unit> {
        return binding.onboardingGuidesListEnableButton.clicks()
    }

    override fun onEnableOnboardingPressed(): Observable<Unit> {
        return binding.onboardingDebugEnableButton.clicks()
    }

    override fun showAvailableStatus(available: Boolean) {
        binding.onboardingDebugAvailableTextView.text =
            resources.getString(R.string.debug_onboarding_available, available)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OnboardingDebugMenuBinding.bind(this)
    }

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewWillShow() = presenter.onViewWillShow(this)
}
