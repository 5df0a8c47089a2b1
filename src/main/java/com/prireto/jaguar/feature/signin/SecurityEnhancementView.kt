/*
 * Android layout that serves as the presenter's view. It injects the presenter through Dagger when
 * it is built, binds its layout when it is attached, and passes each lifecycle callback on to the
 * presenter.
 */
package com.prireto.jaguar.feature.signin

import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.SecurityEnhancementViewBinding
import com.prireto.jaguar.feature.landing.LandingActivity
import io.reactivex.Observable
import javax.inject.Inject

class SecurityEnhancementView(context: Context, attrs: AttributeSet?) : ConstraintLayoutViewController(context, attrs),
        SecurityEnhancementPresenter.View {

    @Inject
    lateinit var presenter: SecurityEnhancementPresenter

    init {
        DaggerSignInComponent.builder()
                .applicationComponent(JLRApplication.from(context).applicationComponent)
                .build()
                .inject(this)
    }

    /**
     * Set only in onViewAttached, so asking for button clicks before the view is attached throws.
     */
    private lateinit var binding: SecurityEnhancementViewBinding

    override fun onSecurityEnhancementButtonClicked(): Observable<Unit> =
            binding.securityEnhancementButton.clicks()

    override fun goToLanding() =
            context.startActivity(LandingActivity.getStartIntent(context))

    override fun onViewAttached() {
        // Must come before presenter.onViewAttached, because the presenter at once asks for the
        // button's clicks, which reads binding.
        binding = SecurityEnhancementViewBinding.bind(this)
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
