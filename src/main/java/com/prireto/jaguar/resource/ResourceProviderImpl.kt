/*
 * Implements ResourceProvider by passing each lookup to the Resources of the injected Context,
 * using ResourcesCompat for colors and drawables. Both name-based lookups go through one helper,
 * which searches the app's own package and throws when nothing matches.
 */
package com.prireto.jaguar.resource

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.style.TextAppearanceSpan
import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat
import java.io.InputStream
import javax.inject.Inject

@Suppress("FunctionNaming")
class ResourceProviderImpl @Inject constructor(private val context: Context) : ResourceProvider {

    /**
     * getIdentifier returns ID_NULL (0) for an unknown name or a wrong type. That case becomes a
     * NotFoundException, so callers never receive an id that cannot be used.
     */
    private fun findResourceId(resourceName: String, type: String): Int {
        val resId = context.resources.getIdentifier(resourceName, type, context.packageName)
        if (resId == Resources.ID_NULL) {
            throw Resources.NotFoundException("Resource $resourceName with type $type not found")
        }
        return resId
    }

    override fun buildTextAppearanceSpan(styleId: Int): TextAppearanceSpan {
        return TextAppearanceSpan(context, styleId)
    }

    override fun getColor(colorId: Int): Int {
        // Passing null as the theme resolves the color with no theme applied.
        return ResourcesCompat.getColor(context.resources, colorId, null)
    }

    override fun getDimension(dimenRes: Int): Float {
        return context.resources.getDimension(dimenRes)
    }

    override fun getDimensionPixelSize(dimenRes: Int): Int {
        // Unlike getDimension, the value is converted to a whole number of pixels.
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    override fun getDrawable(drawableId: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, drawableId, null)
    }

    override fun getDrawableResourceByName(resourceName: String): Int {
        return findResourceId(resourceName, "drawable")
    }

    override fun getIntId(resourceId: Int): Int {
        return context.resources.getInteger(resourceId)
    }

    override fun getString(resourceId: Int): String {
        return context.resources.getString(resourceId)
    }

    override fun getStringResourceByName(resourceName: String): Int {
        return findResourceId(resourceName, "string")
    }

    override fun openRawResource(@RawRes resourceId: Int): InputStream {
        // The caller owns the returned stream and must close it.
        return context.resources.openRawResource(resourceId)
    }

    override fun getString(resourceId: Int, vararg formatArgs: Any): String {
        // The spread operator passes each element of formatArgs as a separate format argument, not
        // the whole array as one argument.
        return context.resources.getString(resourceId, *formatArgs)
    }

    companion object
}
