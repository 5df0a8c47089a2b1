/*
 * Hosts the remote climate screen, made of a root layout with a content area filled by a layout
 * chosen from the climate type, plus a select-climate panel that can be shown or hidden. The view
 * injects its presenter on construction and binds the root layout once inflation finishes. It
 * forwards each lifecycle callback to the presenter, which pushes panel visibility and the climate
 * type back through the View interface.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.RemoteClimateRootBinding
import com.prireto.jaguar.feature.main.remotefunction.DaggerRemoteComponent
import javax.inject.Inject

class PhevClimateView(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayoutViewController(context, attrs), PhevClimateViewPresenter.View {

    // region Fields

    @Inject
    lateinit var presenter: PhevClimateViewPresenter

    private lateinit var binding: RemoteClimateRootBinding

    /**
     * FFH and ICE types share the standard climate layout, and BEV and PHEV share the EV layout.
     */
    @LayoutRes
    private fun climateTypeToLayout(climateType: ClimateType): Int {
        return when (climateType) {
            ClimateType.FFH_CLIMATE,
            ClimateType.ICE_CLIMATE -> R.layout.remote_climate
            ClimateType.BEV_CLIMATE,
            ClimateType.PHEV_CLIMATE -> R.layout.remote_ev_climate
        }
    }

    // endregion

    // region Constructor

    init {
        // Injection runs in the constructor so that presenter is set before any lifecycle callback
        // reaches it.
        DaggerRemoteComponent
            .builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    // endregion

    // region Override

    override fun onFinishInflate() {
        super.onFinishInflate()

        // binding exists only from this point on, so a call to setPanelVisibility or
        // addClimateView before this would fail on the uninitialised property.
        binding = RemoteClimateRootBinding.bind(this)
    }

    override fun onViewAttached() {
        presenter.onViewAttached(view = this)
    }

    override fun onViewDetached() {
        presenter.onViewDetached()
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
    }

    override fun onViewWillShow() {
        presenter.onViewWillShow(view = this)
    }

    override fun setPanelVisibility(isVisible: Boolean) {
        binding.remoteClimateRootSelectClimatePanel.root.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun addClimateView(climateType: ClimateType) {
        // If the same climate type is pushed again, the inflated layout is kept as it is. A
        // different type clears the content area before the new layout is inflated.
        if (childCount > 0) {
            // Add climate view if selected climate type differs from what we have
            val climateTypeOrder = getChildAt(0).tag
            if (climateTypeOrder is Int && climateTypeOrder == climateType.order) {
                return
            } else {
                binding.remoteClimateRootContentView.removeAllViews()
            }
        }

        // Inflating with a parent attaches the layout to that parent and returns the parent, so
        // the order tag is stored on the content container.
        val inflateLayout = LayoutInflater.from(context).inflate(climateTypeToLayout(climateType), binding.remoteClimateRootContentView)
        inflateLayout.tag = climateType.order
    }

    // endregion

}
