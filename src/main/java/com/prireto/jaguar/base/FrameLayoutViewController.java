/*
 * FrameLayout base that forwards window attach, detach and visibility changes to a LifecycleOwner
 * registered for this view. Because the overrides are final, subclasses cannot suppress the
 * forwarding and react through the BaseView callbacks.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.utils.LifecycleOwner;

public abstract class FrameLayoutViewController extends FrameLayout implements BaseView {

    /**
     * Registered in a field initializer, which runs after whichever FrameLayout constructor was
     * called.
     */
    private final LifecycleOwner lifecycleOwner = LifecycleOwner.register(this);

    /**
     * Unlike the other controllers, each constructor calls its matching FrameLayout constructor
     * directly instead of chaining to the widest one.
     */
    public FrameLayoutViewController(@NonNull Context context) {
        super(context);
    }

    public FrameLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FrameLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final void onAttachedToWindow() {
        // Forwarded after the framework attach, while detach below is forwarded before the
        // framework detach, so the owner sees an attached view in both.
        super.onAttachedToWindow();
        lifecycleOwner.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // isShown is true only if this view and every ancestor are visible and attached, so
        // changes anywhere above this view are reported.
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onWindowVisibilityChanged(visibility);
    }
}
