/*
 * Implements swipe-to-delete on ItemTouchHelper. Each swipe frame goes through applySwipeOffset,
 * which clamps dX, updates the latch state and revealed flag and moves the holder. It then goes
 * through updateActiveHolder, which keeps one open holder and binds its delete button to
 * adapter.deleteItem. A finished START swipe, or clear(), disposes that binding and closes the
 * open holder.
 */
package com.prireto.jaguar.base

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.Callback
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.feature.schedules.ui.list.ItemTouchHelperAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.abs
import kotlin.math.min

/**
 * Swipe callback for items implementing [SwipeToDeleteViewHolder]. A swipe past [LATCH_OFFSET]
 * latches the item open to reveal its delete button; the item is deleted on a full swipe to the
 * start or when the delete button is clicked.
 */
class SwipeToDeleteHelperCallback(private val adapter: ItemTouchHelperAdapter,
                                  private val canSwipeSubject: BehaviorSubject<Boolean>) : Callback() {

    private enum class LatchState { GONE, LATCHED }

    /**
     * Shared across all rows, not kept per holder. It is set only while the finger is down and
     * read once it lifts.
     */
    private var latchState = LatchState.GONE
    private var revealed = false

    private var openHolder: SwipeToDeleteViewHolder? = null
    private var deleteSubscription: Disposable? = null

    fun clear() {
        latchState = LatchState.GONE
        updateActiveHolder(null)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    /**
     * Swiping stays off until canSwipeSubject holds a value, then follows its latest one.
     */
    override fun isItemViewSwipeEnabled(): Boolean = canSwipeSubject.value ?: false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = SWIPE_THRESHOLD

    /**
     * Ten times the default escape velocity, so a quick fling rarely counts as a swipe before the
     * 0.65 threshold is reached.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 10

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // RIGHT is added only while revealed, so a partly opened row can also be dragged back to
        // the right.
        return if (revealed) Callback.makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.RIGHT)
        else Callback.makeMovementFlags(0, ItemTouchHelper.START)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            (viewHolder as? SwipeToDeleteViewHolder)?.let {
                applySwipeOffset(it, dX.toInt(), isCurrentlyActive)
                updateActiveHolder(viewHolder)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // we delete the item when it has been swiped to the start
        if (viewHolder is SwipeToDeleteViewHolder && direction == ItemTouchHelper.START) {
            adapter.deleteItem(viewHolder.adapterPosition)
            clear()
        }
    }

    private fun applySwipeOffset(viewHolder: SwipeToDeleteViewHolder, offset: Int, isCurrentlyActive: Boolean) {

        val threshold = viewHolder.contentAreaOffset

        // Negative offsets are swipes to the left
        val rLatchOffset = -LATCH_OFFSET
        // With contentAreaOffset 0: offset -100 gives -100 (revealed), offset 100 gives min(-90,
        // 0) = -90, and offset 300 gives 0.
        val swipeOffset = if (offset - threshold < abs(rLatchOffset / 2)) min(offset, 0) else min(offset + rLatchOffset, 0)
        revealed = swipeOffset >= rLatchOffset && swipeOffset < 0

        val finalOffset =
                if (isCurrentlyActive) {
                    // For example, offset -250 gives swipeOffset -250, which is past -190, so the
                    // row latches.
                    latchState =
                            if (swipeOffset <= rLatchOffset)
                                LatchState.LATCHED
                            else
                                LatchState.GONE
                    swipeOffset
                } else if (latchState == LatchState.LATCHED) {
                    min(offset, rLatchOffset)
                } else {
                    min(offset, 0)
                }
        viewHolder.onSwipe(finalOffset)
    }

    private fun updateActiveHolder(currentHolder: RecyclerView.ViewHolder?) {
        if (currentHolder == null) {
            deleteSubscription?.dispose()
            openHolder?.clearViewWithAnimation()
            openHolder = null
        } else if (currentHolder is SwipeToDeleteViewHolder) {
            // Switching to a different holder closes the previous one, while redraws of the same
            // holder do not.
            if (currentHolder != openHolder) {
                openHolder?.clearViewWithAnimation()
            }
            openHolder = currentHolder
            // This runs on every swipe frame, so the old click subscription is disposed before a
            // new one is made.
            deleteSubscription?.dispose()
            deleteSubscription = openHolder?.onDeleteButtonClicked()?.subscribe {
                // The position is read when the button is clicked, not when it is bound.
                adapter.deleteItem(currentHolder.adapterPosition)
            }
        }
    }

    companion object {
        /**
         * Compared against dX, which ItemTouchHelper reports in pixels.
         */
        const val LATCH_OFFSET = 190
        const val SWIPE_THRESHOLD = 0.65f
        const val CLEAR_ANIMATION_DURATION = 200L
    }
}
