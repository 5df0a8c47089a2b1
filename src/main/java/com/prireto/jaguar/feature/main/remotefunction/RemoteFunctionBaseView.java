/*
 * Abstract layout base that forwards its view lifecycle callbacks to the presenter returned by the
 * subclass. It also lets the subclass set up its binding once inflation has finished. getPresenter
 * must return a non-null presenter by the time any lifecycle callback fires.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.ConstraintLayoutViewController;

import io.reactivex.Observable;

/**
 * Base view for remote function views.
 */
@Deprecated
public abstract class RemoteFunctionBaseView extends ConstraintLayoutViewController implements RemoteFunctionView {

    //region Constructors

    public RemoteFunctionBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //endregion

    //region Binding

    @Override
    protected void onFinishInflate() {
        // The super call runs first so that child views exist before setBinding uses them.
        super.onFinishInflate();
        setBinding();
    }

    //endregion

    //region Abstract methods

    /**
     * Set a custom binding for this view.
     */
    protected abstract void setBinding();

    protected abstract BasePresenter getPresenter();

    //endregion

    //region Life cycle

    @Override
    public void onViewAttached() {
        // The presenter receives this view on attach and on will-show. Detach and will-hide pass
        // nothing.
        getPresenter().onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        getPresenter().onViewDetached();
    }

    @Override
    public void onViewWillHide() {
        getPresenter().onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        getPresenter().onViewWillShow(this);
    }

    /**
     * Redeclared abstract so that each subclass supplies its own stream of trigger events.
     */
    @Override
    @NonNull
    public abstract Observable<Object> onRemoteFunctionTriggered();

    //endregion
}
