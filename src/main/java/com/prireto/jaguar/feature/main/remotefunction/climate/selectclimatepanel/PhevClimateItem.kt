/*
 * Lists the options for a climate selection panel. Each option bundles an icon drawable, a title
 * and a subtitle string resource, and the ClimateType it maps to.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel

import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.landrover.incontrolremote.appstore.R

enum class PhevClimateItem(
    val icon: Int,
    val title: Int,
    val subTitle: Int,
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
     * This entry has the same icon, title and climate type as ELECTRIC_CLIMATE and differs only in
     * its subtitle. Looking an entry up by climateType alone therefore cannot tell the two apart.
     */
    ELECTRIC_CLIMATE_BLOCKED(
        R.drawable.ic_climate_ecc,
        R.string.remote_climate_menu_battery_title,
        R.string.remote_phev_ev_climate_battlow_subtitle,
        ClimateType.PHEV_CLIMATE
    )
}
