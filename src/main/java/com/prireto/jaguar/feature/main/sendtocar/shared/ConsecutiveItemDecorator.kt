package com.prireto.jaguar.feature.main.sendtocar.shared

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap, and draws a divider in it, between two consecutive items whose view types (the
 * adapter uses layout ids as view types) are both in [layouts]. Subclasses give the gap height and
 * draw the divider into the bounds of each gap.
 */
abstract class ConsecutiveItemDecorator(private val layouts: List<Int>) : RecyclerView.ItemDecoration() {

    abstract fun getDividerHeight(): Int

    abstract fun drawDividerForChild(canvas: Canvas, bounds: Rect)

    private fun hasDividerBelow(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        if (position == RecyclerView.NO_POSITION || position + 1 >= adapter.itemCount) {
            return false
        }
        return adapter.getItemViewType(position) in layouts && adapter.getItemViewType(position + 1) in layouts
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDividerBelow(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, getDividerHeight())
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (hasDividerBelow(parent, parent.getChildAdapterPosition(child))) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                drawDividerForChild(canvas, Rect(parent.paddingLeft, top, parent.width - parent.paddingRight, top + getDividerHeight()))
            }
        }
    }
}
