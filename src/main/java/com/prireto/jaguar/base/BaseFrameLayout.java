/*
 * Base FrameLayout that builds its content inside the constructor and ties one presenter to window
 * attachment. Every constructor leads into init, which runs onInflate, onIntentReceived with the
 * host's intent, setupViews and onPostInit in that order. onAttachedToWindow attaches the
 * presenter with getPresenterView, and onDetachedFromWindow detaches it.
 */
package com.prireto.jaguar.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFrameLayout<T> extends FrameLayout {

    public BaseFrameLayout(@NonNull Context context) {
        this(context, null, 0, 0);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // init runs inside the superclass constructor of any subclass, so subclass field
        // initializers have not run yet when these hooks are called.
        init(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach must be matched by a detach before the next one, because BasePresenter
        // throws if a view is attached twice.
        getPresenter().onViewAttached(getPresenterView());
    }

    @Override
    protected void onDetachedFromWindow() {
        getPresenter().onViewDetached();
        super.onDetachedFromWindow();
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        inflateLayout(context, attrs);
        onIntentReceived(resolveIntent(context));
        setupViews(context);
        onPostInit();
    }

    protected void onInflate(@NonNull LayoutInflater inflater, @NonNull Context context, @Nullable AttributeSet attrs) {
    }

    protected abstract void setupViews(@NonNull Context context);

    protected void onIntentReceived(Intent intent) {
    }

    protected void onPostInit() {

    }

    private void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        onInflate(LayoutInflater.from(context), context, attrs);
    }

    @Nullable
    private Intent resolveIntent(@NonNull Context context) {
        // Only a context that is itself an Activity yields its intent; a wrapping context, even
        // around an activity, gets an empty Intent.
        if (context instanceof Activity) {
            return ((Activity) context).getIntent();
        } else {
            return new Intent();
        }
    }

    @NonNull
    protected abstract T getPresenterView();

    @NonNull
    protected abstract BasePresenter<T> getPresenter();
}
