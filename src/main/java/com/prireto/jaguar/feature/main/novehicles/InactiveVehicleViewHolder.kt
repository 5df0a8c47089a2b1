/*
 * Binds one inactive-vehicle row. Each bind copies the provisioning state and the
 * live-subscription flag from the info item into public fields, then sets the state text, VIN
 * text, nickname, expired-subscription label and question icon from them. The adapter's click
 * listener reads those two fields to decide which event a tap emits, so the fields must reflect
 * the latest bind.
 */
package com.prireto.jaguar.feature.main.novehicles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.databinding.VehiclePendingItemBinding
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase

class InactiveVehicleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = VehiclePendingItemBinding.bind(itemView)

    /**
     * These stay public and mutable because the adapter reads them at click time. The holder is
     * reused across items, so they hold whatever the most recent bind wrote.
     */
    var hasLiveVhsSubscription: Boolean = false
    var provisioningState: ProvisioningState = ProvisioningState.UNKNOWN

    fun bind(inactiveVehicleInfo: GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo) {
        provisioningState = inactiveVehicleInfo.provisioningState
        hasLiveVhsSubscription = inactiveVehicleInfo.hasLiveVhsSubscription

        // PENDING shows the pending string. COMPLETED without a live subscription shows the
        // registration number, or empty text when it is null. COMPLETED with a live subscription,
        // and every other state, show the cannot-be-retrieved string.
        binding.vehiclePendingItemTextViewState.text = when (provisioningState) {
            ProvisioningState.PENDING -> itemView.context
                .getString(R.string.adts_home_screen_view_vehicles_pending_activation_state)
            ProvisioningState.COMPLETED -> if (!hasLiveVhsSubscription) {
                inactiveVehicleInfo.registrationNumber ?: ""
            } else {
                itemView.context
                    .getString(R.string.adts_home_screen_view_vehicle_provisioning_status_cannot_be_retrieved)
            }
            else -> itemView.context
                .getString(R.string.adts_home_screen_view_vehicle_provisioning_status_cannot_be_retrieved)
        }

        binding.vehiclePendingItemTextViewVin.text = itemView.context.getString(
            R.string.adts_my_vehicles_screen_vehicle_semi_provisioning_state_card_VIN,
            inactiveVehicleInfo.vin
        )

        // The nickname is hidden first on every bind so a recycled row never keeps one from an
        // earlier item. It becomes visible only for a completed vehicle with no live subscription
        // and a non-null nickname.
        binding.vehiclePendingItemTextViewNickname.visibility = View.GONE
        if (inactiveVehicleInfo.provisioningState == ProvisioningState.COMPLETED && !inactiveVehicleInfo.hasLiveVhsSubscription) {
            binding.vehicleSwitcherItemTextViewSubExpiredText.visibility = View.VISIBLE

            inactiveVehicleInfo.nickName?.let {
                binding.vehiclePendingItemTextViewNickname.text = it
                binding.vehiclePendingItemTextViewNickname.visibility = View.VISIBLE
            }
        } else {
            // The label is hidden explicitly for the same recycling reason, since a reused row may
            // have shown it before.
            binding.vehicleSwitcherItemTextViewSubExpiredText.visibility = View.GONE
        }

        // The question icon appears only for pending vehicles, matching the rows whose clicks go
        // to the pending stream.
        binding.vehiclePendingItemImageViewQuestion.visibility =
            if (provisioningState == ProvisioningState.PENDING) View.VISIBLE else View.GONE
    }
}
