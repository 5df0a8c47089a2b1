/*
 * A custom Lottie animation container that serves as the view for ClimateButtonPresenter. It gets
 * the presenter through Dagger injection when constructed and forwards each lifecycle callback to
 * it, passing itself where the presenter needs the view. viewModel exposes the same presenter
 * object as a ClimateButtonViewModel.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton

import android.content.Context
import android.util.AttributeSet
import com.prireto.jaguar.animation.RxLottieAnimationContainer
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent
import javax.inject.Inject

class ClimateButton(context: Context, attrs: AttributeSet) : RxLottieAnimationContainer(context, attrs), ClimateButtonPresenter.View {

    @Inject
    lateinit var presenter: ClimateButtonPresenter

    val viewModel: ClimateButtonViewModel
        get() = presenter

    /**
     * Injection runs during construction, before any lifecycle callback, because reading the
     * lateinit presenter earlier would throw.
     */
    init {
        DaggerRemoteComponent.builder().applicationComponent(JLRApplication.from(context).applicationComponent).build()
                              .inject(this)
    }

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
