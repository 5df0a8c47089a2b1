/*
 * Charging-settings panel that inflates its layout, gets its presenter from a freshly built Dagger
 * component and passes each lifecycle callback on to that presenter. The presenter gets this view
 * on attach and on show, but only a plain notice on detach and hide. In return, the presenter
 * switches the panel between its updating and idle looks through updateUI.
 */
package com.prireto.jaguar.feature.ev.notification.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.ChargingSettingsViewBinding
import com.prireto.jaguar.feature.ev.notification.presentation.ChargingSettingsViewPresenter
import com.prireto.jaguar.feature.ev.notification.ui.di.DaggerChargingSettingsComponent
import javax.inject.Inject

class ChargingSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutViewController(context, attrs, defStyleAttr), ChargingSettingsViewPresenter.View {

    @Inject
    lateinit var presenter: ChargingSettingsViewPresenter

    /**
     * Property initializers and init blocks run in declaration order, so the layout is inflated
     * and attached to this view (third argument true) before the init block injects the presenter.
     */
    private val binding = ChargingSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each view builds its own component from the application component, so per-view scoped
     * objects are not shared with other views.
     */
    init {
        DaggerChargingSettingsComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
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

    /**
     * True shows the updating background and loading text and hides the be-aware text; false
     * reverses all three. Either way exactly one of the two texts is visible, and INVISIBLE keeps
     * the hidden one's space so the layout does not shift.
     */
    override fun updateUI(isUpdateInProgress: Boolean) {
        if (isUpdateInProgress) {
            binding.isUpdatingBackground.visibility = View.VISIBLE
            binding.beAwareText.visibility = View.INVISIBLE
            binding.loadingText.visibility = View.VISIBLE
        } else {
            binding.isUpdatingBackground.visibility = View.INVISIBLE
            binding.beAwareText.visibility = View.VISIBLE
            binding.loadingText.visibility = View.INVISIBLE
        }
    }
}
