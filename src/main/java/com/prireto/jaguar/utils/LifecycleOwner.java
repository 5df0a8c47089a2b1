package com.prireto.jaguar.utils;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BaseView;

/**
 * Turns a view's window and visibility callbacks into the BaseView lifecycle: attach gives
 * onViewAttached, becoming shown while attached gives onViewWillShow, becoming hidden gives
 * onViewWillHide, and detach gives onViewWillHide (when still shown) then onViewDetached. Repeated
 * reports of the same state are ignored.
 */
public final class LifecycleOwner {

    @NonNull private final BaseView view;
    private boolean attached;
    private boolean shown;

    private LifecycleOwner(@NonNull BaseView view) {
        this.view = view;
    }

    @NonNull
    public static LifecycleOwner register(@NonNull BaseView view) {
        return new LifecycleOwner(view);
    }

    public void onAttachedToWindow() {
        if (attached) {
            return;
        }
        attached = true;
        view.onViewAttached();
    }

    public void onDetachedFromWindow() {
        if (!attached) {
            return;
        }
        if (shown) {
            shown = false;
            view.onViewWillHide();
        }
        attached = false;
        view.onViewDetached();
    }

    public void onVisibilityChanged(boolean isShown) {
        if (!attached || shown == isShown) {
            return;
        }
        shown = isShown;
        if (isShown) {
            view.onViewWillShow();
        } else {
            view.onViewWillHide();
        }
    }
}
