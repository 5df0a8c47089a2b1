/*
 * Gives ConsecutiveItemDecorator a divider drawable and its height for rows using the route,
 * category, place and wide small-category layouts. The drawable is loaded once, at construction. A
 * missing resource throws NullPointerException at that point.
 */
package com.prireto.jaguar.feature.main.sendtocar.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prireto.jaguar.R
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter.ItemType
import java.util.Objects

class PlaceItemDecorator(context: Context) : ConsecutiveItemDecorator(listOf(
    ItemType.ROUTE.layout,
    ItemType.CATEGORY.layout,
    ItemType.PLACE.layout,
    ItemType.SMALL_CATEGORY_WIDE.layout)) {

    private val divider: Drawable
    private val dividerHeight: Int


    init {
        divider = Objects.requireNonNull<Drawable>(ContextCompat.getDrawable(context, R.drawable.send_to_car_divider),
                "Divider drawable resource could not be found")
        // intrinsicHeight is -1 for a drawable with no fixed height, and that value would be
        // reported unchanged.
        dividerHeight = divider.intrinsicHeight
    }


    override fun drawDividerForChild(canvas: Canvas, bounds: Rect) {
        // One drawable is shared across all dividers, so its bounds are reset before every draw.
        divider.bounds = bounds
        divider.draw(canvas)
    }

    override fun getDividerHeight() = dividerHeight
}
