package com.prireto.jaguar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable above every list item that the callback reports as an item
 * (not a header or other row), full width, and reserves its height above that item.
 */
public class ListItemDecorator extends RecyclerView.ItemDecoration {

    @NonNull private final PositionItemInterface callback;
    private final Drawable divider;

    public ListItemDecorator(@NonNull PositionItemInterface callback, @NonNull Context context, @DrawableRes int dividerRes) {
        this.callback = callback;
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasDivider(parent, view)) {
            outRect.top = dividerHeight();
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent, child)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin
                        + Math.round(child.getTranslationY());
                divider.setBounds(left, bottom - dividerHeight(), right, bottom);
                divider.draw(canvas);
            }
        }
    }

    private boolean hasDivider(@NonNull RecyclerView parent, @NonNull View child) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && callback.isPositionItemType(position);
    }

    private int dividerHeight() {
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 0);
    }
}
