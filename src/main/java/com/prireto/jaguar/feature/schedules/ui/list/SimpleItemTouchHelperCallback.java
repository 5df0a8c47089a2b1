package com.prireto.jaguar.feature.schedules.ui.list;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.SwipeToDeleteViewHolder;
import com.prireto.jaguar.resource.ResourceProvider;

import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Swipe-to-delete. A partial left swipe holds the row open by buttonWidth (RIGHT_VISIBLE), and a
 * completed left swipe deletes it. Only SwipeToDeleteViewHolder rows react.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    @NonNull
    private final ItemTouchHelperAdapter itemTouchHelperAdapter;
    private final int buttonWidth;
    @NonNull
    private final BehaviorSubject<Boolean> swipeEnabledSubject;
    @Nullable
    private SwipeToDeleteViewHolder swipedHolder;
    /**
     * swipeOffset is the rest offset carried between gestures: buttonWidth when open, 0 when
     * closed. Each new dX is added to it.
     */
    private SwipeState swipeState = SwipeState.GONE;
    private int swipeOffset = 0;

    public SimpleItemTouchHelperCallback(@NonNull ItemTouchHelperAdapter itemTouchHelperAdapter, @NonNull ResourceProvider resourceProvider, @NonNull BehaviorSubject<Boolean> swipeEnabledSubject) {
        this.itemTouchHelperAdapter = itemTouchHelperAdapter;
        // Width the row is held open at. The float dimension is truncated to whole pixels.
        this.buttonWidth = (int) resourceProvider.getDimension(R.dimen.grid_18x);
        this.swipeEnabledSubject = swipeEnabledSubject;
    }

    /**
     * Keeps track of item swipes and allows partial or full item swipes.
     *
     * @param holder             The ViewHolder being moved in the UI
     * @param dX                 Pixel offset of the list item content based on the user's current left swipe interaction
     * @param actionState        One of the {@link ItemTouchHelper} action state types
     * @param isCurrentlyActive  {@code True} if the touch interaction with the View is still ongoing
     */
    private void updateSwipe(SwipeToDeleteViewHolder holder, int dX, int actionState, boolean isCurrentlyActive) {
        int swipeButtonWidth = buttonWidth;

        // Open rest offset, for example 180px when buttonWidth is 180px.
        int offset = swipeButtonWidth * 1;
        Timber.d("onChildDraw (" + actionState + ", " + dX + ", " + isCurrentlyActive + ")");

        // Only swipe frames move the row. Idle and drag frames are ignored.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)  {
            // dX of 0 marks a gesture start or a settled row. Record where the row rests, open or
            // closed, so the next gesture continues from there.
            if (dX == 0) {
                offset = swipeState == SwipeState.RIGHT_VISIBLE ? offset : 0;
                swipeOffset = offset;
                // onSwipe takes the leftward distance as a positive number, hence -dX.
                holder.onSwipe(swipeOffset + -dX);
                return;
            }
            if (dX < 0) {
                if (isCurrentlyActive) {
                    // Crossing the open width while dragging marks the row open. For example,
                    // offset 0, width 180, dX -200 gives 200 >= 180.
                    if (swipeOffset + Math.abs(dX) >= offset) {
                        if (swipeState == SwipeState.GONE) {
                            swipeState = SwipeState.RIGHT_VISIBLE;
                        }
                    }
                    else {
                        // Dragging back under the width closes the row and releases the active
                        // holder.
                        if (swipeState == SwipeState.RIGHT_VISIBLE) {
                            swipeState = SwipeState.GONE;
                            setActiveHolder(null);
                        }
                    }
                    holder.onSwipe(swipeOffset + -dX);
                } else {
                    // After release, an open row never settles narrower than the open width.
                    holder.onSwipe(swipeState == SwipeState.RIGHT_VISIBLE ? Math.max(-dX, offset) : -dX);
                }
            // user is swiping to the right to bring the item back to (0,0)
            } else {
                if (isCurrentlyActive) {
                    // Any rightward drag closes an open row.
                    if (swipeState == SwipeState.RIGHT_VISIBLE) {
                        swipeState = SwipeState.GONE;
                        setActiveHolder(null);
                    }
                    // Clamped at 0 so the row never passes its rest position to the right. For
                    // example, offset 180 and dX 50 gives 130.
                    holder.onSwipe(Math.max(swipeOffset - dX,0));
                } else {
                    // After release, rightward motion is damped: halved above half the offset,
                    // otherwise thirded above a third. For example, offset 180 and dX 120 gives
                    // 60.
                    if (2*dX > swipeOffset) {
                        dX /= 2;
                    } else if (3*dX > swipeOffset) {
                        dX /= 3;
                    }
                    holder.onSwipe(Math.min(dX, holder.getContentAreaOffset()));
                }

            }
        }
    }

    /**
     * Swiping direction.
     *
     * @return swiping allowed in direction
     */
    private int getSwipeDirections() {
        // A closed row can only be swiped left. Rightward swipes are allowed only to close an open
        // row.
        if (swipeState == SwipeState.GONE) {
            return ItemTouchHelper.START;
        } else {
            return ItemTouchHelper.START | ItemTouchHelper.END;
        }
    }

    /**
     * Keeps track of which view is currently swiped.
     * Clears the visual swipe state of the previously swiped view.
     *
     * @param holder the swipeable holder.
     */
    private void setActiveHolder(@Nullable RecyclerView.ViewHolder holder) {
        // null closes the current row with animation and forgets it.
        if (holder == null) {
            if (swipedHolder != null) {
                swipedHolder.clearViewWithAnimation();
            }
            swipedHolder = null;
        } else if (holder instanceof SwipeToDeleteViewHolder) {
            SwipeToDeleteViewHolder swipeToDeleteViewHolder = (SwipeToDeleteViewHolder) holder;

            // If the holder is not equal to the visible holder, clear the visible holder.
            if (swipedHolder != null && !swipeToDeleteViewHolder.equals(swipedHolder)) {
                swipedHolder.clearViewWithAnimation();
            }
            swipedHolder = swipeToDeleteViewHolder;
        }
    }

    /**
     * Clears the swipe visual state and selected view.
     */
    public void clear() {
        // Resets to closed so the next gesture starts from 0 and only START is allowed.
        swipeState = SwipeState.GONE;
        swipeOffset = 0;
        setActiveHolder(null);
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Returns the direction in which an item can be dragged for the purpose of re-ordering
        // This flag is observed only when {@link #isLongPressDragEnabled()} returns true.
        int dragFlags = 0;

        // Returns the directions in which an item can be swiped to dismiss it.
        int swipeFlags = getSwipeDirections();
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * The subject must hold a value before swipes start. An empty BehaviorSubject returns null,
     * which fails to unbox.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        // Mechanism to disable swipes when an item has been deleted and is still in process of
        // being removed from the backend and underlying list.
        return swipeEnabledSubject.getValue();
    }

    /**
     * Raises the fling threshold a hundredfold, so a slow flick does not dismiss a row.
     */
    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // minimum velocity to perform a swipe (pixels per second). Less velocity will be considered as scroll
        return defaultValue * 100;
    }

    /**
     * Updates the list during a drag.
     * Note: In this list, drag and drop is not needed.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Return true to indicate that the item has been moved from it's old position, to its new position and the list is updated.
        return false;
    }

    /**
     * Process the UI during a swipe.
     * @param c The canvas which RecyclerView is drawing its children
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to
     * @param viewHolder The ViewHolder which is being interacted by the User or did interact with the user before calling this method.
     * @param dX The amount of horizontal displacement caused by user's action
     * @param dY The amount of vertical displacement caused by user's action
     * @param actionState The type of interaction on the View
     * @param isCurrentlyActive  {@code True} if the touch interaction with the View is still ongoing
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super is not called, so rows move only through holder.onSwipe, never by the default
        // translation.
        if (viewHolder instanceof SwipeToDeleteViewHolder) {
            SwipeToDeleteViewHolder holder = (SwipeToDeleteViewHolder) viewHolder;
            updateSwipe(holder, (int) dX, actionState, isCurrentlyActive);

            // Runs after updateSwipe so this holder is active again even if updateSwipe just
            // released it. A different row that was open is closed here.
            setActiveHolder(viewHolder);

        }
    }

    /**
     * Called when the item has been swiped to the left and we have enabled the ItemTouchHelper to do so.
     * This occurs once the touch event up.
     *
     * @param viewHolder The view which was swiped
     * @param direction The direction in which the item was swiped.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder instanceof SwipeToDeleteViewHolder) {
            // Only left swipes delete. END dismissals of an open row close and rebind it.
            if (direction == ItemTouchHelper.START) {
                // Disable Swipe whilst the item is being deleted. To prevent the same item being deleted multiple times.
                swipeEnabledSubject.onNext(false);

                // Translation is reset before deleting so the view is not drawn shifted if it is
                // reused.
                viewHolder.itemView.setTranslationX(0f);
                viewHolder.itemView.setTranslationY(0f);

                // Position is read before clear() and before the list changes.
                itemTouchHelperAdapter.deleteItem(viewHolder.getAdapterPosition());

                // Reset last so the next gesture starts closed. Nothing here re-enables swipes;
                // that needs true pushed to swipeEnabledSubject.
                clear();
            } else {
                clear();
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && viewHolder.itemView.getParent() instanceof RecyclerView) {
                    RecyclerView.Adapter<?> adapter = ((RecyclerView) viewHolder.itemView.getParent()).getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Determines whether we should handle long press to initiate drag.
        return false;
    }

    /**
     * GONE: row closed. RIGHT_VISIBLE: row held open at buttonWidth.
     */
    private enum SwipeState { GONE, RIGHT_VISIBLE }
}
