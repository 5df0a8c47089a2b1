/*
 * A FrameLayout that slides one child left by setting its x position. A delete icon follows at the
 * right edge, trailing the child by at most 190 px. Swipe progress is driven from outside through
 * setSwipeProgress, and clearView returns the child to 0, either at once or with an animation. The
 * deleted state dims the child and parks the icon off the right edge; while it is set,
 * setSwipeProgress moves nothing but the icon. After the first layout pass, the child and the
 * template are both sized to this view's height.
 */
package com.prireto.jaguar.feature.schedules.ui.list

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.databinding.SwipeToDeleteTemplateBinding
import io.reactivex.Observable

/**
 * Hosts a swipeable child, the first child that is not the delete template, taken in onFinishInflate, with a delete icon that slides in
 * from the right edge.
 */
class SwipeToDeleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Kept so that a new swipe-back can pause an animation that is still running.
     */
    private var swipeAnimator: ValueAnimator? = null
    var swipeableView: View? = null
    private val binding =
        SwipeToDeleteTemplateBinding.inflate(LayoutInflater.from(context), this, true)

    private fun animateSwipeBack() {
        swipeAnimator?.pause()
        // Animates the child's x from where it is now back to 0 over 200 ms, feeding each frame
        // through setSwipeProgress.
        val animator = ValueAnimator.ofFloat(swipeOffset, 0f).apply {
            duration = 200

            addUpdateListener {
                onSwipeAnimationUpdate(it)
            }

            start()
        }

        swipeAnimator = animator
    }

    private fun onSwipeAnimationUpdate(animation: ValueAnimator) {
        val newOffset = animation.animatedValue as Float
        setSwipeProgress(newOffset)
    }

    fun clearView(animated: Boolean) {
        if (animated) {
            animateSwipeBack()
        } else {
            setSwipeProgress(0.0f)
        }
    }

    /**
     * The child's x position, which is negative while it is swiped. It is 0 when there is no
     * child.
     */
    val swipeOffset: Float
        get() = swipeableView?.x ?: 0f

    /**
     * rxbinding's clicks installs the icon's click listener on subscribe, so only the most recent
     * subscriber receives clicks.
     */
    fun onDeleteButtonClicked(): Observable<Unit> = binding.swipeToDeleteIcon.clicks()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The template root was added in the constructor, so it is one of the children and has to
        // be skipped. The result is null if the XML declares no other child.
        swipeableView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it != binding.root }
    }

    private var deleted = false
    fun setIsDeleted(isDeleted: Boolean) {
        // This runs before deleted is updated, so the reset is applied under the previous deleted
        // state.
        clearView(false)

        swipeableView?.alpha = if (isDeleted) 0.1f else 1f
        if (isDeleted) {
            binding.swipeToDeleteRoot.setBackgroundColor(context.getColor(R.color.white))
        } else {
            binding.swipeToDeleteRoot.setBackgroundColor(context.getColor(R.color.schedules_departure_deletion_bg_color))
        }

        deleted = isDeleted
    }

    /**
     * Moves the child only for a leftward or zero offset that differs from its current x, and only
     * once the icon has a measured width. Example: with width 1080, dX -100 puts the icon at 980,
     * and dX -300 moves the child to -300 while the icon stops at 890.
     */
    fun setSwipeProgress(dX: Float) {
        swipeableView?.let {
            if (deleted) {
                binding.swipeToDeleteIcon.x = width.toFloat()
            } else {
                if (dX <= 0f && it.x != dX && binding.swipeToDeleteIcon.width > 0) {
                    it.x = dX

                    if (dX >= -190) {
                        binding.swipeToDeleteIcon.x = width + dX
                    } else {
                        binding.swipeToDeleteIcon.x =
                            width + (-190f)
                    }
                }
            }
        }
    }

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so only one layout pass is
                // handled, and nothing is resized if the height is still 0 at that point.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (height > 0) {
                    swipeableView?.let {
                        it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                        it.requestLayout()
                    }

                    binding.swipeToDeleteRoot.layoutParams =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                    binding.swipeToDeleteRoot.requestLayout()
                }
            }
        })
    }

    companion object
}
