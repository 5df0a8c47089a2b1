/*
 * Maps a vehicle model to its car and mask drawable pair.
 */
package com.prireto.jaguar.feature.rangedetail

import com.prireto.jaguar.api.vehicle.VehicleModel

interface CarImagesFromModelMapper {
    fun getCarImages(vehicleModel: VehicleModel): CarImageAndMaskImage
}
