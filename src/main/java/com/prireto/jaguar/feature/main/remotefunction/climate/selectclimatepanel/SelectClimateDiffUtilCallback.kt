package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import androidx.recyclerview.widget.DiffUtil

/**
 * An item is identified by its climate type; its contents also include the checked flag.
 */
class SelectClimateDiffUtilCallback : DiffUtil.ItemCallback<PhevClimateItemAndChecked>() {

    override fun areItemsTheSame(oldItem: PhevClimateItemAndChecked, newItem: PhevClimateItemAndChecked): Boolean =
        oldItem.climateType.climateType == newItem.climateType.climateType

    override fun areContentsTheSame(oldItem: PhevClimateItemAndChecked, newItem: PhevClimateItemAndChecked): Boolean =
        oldItem == newItem
}
