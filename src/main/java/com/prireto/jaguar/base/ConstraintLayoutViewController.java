/*
 * ConstraintLayout base that forwards window attach, detach and visibility changes to a
 * LifecycleOwner registered for this view. The overrides are final, so subclasses cannot skip that
 * forwarding and must react through the BaseView callbacks instead.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.utils.LifecycleOwner;

public abstract class ConstraintLayoutViewController extends ConstraintLayout implements BaseView {

    /**
     * Registered during field initialization, which runs after the ConstraintLayout constructor
     * has returned.
     */
    private final LifecycleOwner lifecycleOwner = LifecycleOwner.register(this);

    public ConstraintLayoutViewController(@NonNull Context context) {
        this(context, null, 0);
    }

    public ConstraintLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach is forwarded after the framework attach, and detach before the framework detach,
        // so the owner sees the view attached in both calls.
        lifecycleOwner.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // isShown covers this view and all its ancestors, so a parent or the window becoming
        // hidden is reported too, not just changedView's own visibility.
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onWindowVisibilityChanged(visibility);
    }
}
