/*
 * Climate tab view that forwards its lifecycle to an injected ClimateTabViewPresenter and exposes
 * tab selection events to it as RxJava subjects. The presenter is injected in the constructor and
 * the layout binding is made in onFinishInflate. The presenter then drives the arrow icon through
 * setArrowState, while tab callbacks from the host recolour the label and push into the subjects.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.LinearLayoutViewController
import com.prireto.jaguar.databinding.ClimateTabLayoutBinding
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ClimateTabView(context: Context, attrs: AttributeSet?) : LinearLayoutViewController(context, attrs), ClimateTabViewPresenter.View {

	/**
	 * Set only in onFinishInflate, so calling setArrowState or a selection method before inflation
	 * finishes fails on this lateinit access.
	 */
	private lateinit var binding: ClimateTabLayoutBinding

	@Inject
	lateinit var presenter: ClimateTabViewPresenter

	/**
	 * PublishSubject replays nothing, so the presenter only sees selection changes emitted after
	 * it subscribes.
	 */
	private val selectedSubject: PublishSubject<Boolean> = PublishSubject.create()
	private val reselectedSubject: PublishSubject<Unit> = PublishSubject.create()

	init {
		// Injection runs during construction, so presenter is ready before any lifecycle callback
		// reaches it.
		DaggerRemoteComponent.builder().applicationComponent(JLRApplication.from(getContext()).applicationComponent).build().inject(this)
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		binding = ClimateTabLayoutBinding.bind(this)
	}

	override fun onViewAttached() {
		presenter.onViewAttached(this)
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
	 * Every visible state goes through applyArrowTint, which sets visibility back to VISIBLE, so
	 * leaving HIDDEN restores the icon. BLOCKED and DOWN_UNSELECTED render the same grey down
	 * arrow.
	 */
	override fun setArrowState(arrowState: ClimateTabViewPresenter.ArrowState) {
		when (arrowState) {
			ClimateTabViewPresenter.ArrowState.UP -> {
				binding.climateTabImage.applyArrowTint(true)
				binding.climateTabImage.applyArrowDrawable(true)
			}
			ClimateTabViewPresenter.ArrowState.DOWN_SELECTED -> {
				binding.climateTabImage.applyArrowTint(true)
				binding.climateTabImage.applyArrowDrawable(false)
			}
			ClimateTabViewPresenter.ArrowState.DOWN_UNSELECTED -> {
				binding.climateTabImage.applyArrowTint(false)
				binding.climateTabImage.applyArrowDrawable(false)
			}
			ClimateTabViewPresenter.ArrowState.BLOCKED -> {
				binding.climateTabImage.applyArrowTint(false)
				binding.climateTabImage.applyArrowDrawable(false)
			}
			ClimateTabViewPresenter.ArrowState.HIDDEN -> binding.climateTabImage.visibility = View.GONE
		}
	}

	override fun onTabSelected(): PublishSubject<Boolean> = selectedSubject

	override fun onTabReselected(): PublishSubject<Unit> = reselectedSubject

	/**
	 * onSelected emits true and onUnSelected emits false on the same subject, so a subscriber sees
	 * a single stream of selection state.
	 */
	fun onSelected() {
		binding.climateTabText.setTextColor(resources.getColor(R.color.colorAccent, null))
		selectedSubject.onNext(true)
	}

	fun onUnSelected() {
		binding.climateTabText.setTextColor(resources.getColor(R.color.black_40_tint, null))
		selectedSubject.onNext(false)
	}

	fun onReselected() {
		reselectedSubject.onNext(Unit)
	}

	private fun ImageView.applyArrowTint(selected: Boolean) {
		visibility = View.VISIBLE
		setColorFilter(resources.getColor(if (selected) R.color.colorAccent else R.color.black_40_tint, null))
	}

	private fun ImageView.applyArrowDrawable(selected: Boolean) {
		setImageDrawable(ResourcesCompat.getDrawable(resources, if (selected) R.drawable.ic_keyboard_arrow_up_24dp else R.drawable.ic_keyboard_arrow_down_24dp, null))
	}
}
