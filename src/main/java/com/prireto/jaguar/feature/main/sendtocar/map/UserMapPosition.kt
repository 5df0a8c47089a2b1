/*
 * Visible map area reduced to its centre and one whole-number size.
 */
package com.prireto.jaguar.feature.main.sendtocar.map

import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate

data class UserMapPosition(
        val center: JlrCoordinate,
        val areaSize: Int
)
