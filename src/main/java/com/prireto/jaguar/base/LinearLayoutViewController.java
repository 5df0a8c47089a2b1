/*
 * LinearLayout base that forwards window attach, detach and visibility changes to a LifecycleOwner
 * registered for this view. The overrides are final, so subclasses cannot bypass the forwarding
 * and see lifecycle only through the BaseView callbacks.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prireto.jaguar.utils.LifecycleOwner;

public abstract class LinearLayoutViewController extends LinearLayout implements BaseView {

    /**
     * Registered in a field initializer, which runs after the LinearLayout constructor has
     * returned.
     */
    private final LifecycleOwner lifecycleOwner = LifecycleOwner.register(this);

    public LinearLayoutViewController(@NonNull Context context) {
        // Shorter constructors fill in zeros and chain to the four-argument form, so only one
        // LinearLayout constructor is ever called.
        this(context, null, 0, 0);
    }

    public LinearLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public LinearLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LinearLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach reaches the owner after the framework attach, and detach reaches it before the
        // framework detach, keeping the view attached during both calls.
        lifecycleOwner.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // isShown reflects this view and all its ancestors, so a hidden parent or window also
        // counts as this view being hidden.
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        lifecycleOwner.onVisibilityChanged(isShown());
        super.onWindowVisibilityChanged(visibility);
    }
}
