/*
 * Tints drawables by resource color, theme attribute or raw color int, each time on a wrapped,
 * mutated drawable that is returned for the caller to use.
 */
package com.prireto.core.style.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(context: Context, @ColorRes color: Int): Drawable {
    // mutate gives the result its own state, so the tint does not spread to other drawables loaded
    // from the same resource.
    val wrappedDrawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(
        wrappedDrawable, ContextCompat.getColor(context, color)
    )
    return wrappedDrawable
}

fun Drawable.tintAttr(context: Context, @AttrRes colorAttr: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this).mutate()
    context.getAttributeColor(colorAttr)?.let {
        DrawableCompat.setTint(wrappedDrawable,it)
    }
    return wrappedDrawable
}

fun Drawable.tint(@ColorInt color: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}
