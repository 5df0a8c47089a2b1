/*
 * Declares an interface for Android resource lookups. Callers can resolve colors, dimensions,
 * drawables, strings, styles and raw streams by id, or turn a resource name into an id, without
 * holding a Context.
 */
package com.prireto.jaguar.resource

import android.graphics.drawable.Drawable
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import java.io.InputStream

@Suppress("FunctionNaming")
interface ResourceProvider {

    fun buildTextAppearanceSpan(@StyleRes styleId: Int): TextAppearanceSpan

    @ColorInt
    fun getColor(@ColorRes colorId: Int): Int

    fun getDimension(@DimenRes dimenRes: Int): Float

    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int

    fun getDrawable(@DrawableRes drawableId: Int): Drawable?

    fun getDrawableResourceByName(resourceName: String): Int

    fun getIntId(@IntegerRes resourceId: Int): Int

    fun getString(@StringRes resourceId: Int): String

    /**
     * Returns the numeric id of the named string, not its text; pass the result to getString to
     * read the text.
     */
    fun getStringResourceByName(resourceName: String): Int

    fun openRawResource(@RawRes resourceId:Int): InputStream

    /**
     * Formats the string with formatArgs in the way String.format does.
     */
    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String
}
