/*
 * Mutable pair of an icon and a formatted range text for the status bar.
 */
package com.prireto.jaguar.api.vehicle.status.range

import com.prireto.jaguar.feature.main.range.RangeIcon

class RangeDetailsForStatusBar(var rangeIcon: RangeIcon, var rangeValue: String) {
}
