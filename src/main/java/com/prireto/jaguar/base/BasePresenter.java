/*
 * Base presenter that tracks one attached view and two groups of Rx subscriptions with different
 * lifetimes: those from addDisposable last until detach, and those from addViewDisposable until
 * the next hide. Attach and detach must alternate, or IllegalStateException is thrown.
 * subscribeStillWorking turns a stream of remote results into delayed still-working messages on a
 * StillWorkingView.
 */
package com.prireto.jaguar.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.StillWorkingView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class BasePresenter<T> {

    private final CompositeDisposable attachedDisposables = new CompositeDisposable();

    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    private T view;

    /**
     * A PublishSubject does not replay, so only subscribers present at hide time receive each
     * emission, which comes after the view-scoped subscriptions are cleared.
     */
    protected final PublishSubject<Unit> hideSubject = PublishSubject.create();

    private boolean isViewAttached() {
        return view != null;
    }

    @CallSuper
    protected void addDisposable(@NonNull Disposable disposable) {
        attachedDisposables.add(disposable);
    }

    @CallSuper
    protected void addViewDisposable(@NonNull Disposable disposable) {
        viewDisposables.add(disposable);
    }

    @CallSuper
    public void onViewAttached(@NonNull T view) {
        if (isViewAttached()) {
            throw new IllegalStateException("View " + this.view + " is already attached. Cannot attach " + view);
        }

        this.view = view;
    }

    @CallSuper
    public void onViewDetached() {
        if (!isViewAttached()) {
            throw new IllegalStateException("View is already detached");
        }

        view = null;
        // clear disposes the subscriptions but keeps the container usable for the next attach.
        attachedDisposables.clear();
    }

    @CallSuper
    public void onViewWillShow(@NonNull T view) {

    }

    @CallSuper
    public void onViewWillHide() {
        // Also uses clear, so addViewDisposable keeps working after the view is shown again.
        viewDisposables.clear();
        hideSubject.onNext(Unit.INSTANCE);
    }

    public enum Timeout {
        SHORT,
        LONG,
        NO
    }

    protected void subscribeStillWorking(StillWorkingView stillWorkingView, Observable<RemoteFunction> onError,
                                        Scheduler computationScheduler, Scheduler mainScheduler) {
        Observable<Timeout> stillWorking = timeoutStream(onError, computationScheduler, mainScheduler);
        // Kept in the attach-scoped group, so the timers survive hide and show and stop only on
        // detach.
        addDisposable(stillWorking.subscribe(timeout -> showStillWorkingMessage(stillWorkingView, timeout)));
    }

    // Emits SHORT or LONG when no result arrives within the respective delay
    private Observable<Timeout> timeoutStream(Observable<RemoteFunction> onError, Scheduler computationScheduler,
                                             Scheduler mainScheduler) {
        // Each branch subscribes to onError separately. If onError never emits, SHORT fires at 45
        // s and LONG at 75 s. If it first emits at 50 s, SHORT still fires at 45 s, while the long
        // branch maps that item to NO and it is filtered out. An error from onError itself is also
        // caught, giving SHORT and LONG at once.
        Observable<Timeout> immediateTimeout = withTimeout(Constants.STILL_WORKING_SHORT_DELAY_SEC, onError, computationScheduler)
                .map(x -> Timeout.NO)
                .onErrorResumeNext((Throwable e) -> Observable.just(Timeout.SHORT));
        Observable<Timeout> longTimeout = withTimeout(Constants.STILL_WORKING_LONG_DELAY_SEC, onError, computationScheduler)
                .map(x -> Timeout.NO)
                .onErrorResumeNext((Throwable e) -> Observable.just(Timeout.LONG));
        Observable<Timeout> combined = Observable.merge(immediateTimeout, longTimeout);

        return combined
                .filter(this::isTimedOut)
                .observeOn(mainScheduler);
    }

    private boolean isTimedOut(Timeout timeout) {
        return timeout != Timeout.NO;
    }

    private Observable<RemoteFunction> withTimeout(int seconds, Observable<RemoteFunction> onError,
                                                  Scheduler computationScheduler) {
        return onError
                .timeout(seconds, TimeUnit.SECONDS, computationScheduler)
                .take(1);
    }

    private void showStillWorkingMessage(StillWorkingView stillWorkingView, Timeout timeout) {
        // NO never reaches here because timeoutStream filters it out.
        switch (timeout) {
            case LONG:
                stillWorkingView.showStillWorking(R.string.remote_notif_headsup);
                break;
            case SHORT:
                stillWorkingView.showStillWorking(R.string.remote_still_in_progress);
                break;
            default:
                break;
        }
    }

}
