package com.prireto.jaguar.feature.main.journeys.list;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.R;

/**
 * This item decorator is intended to be added to a RecyclerView to provide a "sticky headers"
 * representation of the data.
 * The decorator uses a {@link HeaderCallback} to determine what is a header and what is a regular
 * element.
 * A header is expected to be the first element of a group.
 * This decorator provides 2 features:
 * <ul>
 * <li>Sticky header drawing (as a decoration).</li>
 * <li>Ability to intercept touch events between the sticky header and the data underneath.</li>
 * </ul>
 * Every other aspect is defined in the {@link HeaderCallback}:
 * <ul>
 * <li>What is a header.</li>
 * <li>The date to print</li>
 * </ul>
 */
public class HeaderItemDecorator extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    @NonNull
    private final HeaderCallback callback;
    /**
     * Height of the header last measured in onDrawOver. It stays 0 until the first draw, and
     * touches at or above this y are intercepted.
     */
    private int headerHeight;
    private int dividerHeight;

    /**
     * Create a new decorator with a callback.
     *
     * @param callback used to determine what is a header, and what date is provided by a specific element
     */
    public HeaderItemDecorator(@NonNull HeaderCallback callback, @NonNull Context context) {
        this.callback = callback;
        this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.divider_height_1x);
    }

    /**
     * Helper method to draw the {@code header} at the top of the {@code canvas}.
     */
    private void drawHeader(@NonNull Canvas canvas, @NonNull View header) {
        canvas.save();
        canvas.translate(0, 0);
        header.draw(canvas);
        canvas.restore();
    }

    /**
     * Helper method to return the first child spanning the {@code top} position, taking the divider height into account.
     */
    @Nullable
    private View findChildAt(@NonNull RecyclerView parent, int top) {
        for (int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            // A child spans top when child top <= top < child bottom + divider, so a point in the
            // divider gap below an item still counts as that item. Example: top 0, bottom 100,
            // divider 2 means 101 matches and 102 does not.
            if (child.getBottom() + dividerHeight > top && child.getTop() <= top) {
                return child;
            }
        }
        return null;
    }

    /**
     * Helper method to generate the correct header for the given {@code position}.
     */
    @NonNull
    private View createHeaderView(@NonNull ViewGroup parent, int position) {
        // The header is inflated with attachToRoot false, so it is never added to the list and is
        // only drawn onto the canvas. The cast needs the layout root to be a JourneyHeaderView.
        final View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.journey_item_header, parent, false);
        ((JourneyHeaderView) header).setDate(callback.getDayTimestamp(position));

        return header;
    }

    /**
     * Helper method to measure and layout the given header at the top of the {@code parent}.
     */
    private void measureHeader(@NonNull ViewGroup parent, @NonNull View header) {
        // Width is exactly the parent's width. Height is unspecified so the header takes its
        // content height. getChildMeasureSpec then subtracts the parent's padding.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidthSpec, childHeightSpec);
        headerHeight = header.getMeasuredHeight();
        // The header is laid out at the origin. The draw helpers translate the canvas to place it.
        header.layout(0, 0, header.getMeasuredWidth(), headerHeight);
    }

    private void drawStickyHeader(@NonNull Canvas canvas, @NonNull View header, @NonNull View below) {
        canvas.save();
        // Moves the header up so its bottom meets the top of the next group's header, which makes
        // it look pushed away. Example: height 48 and below.getTop() 30 draws it at y = -18.
        canvas.translate(0, below.getTop() - header.getHeight());
        header.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Child 0 is the topmost visible item. Its adapter position decides which day the sticky
        // header shows.
        View topView = parent.getChildAt(0);
        if (topView == null) {
            return;
        }

        int topPosition = parent.getChildAdapterPosition(topView);
        // A child can have no adapter position, for example while it is being removed. Nothing is
        // drawn for that frame.
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // A fresh header view is inflated and measured on every draw pass.
        final View header = createHeaderView(parent, topPosition);
        measureHeader(parent, header);

        // The item under the header's bottom edge decides whether the next day's header is pushing
        // into the sticky one.
        final View below = findChildAt(parent, header.getBottom());
        if (below == null) {
            return;
        }

        if (callback.isHeader(parent.getChildAdapterPosition(below))) {
            drawStickyHeader(c, header, below);
        } else {
            drawHeader(c, header);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Returns true for touches inside the header band. onTouchEvent does nothing, so these
        // touches never reach the rows underneath.
        return e.getY() <= headerHeight;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // does nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // does nothing
    }

    /**
     * A callback interface to identify which item is a header, and which is not.
     */
    public interface HeaderCallback {
        /**
         * As the sticky header shows up, this method is intended to return the timestamp of the session on that position.
         *
         * @return the day, timestamp format.
         */
        long getDayTimestamp(int adapterPosition);

        /**
         * A simple way to identify header position.
         *
         * @param position the adapter position to check if it's a header or not.
         * @return true if the {@code position} if the position of a header, adapter-wise.
         */
        boolean isHeader(int position);
    }
}
