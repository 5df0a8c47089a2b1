/*
 * Base RelativeLayout that forwards its window attach, detach and visibility callbacks to a
 * LifecycleOwner registered for this view, so subclasses get lifecycle events without writing
 * these hooks themselves. The four constructors chain down to the four-argument super call,
 * passing null attributes and zero style values for whatever the caller left out. The overrides
 * are final, so subclasses cannot skip the forwarding or change its order.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.prireto.jaguar.utils.LifecycleOwner;

public abstract class RelativeLayoutViewController extends RelativeLayout implements BaseView {

    /**
     * Created once per instance when fields initialize, which happens after the RelativeLayout
     * constructor returns.
     */
    private final LifecycleOwner lifecycleOwner = LifecycleOwner.register(this);

    public RelativeLayoutViewController(@NonNull Context context) {
        this(context, null);
    }

    public RelativeLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RelativeLayoutViewController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On attach, super runs first so the view is fully attached before the owner hears about
        // it.
        lifecycleOwner.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // On detach the owner is told before super, mirroring the attach order, so it still sees
        // an attached view.
        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Passes isShown() rather than the visibility argument, so the owner learns whether this
        // view and all its ancestors are visible, not just the view that changed.
        lifecycleOwner.onVisibilityChanged(this.isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        lifecycleOwner.onVisibilityChanged(this.isShown());
        super.onWindowVisibilityChanged(visibility);
    }
}
