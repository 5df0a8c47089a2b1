package com.prireto.jaguar.base

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AppCompatActivity

/**
 * Draws the activity's whole window (its decor view) into a new bitmap of the same size.
 */
fun AppCompatActivity.takeScreenshot(): Bitmap {
    val view = window.decorView.rootView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
