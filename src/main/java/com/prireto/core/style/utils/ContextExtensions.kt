/*
 * Converts between px, dp and sp using the display metrics, and reads single theme attributes
 * through obtainStyledAttributes, recycling each TypedArray and falling back to a default when the
 * value is absent.
 */
package com.prireto.core.style.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px

/**
 * Scales by densityDpi over the 160 dpi baseline, for example 10 dp at 480 dpi gives 10 * 480 /
 * 160 = 30 px.
 */
fun Context.dpToPx(@Dimension dp: Float): Float =
    dp * resources.displayMetrics.densityDpi / 160

fun Context.getAttributeBoolean(@AttrRes attr: Int, defaultValue: Boolean = false): Boolean {
    val attrs = intArrayOf(attr)
    var value = defaultValue
    val array = obtainStyledAttributes(attrs)
    // Any exception while reading is swallowed and the default kept; finally still recycles the
    // array.
    try {
        value = array.getBoolean(0, defaultValue)
    } catch (e: Exception) {
    } finally {
        array.recycle()
    }
    return value
}

@ColorInt
fun Context.getAttributeColor(@AttrRes attr: Int, @ColorInt defaultColor: Int? = null): Int? {
    val attrs = intArrayOf(attr)
    val array = obtainStyledAttributes(attrs)
    var color: Int? = null
    try {
        // A missing attribute yields defaultColor, or 0 when none is given, so null comes back
        // only if getColor throws and no default was passed.
        color = array.getColor(0, defaultColor ?: 0)
    } catch (e: Exception) {
    }
    array.recycle()
    return color ?: defaultColor
}

fun Context.getAttributeDimension(@AttrRes attrRes: Int, defaultDimension: Int = -1): Int {
    val value = TypedValue()
    val attrs = intArrayOf(attrRes)
    val array = obtainStyledAttributes(value.data, attrs)
    // No exception handling here; an absent attribute returns defaultDimension, which is -1 unless
    // given.
    val dimension = array.getDimensionPixelSize(0, defaultDimension)
    array.recycle()
    return dimension
}

fun Context.getAttributeDrawable(@AttrRes attr: Int, defaultDrawable: Drawable? = null): Drawable? {
    val attrs = intArrayOf(attr)
    val array = obtainStyledAttributes(attrs)
    var drawable: Drawable? = null
    try {
        drawable = array.getDrawable(0)
    } catch (e: Exception) {
    }
    array.recycle()
    return drawable ?: defaultDrawable
}

fun Context.getAttributeString(@AttrRes attr: Int, defaultString: String?): String? {
    val attrs = intArrayOf(attr)
    val array = obtainStyledAttributes(attrs)
    var string: String? = null
    try {
        string = array.getString(0)
    } catch (e: Exception) {
    }
    array.recycle()
    return string ?: defaultString
}

// Float density factor so that densities below 160 dpi do not divide by zero
fun Context.pxToDp(@Px px: Int): Int =
    (px / (resources.displayMetrics.densityDpi / 160f)).toInt()

fun Context.pxToSp(@Px px: Int): Float =
    px / resources.displayMetrics.scaledDensity

/**
 * The added 0.5 rounds when the caller truncates, for example 14 sp at scaled density 3 gives
 * 42.5.
 */
fun Context.spToPx(@Dimension sp: Float): Float =
    sp * resources.displayMetrics.scaledDensity + 0.5f
