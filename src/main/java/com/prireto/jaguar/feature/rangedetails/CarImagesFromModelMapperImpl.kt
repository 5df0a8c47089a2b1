/*
 * Picks a car drawable and its matching mask drawable for a VehicleModel and returns them together
 * as one CarImageAndMaskImage. The mapper holds no state, so the single injected instance can be
 * shared by every caller.
 */
package com.prireto.jaguar.feature.rangedetails

import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.VehicleModel
import com.prireto.jaguar.feature.rangedetail.CarImageAndMaskImage
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CarImagesFromModelMapperImpl @Inject constructor() : CarImagesFromModelMapper {
    override fun getCarImages(vehicleModel: VehicleModel): CarImageAndMaskImage {
        return when (vehicleModel) {
            VehicleModel.RRS_L494 -> {
                CarImageAndMaskImage(R.drawable.l_494, R.drawable.l_494_mask)
            }
            VehicleModel.RR_L405 -> {
                CarImageAndMaskImage(R.drawable.l_405, R.drawable.l_405_mask)
            }
            VehicleModel.EVOQUE_L551 -> {
                CarImageAndMaskImage(R.drawable.l_551, R.drawable.l_551_mask)
            }
            // The convertible reuses the same image and mask pair as EVOQUE_L551 and has no
            // drawables of its own.
            VehicleModel.EVOQUE_CONVERTIBLE_L551C -> {
                CarImageAndMaskImage(R.drawable.l_551, R.drawable.l_551_mask)
            }
            VehicleModel.DISCOVERY_SPORT_L550 -> {
                CarImageAndMaskImage(R.drawable.l_550, R.drawable.l_550_mask)
            }
            VehicleModel.VELAR_L560 -> {
                CarImageAndMaskImage(R.drawable.l_560, R.drawable.l_560_mask)
            }
            VehicleModel.DEFENDER_L663 -> {
                CarImageAndMaskImage(R.drawable.l_663, R.drawable.l_663_mask)
            }
            VehicleModel.DEFENDER_L663_90 -> {
                CarImageAndMaskImage(R.drawable.l_663_90, R.drawable.l_663_90_mask)
            }
            else -> {
                // Any VehicleModel value not listed above falls back to the RRS_L494 pair instead
                // of failing, so a model without its own mapping still shows that car.
                CarImageAndMaskImage(R.drawable.l_494, R.drawable.l_494_mask)
            }
        }
    }
}
