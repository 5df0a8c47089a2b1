/*
 * Maps each menu entry to its icon, title and subtitle resources and to the ClimateType that
 * choosing it starts. ELECTRIC_CLIMATE and ELECTRIC_CLIMATE_BLOCKED share the same icon, title and
 * ClimateType; they differ only in their subtitle. The ClimateType alone therefore cannot tell the
 * two entries apart.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prireto.jaguar.R
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType

/**
 * Possible climate types the user can start.
 */
enum class SelectableClimateItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val climateType: ClimateType
) {
    FUEL_FIRED_HEATER(
        R.drawable.ic_climate_ffh,
        R.string.remote_climate_menu_ffh_title,
        R.string.remote_climate_menu_ffh_subtitle,
        ClimateType.FFH_CLIMATE
    ),
    ENGINE_CLIMATE(
        R.drawable.ic_climate_ice,
        R.string.remote_climate_menu_engine_title,
        R.string.remote_climate_menu_engine_subtitle,
        ClimateType.ICE_CLIMATE
    ),
    ELECTRIC_CLIMATE(
        R.drawable.ic_climate_ecc,
        R.string.remote_climate_menu_battery_title,
        R.string.remote_climate_menu_battery_subtitle,
        ClimateType.PHEV_CLIMATE
    ),
    /**
     * This entry uses the same icon, title and PHEV_CLIMATE type as ELECTRIC_CLIMATE, and only the
     * subtitle resource differs.
     */
    ELECTRIC_CLIMATE_BLOCKED(
        R.drawable.ic_climate_ecc,
        R.string.remote_climate_menu_battery_title,
        R.string.remote_phev_ev_climate_battlow_subtitle,
        ClimateType.PHEV_CLIMATE
    )
}
