/*
 * Measures its height as the top system-window inset it last received, so it takes up exactly that
 * strip at the top of the window.
 */
package com.prireto.jaguar.feature.main.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

public class StatusBarSpaceFillerView extends View {

    /**
     * Zero until the first insets arrive, so the view measures zero pixels high before then.
     */
    private int systemTopInset;

    public StatusBarSpaceFillerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        systemTopInset = insets.getSystemWindowInsetTop();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, systemTopInset);
    }
}
