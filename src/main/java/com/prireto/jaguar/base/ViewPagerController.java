/*
 * Base ViewPager that forwards window attach, detach and visibility changes to a LifecycleOwner
 * registered for this view. The hooks are final, so subclasses cannot bypass the forwarding. There
 * are only the context and attribute-set constructors, the two that ViewPager itself provides.
 */
package com.prireto.jaguar.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.prireto.jaguar.utils.LifecycleOwner;

public abstract class ViewPagerController extends ViewPager implements BaseView {

    private final LifecycleOwner lifecycleOwner = LifecycleOwner.register(this);

    public ViewPagerController(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The owner is notified after super on attach and before super on detach, so it only ever
        // sees the view while it is attached.
        lifecycleOwner.onAttachedToWindow();
    }

    @Override
    protected final void onDetachedFromWindow() {
        lifecycleOwner.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        lifecycleOwner.onVisibilityChanged(this.isShown());
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        // Reports the same combined isShown() value as the view callback, so both paths give the
        // owner one consistent flag.
        lifecycleOwner.onVisibilityChanged(this.isShown());
        super.onWindowVisibilityChanged(visibility);
    }

}
