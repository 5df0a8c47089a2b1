/*
 * Linear-layout view for the home tab container. It gets its presenter from Dagger in the
 * constructor and forwards its four lifecycle callbacks to it. The will-show callback is what
 * leads to navigation to the main screen.
 */
package com.prireto.jaguar.feature.main.home

import android.content.Context
import android.util.AttributeSet
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import javax.inject.Inject

class HomeTabContainerView(context: Context, attrs: AttributeSet) : LinearLayoutViewController(context, attrs), HomeTabContainerPresenter.View {
	
	@Inject
	lateinit var presenter: HomeTabContainerPresenter
	
	/**
	 * Injection must complete here, because every callback below uses the lateinit presenter.
	 */
	init {
		DaggerHomeTabContainerComponent
			.builder()
			.applicationComponent(JLRApplication.from(context).applicationComponent)
			.build()
			.inject(this)
	}
	
	override fun onViewWillShow() {
		presenter.onViewWillShow(this)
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
}
