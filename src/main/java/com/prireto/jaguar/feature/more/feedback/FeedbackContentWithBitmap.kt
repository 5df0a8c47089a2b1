/*
 * Bundles a title and a description with the captured screenshot bitmap.
 */
package com.prireto.jaguar.feature.more.feedback

import android.graphics.Bitmap

data class FeedbackContentWithBitmap(
    val title: String,
    val description: String,
    val bitmap: Bitmap
)
