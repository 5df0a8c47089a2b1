/*
 * Picks the tab mode on each draw: if the tabs' summed measured width fits the display width, they
 * are fixed and stretched to fill, and if not they scroll.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class RemoteTabLayout extends TabLayout {

    public RemoteTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sums the measured widths of the children of child 0, cast to ViewGroup; tabs measured at 300
     * and 400 px give 700.
     */
    private int getChildrenWidth() {
        int width = 0;
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            width += viewGroup.getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    /**
     * The limit is the whole display width in pixels, not this view's own width.
     */
    private int getDeviceWidth() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        int childWidth = getChildrenWidth();
        int deviceWidth = getDeviceWidth();
        // A tie counts as fitting: 700 px of tabs on a 1080 px display are fixed and fill, and
        // 1200 px of tabs scroll.
        if (childWidth <= deviceWidth) {
            setTabMode(TabLayout.MODE_FIXED);
            setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
