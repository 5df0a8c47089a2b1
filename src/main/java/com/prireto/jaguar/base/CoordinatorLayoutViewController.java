/*
 * CoordinatorLayout base that forwards window attach, detach and visibility changes to a
 * LifecycleOwner registered for this view. The overrides are final, so subclasses cannot break
 * that forwarding and get lifecycle events only through the BaseView callbacks.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prireto.jaguar.utils.LifecycleOwner;

public abstract class CoordinatorLayoutViewController extends CoordinatorLayout implements BaseView {

    /**
     * Registered in a field initializer, which runs only after the CoordinatorLayout constructor
     * finishes.
     */
    private final LifecycleOwner lifecycleOwner = LifecycleOwner.register(this);

    public CoordinatorLayoutViewController(@NonNull Context context) {
        this(context, null, 0);
    }

    public CoordinatorLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleOwner.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The owner is told before the framework detach runs, while the view is still attached.
        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Passes isShown, not the visibility argument, so hiding any ancestor or the whole window
        // counts as this view going hidden.
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onWindowVisibilityChanged(visibility);
    }
}
