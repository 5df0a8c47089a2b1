// Stand-in for RxBinding 3's rxbinding-viewpager2 module (pageSelections and
// pageScrollStateChanges on ViewPager2), which no reachable registry serves. A plain stand-in
// written from the callers; the rest of RxBinding 3.1.0 comes from the served artifacts.
@file:JvmName("RxViewPager2")

package com.jakewharton.rxbinding3.viewpager2

import android.os.Looper
import androidx.annotation.CheckResult
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

/**
 * Emits the selected page position; the current item is emitted first on subscription.
 */
@CheckResult
fun ViewPager2.pageSelections(): InitialValueObservable<Int> = PageSelectedObservable(this)

/**
 * Emits each page scroll state change (ViewPager2.SCROLL_STATE_IDLE, _DRAGGING, _SETTLING).
 */
@CheckResult
fun ViewPager2.pageScrollStateChanges(): Observable<Int> = PageScrollStateChangedObservable(this)

private class PageSelectedObservable(private val view: ViewPager2) : InitialValueObservable<Int>() {

    override fun subscribeListener(observer: Observer<in Int>) {
        if (!onMainThread(observer)) {
            return
        }
        val listener = Listener(view, onSelected = { position -> observer.onNext(position) })
        observer.onSubscribe(listener)
        view.registerOnPageChangeCallback(listener.callback)
    }

    override val initialValue: Int
        get() = view.currentItem
}

private class PageScrollStateChangedObservable(private val view: ViewPager2) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        if (!onMainThread(observer)) {
            return
        }
        val listener = Listener(view, onScrollState = { state -> observer.onNext(state) })
        observer.onSubscribe(listener)
        view.registerOnPageChangeCallback(listener.callback)
    }
}

/**
 * Forwards ViewPager2 callbacks to the observer until disposed; disposing unregisters the
 * callback on the main thread.
 */
private class Listener(
    private val view: ViewPager2,
    private val onSelected: ((Int) -> Unit)? = null,
    private val onScrollState: ((Int) -> Unit)? = null
) : MainThreadDisposable() {

    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (!isDisposed) {
                onSelected?.invoke(position)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (!isDisposed) {
                onScrollState?.invoke(state)
            }
        }
    }

    override fun onDispose() {
        view.unregisterOnPageChangeCallback(callback)
    }
}

private fun onMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(
            IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name)
        )
        return false
    }
    return true
}
