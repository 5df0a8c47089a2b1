/*
 * Pairs a car image drawable with its matching mask drawable.
 */
package com.prireto.jaguar.feature.rangedetail

import androidx.annotation.DrawableRes

data class CarImageAndMaskImage(@DrawableRes val carImageId: Int, @DrawableRes val carMaskImageId: Int)
