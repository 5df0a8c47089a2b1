/*
 * Row layout that lets the user drag a child view left to reveal a delete icon. It then settles
 * into one of three states: closed at offset 0, latched at the negated icon width, or deleting at
 * the full layout width. dispatchTouchEvent handles the gesture itself, moving the view while the
 * drag is mostly horizontal and turning short, small touches into clicks on the child under the
 * finger. On release, a frame-driven animation carries on with the last drag speed and drifts
 * right until it reaches a state, which it reports to the PositionListener. setSwipeableView and
 * setDeleteIcon must be called before use.
 */
package com.prireto.jaguar.widget;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;

/**
 * Custom layout to implement the delete specific swipes
 */

public class SwipeToDeleteLayout extends ConstraintLayout {
     /**
      * Interface used to notify about swipes, swipe state changes and clicks
     */
    public interface PositionListener {
        /**
         * Called when the swipe state of the swipeable view changes.
         *
         * @param doUpdateState {@code true} when the change comes from a swipe,
         *                      {@code false} when the state was set directly
         * @param newState The new state
         */
        void onSwipeStateUpdated(boolean doUpdateState, @NonNull JourneyDetailsItem.SwipeState newState);

        /**
         * Called when the view is pressed and released
         * @param view the child view under the touch
         */
        void onViewClicked(@NonNull View view);

        /**
         * Called when the user is swiping left/right
         * @param isSwiping {@code true} while a horizontal swipe is in progress
         */
        void onSwipe(boolean isSwiping);
    }

    /**
     * Touch-down point; a drag's distance and angle are measured from here.
     */
    private float downX = 0.f;
    private float downY = 0.f;
    /**
     * Previous x, used to take the speed of each move.
     */
    private float lastX = 0.f;
    /**
     * Pixels moved by the last move event, reused as the starting speed of the settle animation.
     */
    private float velocity = 0;
    /**
     * Position of the swipeable view at touch-down, so a drag that starts on a latched row
     * continues from there.
     */
    private float startTranslation = 0.f;
    /**
     * Current horizontal offset of the swipeable view: 0 is closed and negative values are to the
     * left.
     */
    private float swipeOffset = 0.f;
    /**
     * Starting value until the first layout pass sets it to the negated width of the delete icon.
     */
    private float latchOffset = -189.f;
    private long touchDownTime = 0;

    /**
     * Keeps a second settle animation from starting while one runs.
     */
    private boolean animating = false;
    /**
     * Cleared while the deleting progress view is shown, so taps do nothing.
     */
    private boolean clickEnabled = true;
    private boolean swipingEnabled = true;

    private View swipeableView;
    private View deletingProgressView;
    private ImageView deleteIcon;
    private TimeAnimator swipeAnimator;

    @Nullable
    private PositionListener positionListener = null;

    public SwipeToDeleteLayout(Context context) {
        super(context);
        registerLayoutListener();
    }

    public SwipeToDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerLayoutListener();
    }

    /**
     * The animator calls onAnimationTick every frame until a state is reached.
     */
    private void startSettleAnimation() {
        if (animating) { return; }

        // Don't animate if we're in a terminal state.
        if ((swipeOffset >= 0) || (swipeOffset == latchOffset) || (swipeOffset * -1) >= getWidth()) { return; }

        animating = true;

        swipeAnimator = new TimeAnimator();
        swipeAnimator.setTimeListener(this::onAnimationTick);
        swipeAnimator.start();
    }

    /**
     * Pauses and drops the animator, so the next settle creates a new one.
     */
    private void stopSettleAnimation() {
        if (swipeAnimator != null) {
            swipeAnimator.pause();
            swipeAnimator = null;
        }
        animating = false;
    }

    @Nullable
    private View findChildAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect childBounds = new Rect((int) child.getX(), child.getTop(), (int) (child.getX() + child.getWidth()), child.getBottom());
            if (childBounds.contains(x, y)) {
                return child;
            }
        }

        return null;
    }

    /**
     * Offsets to the right of closed, unchanged positions and an unmeasured icon are ignored. The
     * icon follows the view's right edge until the latch, then stays pinned: with width 1000 and
     * latch -189, an offset of -100 puts the icon at 900 and -400 puts it at 811.
     */
    private void setSwipeProgress(float amount) {
        if ((null == swipeableView) || (null == deleteIcon)) { return; }

        // Don't apply the offset if it's invalid.
        if ((amount > 0f)               ||
            (swipeableView.getX() == amount)    ||
            (deleteIcon.getWidth()  <= 0))      {
            return;
        }

        swipeableView.setX(amount);
        if (amount >= latchOffset) {
            deleteIcon.setX((amount + (float) getWidth()));
        } else {
            deleteIcon.setX((float) getWidth() + latchOffset);
        }
    }

    /**
     * Distance and time both run from touch-down. A move of 30 by 40 pixels is exactly 50 and
     * still counts if released within 200 ms.
     */
    private boolean isTap(int startX, int endX, int startY, int endY) {
        // A tap moves at most 50 pixels.
        double distance = Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY));
        // A tap lasts at most 200ms.
        return ((distance <= 50d) && (System.currentTimeMillis() - touchDownTime <= 200l));
    }

    /**
     * True for any negative offset other than exactly the latch position.
     */
    private boolean isPastLatch() {
        return ((swipeOffset > latchOffset) && (swipeOffset < 0f)) || (swipeOffset < latchOffset);
    }

    private void onAnimationTick(TimeAnimator timeAnimator, long totalTime, long dt) {
        float ticks;

        // The listener is cleared on detach, so this resets the row to closed and ends the
        // animation.
        if (positionListener == null) {
            setSwipeState(JourneyDetailsItem.SwipeState.NONE);
            notifySwipe(false);
            stopSettleAnimation();
            return;
        }

        // Speed grows by 0.05 pixels each frame regardless of elapsed time, so a leftward drag
        // slows and reverses. For example, from -150 at speed -5 the offset passes -154.95, then
        // -159.85, and so on, and snaps once it is within 10 pixels of the latch.
        ticks = (velocity += 0.05f);
        swipeOffset += ticks;

        if (swipeOffset >= 0f) {
            swipeOffset = 0f;
            setSwipeProgress(0f);
            if (positionListener != null) {
                positionListener.onSwipeStateUpdated(true, JourneyDetailsItem.SwipeState.NONE);
            }
            notifySwipe(false);
            animating = false;
            stopSettleAnimation();
        } else if (swipeOffset <= (latchOffset + 10f) && swipeOffset >= (latchOffset - 10f)) {
            swipeOffset = latchOffset;
            setSwipeProgress(latchOffset);
            if (positionListener != null) {
                positionListener.onSwipeStateUpdated(true, JourneyDetailsItem.SwipeState.LATCHED);
            }
            notifySwipe(false);
            animating = false;
            stopSettleAnimation();
        } else if ((swipeOffset * -1) >= getWidth()) {
            swipeOffset = (-1) * getWidth();
            if (positionListener != null) {
                positionListener.onSwipeStateUpdated(true, JourneyDetailsItem.SwipeState.DELETING);
            }
            notifySwipe(false);
            animating = false;
            stopSettleAnimation();
        } else {
            setSwipeProgress(swipeOffset);
        }
    }

    /**
     * Keeps the latch in step with the icon width and reapplies the offset when a layout has moved
     * the view. Needs the swipeable view to be set once the layout has a width.
     */
    private void onLayoutChanged() {
        if (null != deleteIcon) {
            latchOffset = (float) deleteIcon.getWidth() * -1;
        }

        if ((getWidth() > 0) && (swipeOffset != swipeableView.getX())) {
            setSwipeProgress(swipeOffset);
        }
    }

    private void registerLayoutListener() {
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this::onLayoutChanged);
    }

    private void notifySwipe(boolean isSwiping) {
        if (null != positionListener) {
            positionListener.onSwipe(isSwiping);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int ix = (int) x;
        int iy = (int) y;

        View view = findChildAt(ix, iy);

        switch (event.getAction()) {
            // Consuming the down means children never receive it; clicks are produced on release
            // instead. The swipeable view must be set by now.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                touchDownTime = System.currentTimeMillis();
                startTranslation = swipeableView.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (swipingEnabled) {
                    velocity = x - lastX;
                    lastX = x;

                    // The ratio of horizontal to vertical travel gives the angle from vertical,
                    // and above 70 degrees counts as a swipe. A move of 30 by 5 gives about 80.5
                    // degrees. With no vertical travel the ratio is infinite, giving 90 degrees;
                    // with no travel at all it is NaN and the test is false.
                    double deltaX = Math.abs((x - downX) / (y - downY));
                    boolean isSwiping = Math.toDegrees(Math.atan(deltaX)) > 70;

                    notifySwipe(isSwiping);

                    if (isSwiping) {
                        // The offset is relative to where the view was at touch-down, so the drag
                        // does not jump.
                        swipeOffset = startTranslation + (x - downX);
                        setSwipeProgress(swipeOffset);
                    }

                    return true;
                } else {
                    return super.dispatchTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
                // A tap returns here without settling, even when no child is under the point.
                if (isTap((int) downX, ix, (int) downY, iy) && clickEnabled) {
                    if (view != null) {
                        view.performClick();
                        if (positionListener != null) {
                            positionListener.onViewClicked(view);
                        }
                    }

                    return true;
                }
                // Not a tap: settle like a cancelled gesture.
            case MotionEvent.ACTION_CANCEL:
                if (swipingEnabled) {
                    startSettleAnimation();
                    return true;
                } else {
                    return super.dispatchTouchEvent(event);
                }
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    /**
     * The click flag changes even when no progress view has been set.
     */
    public void displayDeletingProgressVew(boolean toDisplay) {
        clickEnabled = !toDisplay;
        if (null == deletingProgressView) { return; }

        if (toDisplay) {
            deletingProgressView.setVisibility(View.VISIBLE);
        } else {
            deletingProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A row reattached part way through a swipe, or at the deleting position, resets to
        // closed; only an exact latch is kept.
        if (isPastLatch()) {
            setSwipeState(JourneyDetailsItem.SwipeState.NONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends any settle animation and drops the listener, so no further state reports are sent
        // after detach.
        stopSettleAnimation();
        positionListener = null;
    }

    public void setDeleteIcon(@Nullable ImageView deleteIcon) {
        this.deleteIcon = deleteIcon;
    }

    public void setDeletingProgressView(@Nullable View deletingProgressView) {
        this.deletingProgressView = deletingProgressView;
    }

    public void setPositionListener(@Nullable PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Used to update the state of the layout
     *
     * @param state The state to update with.
     */
    public void setSwipeState(@NonNull JourneyDetailsItem.SwipeState state) {
        // Reports the change with false, since it was not made by a swipe. DELETING uses the
        // current width, so before layout it leaves the view at 0.
        switch (state) {
            case NONE:
                swipeOffset = 0f;
                break;
            case LATCHED:
                swipeOffset = latchOffset;
                break;
            case DELETING:
                swipeOffset = (float) getWidth() * -1;
                break;
        }

        setSwipeProgress(swipeOffset);
        if (positionListener != null) {
            positionListener.onSwipeStateUpdated(false, state);
        }
    }

    public void setSwipeableView(@Nullable View swipeableView) {
        this.swipeableView = swipeableView;
    }

    /**
     * Used to set if the layout is enabled to be swiped on the view it has
     *
     * @param enabled specified whether it can be enabled or not
     */
    public void setSwipingEnabled(boolean enabled) {
        // When false, moves and releases go to the default handling, but touch-down is still
        // consumed.
        swipingEnabled = enabled;
    }
}
