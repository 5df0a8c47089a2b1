/*
 * Holds the display and state values for one vehicle entry.
 */
package com.prireto.jaguar.usecase.adts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The icon and provisioning text are Android resource ids. A null provisioningStateString means no
 * text is shown.
 */
data class VehicleAttributesDataHolder(
    val vin: String,
    val nickname: String?,
    val registrationNumber: String?,
    @DrawableRes val icon: Int,
    val isProvisioning: Boolean,
    val isPendingInformationAvailable: Boolean,
    @StringRes val provisioningStateString: Int?,
    val isRemoveAvailable: Boolean,
    val isActive: Boolean,
    val hasLiveVhsSubscription: Boolean
)
