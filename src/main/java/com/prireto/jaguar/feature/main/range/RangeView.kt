/*
 * Shows the vehicle's range, icon and title as a main status tile, plus a sub-description for BEV
 * and PHEV vehicles. The view injects its presenter at construction, passes itself to the
 * presenter when shown and detaches it on hide. The presenter then pushes range details and the
 * preconditioning state in separately. Both inputs end in one method that recomputes the
 * sub-description from the stored state, so it comes out the same whichever arrives first.
 */
package com.prireto.jaguar.feature.main.range

import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsForRangeView
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.MainStatusView
import com.prireto.jaguar.feature.main.rangedetail.RangeDetailActivity
import com.prireto.jaguar.feature.preconditioning.ui.di.DaggerPreconditioningComponent
import io.reactivex.Observable
import javax.inject.Inject

class RangeView(
        context: Context,
        attrs: AttributeSet
) : MainStatusView(context, attrs), RangeViewPresenter.View {

    /**
     * Set only by preconditioningStateChanged, and it takes priority over the charge description
     * for electric vehicle types.
     */
    private var isPreconditioningInProgress = false

    /**
     * Last charge description from valid range details; null hides the sub-description.
     */
    private var chargeDescription: String? = null
    var vehicleType: VehicleType = VehicleType.ICE

    @Inject
    lateinit var presenter: RangeViewPresenter

    /**
     * Must run before onViewWillShow, because the lateinit presenter throws if it is read before
     * it has been assigned.
     */
    init {
        DaggerPreconditioningComponent.builder()
                .applicationComponent(JLRApplication.from(context).applicationComponent)
                .build()
                .inject(this)

    }

    private fun setChargeStatus(rangeDetails: RangeDetailsForRangeView) {
        // Invalid details keep the previous vehicle type and charge description, although setRange
        // has already updated the value, icon and title.
        if (rangeDetails.isValid) {
            vehicleType = rangeDetails.vehicleType
            chargeDescription = rangeDetails.chargingDescription
            updateSubDescription()
        }
    }

    private fun updateSubDescription() {
        // Any type other than BEV or PHEV, including the default ICE, always hides the
        // sub-description.
        when (vehicleType) {
            VehicleType.BEV, VehicleType.PHEV -> {
                if (isPreconditioningInProgress) {
                    setSubDescription(context.getString(R.string.charge_details_Preconditioning))
                    showSubDescription()
                } else {
                    // The local copy lets Kotlin smart-cast the mutable property to non-null.
                    val chargeDescription = chargeDescription
                    if (chargeDescription == null) {
                        hideSubDescription()
                    } else {
                        setSubDescription(chargeDescription)
                        showSubDescription()
                    }
                }
            }
            else -> hideSubDescription()
        }
    }

    override fun onViewWillShow() {
        super.onViewWillShow()
        presenter.onViewWillShow(this)
    }

    override fun onViewWillHide() {
        super.onViewWillHide()
        presenter.onViewWillHide()
    }

    override fun onRangeViewClicked(): Observable<Unit> {
        return this.clicks()
    }

    override fun setRange(rangeDetails: RangeDetailsForRangeView) {
        setDescription(rangeDetails.rangeValue)
        setIcon(rangeDetails.rangeIcon.icon)
        setTitle(rangeDetails.title)
        setChargeStatus(rangeDetails)
    }

    override fun hideRangeChevron() {
        hideChevron()
    }

    override fun showRangeChevron() {
        showChevron()
    }

    override fun goToRangeDetail() {
        context.startActivity(RangeDetailActivity.getStartIntent(context))
    }

    /**
     * Storing the flag before recomputing matters, because updateSubDescription reads the field
     * rather than the parameter.
     */
    override fun preconditioningStateChanged(isPreconditioningInProgress: Boolean) {
        this.isPreconditioningInProgress = isPreconditioningInProgress
        updateSubDescription()
    }

}
