package com.prireto.jaguar.feature.vehicleswitcher

import androidx.recyclerview.widget.DiffUtil
import com.prireto.jaguar.usecase.adts.VehicleAttributesDataHolder

/**
 * A vehicle is identified by its VIN; its row changes when any of its attributes change.
 */
class VehiclesListItemDiffUtilCallback : DiffUtil.ItemCallback<VehicleAttributesDataHolder>() {

    override fun areItemsTheSame(oldItem: VehicleAttributesDataHolder, newItem: VehicleAttributesDataHolder): Boolean =
        oldItem.vin == newItem.vin

    override fun areContentsTheSame(oldItem: VehicleAttributesDataHolder, newItem: VehicleAttributesDataHolder): Boolean =
        oldItem == newItem
}
