/*
 * Mutable bundle of icon, title, formatted range text, chevron flag, charging description and
 * validity for one range view.
 */
package com.prireto.jaguar.api.vehicle.status.range

import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.feature.main.range.RangeIcon

data class RangeDetailsForRangeView(var rangeIcon: RangeIcon, var title: String, var rangeValue: String,
                               var isRangeChevron: Boolean, var chargingDescription: String?, var vehicleType: VehicleType, var isValid: Boolean) {
}
