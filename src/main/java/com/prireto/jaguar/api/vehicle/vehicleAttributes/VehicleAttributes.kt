/*
 * Holds one vehicle's attributes and works out display values each time they are read: a nickname
 * with fallbacks, a window count and whether the market is one of three countries. Only the
 * vehicle model (settable for tests) and the subscription flag can change after construction.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.VisibleForTesting
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleModel
import java.util.Locale

data class VehicleAttributes(
    val vin: String,
    val registrationNumber: String?,
    val market: String,
    val modelYear: Int,
    val fuelType: FuelType,
    val roofType: RoofTypes,
    val numberOfDoors: Int,
    val telematicsDevice: TelematicsDevice,
    val provisioningState: ProvisioningState,
    val fleetAccount: String?,
    val brand: String = "",
    val model: String = "",
    val bodyType: BodyType,
    val isSelectableClimateCapable: Boolean,
    private var _vehicleModel: VehicleModel,
    private val _capabilities: List<VehicleCapability>?,
    private val _nickname: String
) {
    var vehicleModel: VehicleModel
        get() = _vehicleModel
        @VisibleForTesting
        set(value) {
            _vehicleModel = value
        }

    val nickname: String
        get() = when {
            // Falls back from nickname to model to brand, then to a dash when all three are empty;
            // for example, an empty nickname and model with a brand set gives the brand.
            _nickname.isEmpty() && model.isEmpty() && brand.isEmpty() -> DASH
            _nickname.isEmpty() && model.isEmpty() -> brand
            _nickname.isEmpty() -> model
            else -> _nickname
        }

    /**
     * Three or fewer doors gives 2 windows unless the model is the Evoque convertible; for
     * example, 3 doors gives 2 and 5 doors gives 4.
     */
    val numberOfWindows: Int
        get() = if (numberOfDoors <= 3 && vehicleModel != VehicleModel.EVOQUE_CONVERTIBLE_L538C) 2 else 4

    val vehicleCapabilities: List<VehicleCapability>
        get() = _capabilities ?: emptyList()

    /**
     * Declared in the body, so it starts false and is left out of equals, hashCode, toString and
     * copy.
     */
    var hasLiveVhsSubscription: Boolean = false

    /**
     * Compares the market with each three-letter ISO country code, ignoring case.
     */
    val isCAFMarket: Boolean
        get() = usIso3Country.equals(market, true)
                || franceIso3Country.equals(market, true)
                || canadaIso3Country.equals(market, true)

    companion object {
        const val DASH = "-"
        const val FLEET_ACCOUNT_VHS_JL_SUFFIX = "_VHS_JL"
        const val selectableClimateCapableState = "OK"
        private val usIso3Country = Locale.US.isO3Country
        private val franceIso3Country = Locale.FRANCE.isO3Country
        private val canadaIso3Country = Locale.CANADA.isO3Country
    }
}
