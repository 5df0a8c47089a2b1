package com.prireto.jaguar.feature.main.novehicles

import androidx.recyclerview.widget.DiffUtil
import com.prireto.jaguar.usecase.adts.GetInactiveVehiclesInfoListUseCase

/**
 * A vehicle is identified by its VIN; its row changes when any of its data changes.
 */
class NoVehiclesDiffUtilCallback : DiffUtil.ItemCallback<GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo>() {

    override fun areItemsTheSame(
        oldItem: GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo,
        newItem: GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo
    ): Boolean = oldItem.vin == newItem.vin

    override fun areContentsTheSame(
        oldItem: GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo,
        newItem: GetInactiveVehiclesInfoListUseCase.InactiveVehicleInfo
    ): Boolean = oldItem == newItem
}
