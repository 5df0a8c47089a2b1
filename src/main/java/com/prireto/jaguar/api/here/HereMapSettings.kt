package com.prireto.jaguar.api.here

/**
 * Map setting encapsulate the what type of style and what style will be applied for the maps.
 */
data class HereMapSettings(
    /**
     * Style applied to the map, example: Normal, Satellite.
     */
    val style: HereMapStyle,
    /**
     * Is traffic enabled to the map.
     */
    val isTrafficEnabled: Boolean
) {
    /**
     * Static functions.
     */
    companion object {

        /**
         * To return a map settings, which are considered a part of default.
         *
         * @return reference to the default map settings.
         */
        fun defaults() =
            HereMapSettings(
                style = HereMapStyle.NORMAL,
                isTrafficEnabled = false
            )
    }

    /**
     * Resolve the map scheme for the given settings, i.e. it will convert
     * the style & traffic state to one of the HERE map scheme values.
     *
     * @return map scheme to render.
     */
    fun resolveMapScheme(): String {
        // Style and traffic are paired so each combination has one case. For example, SATELLITE
        // with traffic on gives "hybrid.traffic.day". The else branch is reached only if
        // HereMapStyle gains a constant with no case here.
        return when (style to isTrafficEnabled) {
            HereMapStyle.NORMAL to false -> "normal.day"
            HereMapStyle.NORMAL to true -> "normal.traffic.day"
            // Satellite is rendered with the hybrid scheme.
            HereMapStyle.SATELLITE to false -> "hybrid.day"
            HereMapStyle.SATELLITE to true -> "hybrid.traffic.day"
            else -> throw IllegalArgumentException("Invalid map settings")
        }
    }
}
