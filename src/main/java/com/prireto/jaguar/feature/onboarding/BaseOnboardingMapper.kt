/*
 * Turns a string resource name into its localized text and swaps the brand, app version, vehicle
 * type and nickname tokens in that text. Subclasses call resolveMessage on a name with the current
 * vehicle's attributes. The tokens are companion constants that only tests can see.
 */
package com.prireto.jaguar.feature.onboarding

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.BuildConfig
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.resource.ResourceProvider

abstract class BaseOnboardingMapper(private val resourceProvider: ResourceProvider) {
    protected fun String.resolveMessage(
        vehicleAttributes: VehicleAttributes
    ): String {
        val resourceId = resourceProvider.getStringResourceByName(this)
        val rawText = resourceProvider.getString(resourceId)

        val brandName = resourceProvider.getString(R.string.brand_name)
        // Brand and model are joined with a space, so when both are empty the result is " ", which
        // is blank and gives the brand name. trim removes the extra space when only one is set, so
        // brand "X" with an empty model gives "X".
        val vehicleType = "${vehicleAttributes.brand} ${vehicleAttributes.model}".ifBlank {
            brandName
        }.trim()
        val nickname = vehicleAttributes.nickname
        // A blank or "-" nickname falls back to the brand name
        val vehicleNickname = if (nickname.isBlank() || nickname == "-") brandName else nickname

        // Each replace ignores case, so "{{brand}}" also matches, and later replaces also search
        // text that earlier steps inserted.
        return rawText
            .replace(BRAND_TOKEN, brandName, ignoreCase = true)
            .replace(VERSION_TOKEN, BuildConfig.VERSION_NAME, ignoreCase = true)
            .replace(VEHICLE_TYPE_TOKEN, vehicleType, ignoreCase = true)
            .replace(VEHICLE_NICKNAME_TOKEN, vehicleNickname, ignoreCase = true)
    }

    companion object {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val BRAND_TOKEN = "{{BRAND}}"

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val VERSION_TOKEN = "{{APP_VERSION}}"

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val VEHICLE_TYPE_TOKEN = "{{VEHICLE_TYPE}}"

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val VEHICLE_NICKNAME_TOKEN = "{{VEHICLE_NICKNAME}}"
    }
}
