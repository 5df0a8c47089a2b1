/*
 * Adds grid_2x spacing to the left of a horizontal RecyclerView's first item and to the right of
 * its last item. Every other item has all four offsets set to zero.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R

/**
 * Decorator which adds spacing before the first and after the last short category item.
 */
class ShortCategoryDecorator(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemCount = state.itemCount
        val itemPosition = parent.getChildAdapterPosition(view)
        val gridMargin = context.resources.getDimensionPixelOffset(R.dimen.grid_2x)

        // Views that have no adapter position, such as ones being removed, keep whatever offsets
        // the base call gave them.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        // With a single item, position 0 matches the first branch, so it gets only left spacing.
        // With 5 items, position 4 equals itemCount - 1 and gets right spacing.
        when (itemPosition) {
            0 // First item
            -> setOffsets(outRect, left = gridMargin)
            itemCount - 1 // Last item
            -> setOffsets(outRect, right = gridMargin)
            else // Any items between first and last
            -> setOffsets(outRect)
        }
    }

    /**
     * Sides not passed default to 0, so each call overwrites all four offsets.
     */
    private fun setOffsets(rect: Rect, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        rect.set(left, top, right, bottom)
    }

    companion object
}
