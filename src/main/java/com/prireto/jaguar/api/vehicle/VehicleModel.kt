/*
 * Maps a vehicle code reported by the service to an enum entry carrying that model's outline
 * drawable. Several entries share a code, so getVehicleModel first resolves those shared codes
 * with the convertible, estate or door-count flags. It then looks up the rest by code and falls
 * back to the placeholder.
 */
package com.prireto.jaguar.api.vehicle

import androidx.annotation.DrawableRes
import com.prireto.jaguar.R

/**
 * vehicleCode is not unique: l538, l551, x260, x152 and l663 each back two entries.
 */
enum class VehicleModel (
    val vehicleCode: String,
    @DrawableRes  val icon: Int
) {
    PLACEHOLDER("placeholder", R.drawable.more_vehicle_placeholder),
    RR_L405("l405", R.drawable.outline_l_405),
    RRS_L494("l494", R.drawable.outline_l_494),
    DISCOVERY_L462("l462", R.drawable.outline_l_462),
    DISCOVERY_SPORT_L550("l550", R.drawable.outline_l_550),
    EVOQUE_L538("l538", R.drawable.outline_l_538),
    EVOQUE_CONVERTIBLE_L538C("l538", R.drawable.outline_l_538_c),
    EVOQUE_L551("l551", R.drawable.outline_l_551),
    EVOQUE_CONVERTIBLE_L551C("l551", R.drawable.outline_l_551_c),
    VELAR_L560("l560", R.drawable.outline_l_560),
    XJ_X351("x351", R.drawable.outline_x_351),
    XE_X760("x760", R.drawable.outline_x_760),
    XF_X260("x260", R.drawable.outline_x_260),
    XF_SPORTBRAKE_X260SB("x260", R.drawable.outline_x_260_sb),
    F_PACE_X761("x761", R.drawable.outline_x_761),
    E_PACE_X540("x540", R.drawable.outline_x_540),
    I_PACE_X590("x590", R.drawable.outline_x_590),
    F_TYPE_X152("x152", R.drawable.outline_x_152),
    F_TYPE_CONVERTIBLE_X152C("x152", R.drawable.outline_x_152_c),
    DEFENDER_L663("l663", R.drawable.outline_l_663_110), // Defender 90 shares model code with 110, therefore we need a special case for it.
    DEFENDER_L663_90("l663", R.drawable.outline_l_663_90),
    L460("l460", R.drawable.outline_l_460);

    companion object {
        // Defender L663 has a special case where the model code is identical for two models
        // i.e. the 110 and 90. Therefore we need to factor this in when we compare.
        private const val DEFENDER_L663_90_DOOR_NUMBER = 3

        /**
         * Matching ignores case, so "L494" finds RRS_L494; an unknown code such as "z999" returns
         * PLACEHOLDER rather than null.
         */
        fun getVehicleModel(
            vehicleCode: String,
            isConvertible: Boolean,
            isEstate: Boolean,
            doorsNumber: Int = 0,
        ): VehicleModel {
            // Shared codes must be checked before the generic search, which would always pick the
            // first declared entry of each pair.
            if (vehicleCode.equals(EVOQUE_L538.vehicleCode, ignoreCase = true)) {
                return if (isConvertible) {
                    EVOQUE_CONVERTIBLE_L538C
                } else {
                    EVOQUE_L538
                }
            }
            if (vehicleCode.equals(EVOQUE_L551.vehicleCode, ignoreCase = true)) {
                return if (isConvertible) {
                    EVOQUE_CONVERTIBLE_L551C
                } else {
                    EVOQUE_L551
                }
            }
            // For x260 only isEstate matters; isConvertible is ignored.
            if (vehicleCode.equals(XF_X260.vehicleCode, ignoreCase = true)) {
                return if (isEstate) {
                    XF_SPORTBRAKE_X260SB
                } else {
                    XF_X260
                }
            }
            if (vehicleCode.equals(F_TYPE_X152.vehicleCode, ignoreCase = true)) {
                return if (isConvertible) {
                    F_TYPE_CONVERTIBLE_X152C
                } else {
                    F_TYPE_X152
                }
            }
            // doorsNumber defaults to 0, so callers that omit it get the 110 outline; only exactly
            // 3 selects the 90.
            if (vehicleCode.equals(DEFENDER_L663.vehicleCode, ignoreCase = true)) {
                return if (doorsNumber == DEFENDER_L663_90_DOOR_NUMBER) {
                    DEFENDER_L663_90
                } else {
                    DEFENDER_L663
                }
            }
            // values() runs in declaration order, and PLACEHOLDER's own code "placeholder" also
            // matches here.
            return values().firstOrNull {
                it.vehicleCode.equals(vehicleCode, ignoreCase = true)
            } ?: PLACEHOLDER
        }
    }
}
