/*
 * Binds one vehicle's attributes to a switcher row and keeps the values the adapter needs when the
 * row is tapped. bind copies the VIN and status flags into public fields, picks either a
 * provisioning-state layout or a nickname and registration layout, toggles the remove,
 * expired-subscription and question icons, and marks the row selected. VehiclesAdapter calls bind
 * on every rebind, and its click listeners read these cached fields, so they reflect the last
 * bound item.
 */
package com.prireto.jaguar.feature.vehicleswitcher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.VehicleSwitcherItemBinding
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder

class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: VehicleSwitcherItemBinding = VehicleSwitcherItemBinding.bind(itemView)

    /**
     * Null until bind runs; the adapter's click listeners check this to ignore rows that were
     * never bound.
     */
    var vin: String? = null
    var isProvisioning: Boolean = false
    var hasLiveVhsSubscription: Boolean = false
    var isPendingVehicleInformationAvailable: Boolean = false

    fun bind(vehicleAttributes: VehicleAttributesDataHolder) {

        vin = vehicleAttributes.vin
        isProvisioning = vehicleAttributes.isProvisioning
        hasLiveVhsSubscription = vehicleAttributes.hasLiveVhsSubscription
        isPendingVehicleInformationAvailable = vehicleAttributes.isPendingInformationAvailable

        binding.vehicleSwitcherItemTextViewVin.text =
            itemView.context.getString(R.string.more_vin, vin)
        binding.vehicleSwitcherItemImageViewOutline.setImageResource(vehicleAttributes.icon)
        binding.vehicleSwitcherItemImageViewRemoveVehicle.visibility =
            if (vehicleAttributes.isRemoveAvailable) View.VISIBLE else View.GONE

        // The provisioning layout needs a state string resource as well, so a provisioning vehicle
        // with a null string falls to the else branch and shows nickname and registration.
        if (vehicleAttributes.isProvisioning && vehicleAttributes.provisioningStateString != null) {
            // INVISIBLE rather than GONE keeps the nickname and registration space in the layout
            // while the provisioning text shows.
            binding.vehicleSwitcherItemTextViewNickname.visibility = View.INVISIBLE
            binding.vehicleSwitcherItemTextViewRegistration.visibility = View.INVISIBLE
            binding.vehicleSwitcherItemTextViewProvisioningState.visibility = View.VISIBLE
            binding.vehicleSwitcherItemTextViewProvisioningState.text =
                itemView.context.getString(vehicleAttributes.provisioningStateString)

            binding.vehicleSwitcherItemTextViewSubExpiredText.visibility = View.GONE
        } else {
            binding.vehicleSwitcherItemTextViewNickname.visibility = View.VISIBLE
            binding.vehicleSwitcherItemTextViewRegistration.visibility = View.VISIBLE
            binding.vehicleSwitcherItemTextViewProvisioningState.visibility = View.INVISIBLE

            binding.vehicleSwitcherItemTextViewNickname.text = vehicleAttributes.nickname
            binding.vehicleSwitcherItemTextViewRegistration.text =
                vehicleAttributes.registrationNumber

            // Expired-subscription text appears only on non-provisioning rows without a live
            // subscription.
            binding.vehicleSwitcherItemTextViewSubExpiredText.visibility =
                if (vehicleAttributes.hasLiveVhsSubscription) View.GONE else View.VISIBLE
        }

        binding.vehicleSwitcherItemImageViewQuestion.visibility =
            if (isPendingVehicleInformationAvailable) View.VISIBLE else View.GONE

        // Selected only for the active vehicle with a live subscription that is not provisioning;
        // an active vehicle with an expired subscription is drawn unselected.
        val isSelected = (vehicleAttributes.isActive
                && hasLiveVhsSubscription
                && !isProvisioning)

        setSelected(isSelected)
    }

    fun setRemoveVehicleClickListener(listener: View.OnClickListener?) {
        binding.vehicleSwitcherItemImageViewRemoveVehicle.setOnClickListener(listener)
    }

    fun setSelected(selected: Boolean) {
        itemView.isSelected = selected
    }
}
