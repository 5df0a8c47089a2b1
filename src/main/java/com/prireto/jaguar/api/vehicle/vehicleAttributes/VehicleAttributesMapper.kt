/*
 * Turns a vehicle attributes response and a VIN into VehicleAttributes. Roof and body strings
 * become convertible and estate flags, which, with type code and door count, pick the
 * VehicleModel. That model also feeds the roof type mapping, so it is computed before the
 * constructor call. Missing brand, type and nickname become empty strings, which the nickname
 * property then falls back on.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleModel
import java.util.Locale

/**
 * Maps a vehicle attributes response into the domain [VehicleAttributes].
 */
fun VehicleAttributesResponse.toDomainModel(vin: String): VehicleAttributes {
    // Any one case-insensitive match, on either roof value or the convertible body value, marks
    // the vehicle as convertible.
    val isConvertible = getRoofType().equals(RoofTypes.OPENABLE.value, true)
            || getRoofType().equals(RoofTypes.CABRIOLET.value, true)
            || getBodyType().equals(BodyType.CONVERTIBLE.value, true)
    // Lowercases with the ROOT locale so the result does not depend on the device locale; the test
    // is a substring match.
    val isEstate: Boolean = getBodyType().lowercase(Locale.ROOT).contains(BodyType.ESTATE.value)
    // True only when the value flag is true and the state equals "OK"; a null capability block or
    // value counts as false.
    val selectableClimateCapable = if (computedCapabilities?.selectableClimateCapable?.value ?: false) {
        computedCapabilities?.selectableClimateCapable?.state == VehicleAttributes.selectableClimateCapableState
    } else {
        false
    }


    val vehicleModel = VehicleModel.getVehicleModel(
        vehicleTypeCode,
        isConvertible,
        isEstate,
        numberOfDoors
    )

    return VehicleAttributes(
        vin = vin,
        registrationNumber = registrationNumber,
        market = market,
        modelYear = modelYear,
        fuelType = FuelType.fromString(fuelType),
        roofType = RoofTypes.fromString(getRoofType(), vehicleModel),
        numberOfDoors = numberOfDoors,
        telematicsDevice = telematicsDevice,
        provisioningState = ProvisioningState.fromString(deviceState),
        fleetAccount = fleetAccount,
        brand = vehicleBrand ?: "",
        model = vehicleType ?: "",
        bodyType = BodyType.fromString(getBodyType()),
        isSelectableClimateCapable = selectableClimateCapable,
        _vehicleModel = vehicleModel,
        _capabilities = vehicleCapability,
        _nickname = nickname ?: ""
    )
}
