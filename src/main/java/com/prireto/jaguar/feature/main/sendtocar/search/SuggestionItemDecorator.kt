/*
 * Draws dividers between adjacent suggestion rows: a full-width background strip, with an inset
 * foreground line on top of it. It passes the suggestion layout to ConsecutiveItemDecorator and
 * supplies the height and drawing for each divider. The divider height is the foreground
 * drawable's intrinsic height, and the inset comes from the constructor (grid_5x in
 * SearchFragment).
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prireto.jaguar.R
import com.prireto.jaguar.feature.main.sendtocar.shared.ConsecutiveItemDecorator
import com.prireto.jaguar.feature.main.sendtocar.shared.SendToCarAdapter

class SuggestionItemDecorator(context: Context, private val foregroundInset: Int) :
        ConsecutiveItemDecorator(
                listOf(
                        SendToCarAdapter.ItemType.SUGGESTION.layout
                )
        ) {

    /**
     * Fails when the decorator is built, not while drawing, if either drawable cannot be loaded.
     */
    private val backgroundDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.send_to_car_divider_background)
            ?: throw IllegalArgumentException("Background drawable could not be loaded")
    private val foregroundDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.send_to_car_divider)
            ?: throw IllegalArgumentException("Foreground drawable could not be loaded")

    private val dividerHeight = foregroundDrawable.intrinsicHeight

    override fun getDividerHeight(): Int {
        return dividerHeight
    }

    /**
     * Changes the caller's Rect in place; for example, bounds 0 to 1080 with an inset of 60 give a
     * foreground running from 60 to 1020.
     */
    override fun drawDividerForChild(canvas: Canvas, bounds: Rect) {
        backgroundDrawable.bounds = bounds
        backgroundDrawable.draw(canvas)

        with(bounds) {
            left += foregroundInset
            right -= foregroundInset
        }
        foregroundDrawable.bounds = bounds
        foregroundDrawable.draw(canvas)
    }

}
