/*
 * Pairs a title and a body string resource for each warning. Single-service constants are found by
 * valueOf on the service name, so their names must match the service names exactly. The ECC_ and
 * REON_RHON constants are only picked by the merge logic.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings

import androidx.annotation.StringRes
import com.prireto.jaguar.R

/**
 * Messages to display to user in case of a warning.
 * @property title string resource
 * @property message string resource
 */
enum class RemoteWarningMessage(@StringRes val title: Int, @StringRes val message: Int) {
    HBLF(R.string.remote_warning_hblf_title, R.string.remote_warning_hblf_body),
    RDL(R.string.remote_warning_rdl_title, R.string.remote_warning_rdl_body),
    RDU(R.string.remote_warning_rdu_title, R.string.remote_warning_rdu_body),
    REON(R.string.remote_warning_reon_title, R.string.remote_warning_reon_body),
    RHON(R.string.remote_warning_rhon_title, R.string.remote_warning_rhon_body),
    RISM(R.string.remote_warning_seats_title, R.string.remote_warning_seats_body),
    CP(R.string.remote_warning_charging_title, R.string.remote_warning_charging_body),
    /**
     * Used when ECC is present without REON or RHON.
     */
    ECC(R.string.remote_warning_bev_Climate_title, R.string.remote_warning_bev_Climate_body),
    ECC_REON(R.string.remote_warning_phev_reon_climate_title, R.string.remote_warning_phev_reon_climate_body),
    ECC_RHON(R.string.remote_warning_phev_rhon_only_climate_title, R.string.remote_warning_phev_rhon_only_climate_body),
    /**
     * Used when ECC, REON and RHON are all present.
     */
    ECC_REON_RHON(R.string.remote_warning_phev_rhon_climate_title, R.string.remote_warning_phev_rhon_climate_body),
    /**
     * Used for REON when RHON is also present; otherwise plain REON is used.
     */
    REON_RHON(R.string.remote_warning_reon_rhon_only_climate_title, R.string.remote_warning_reon_rhon_only_climate_body)
}
