/*
 * Vararg helpers hand each Disposable, one by one, to the presenter's addDisposable or
 * addViewDisposable.
 */
package com.prireto.jaguar.base

import io.reactivex.disposables.Disposable

fun BasePresenter<*>.disposeOnViewDetach(vararg disposables: Disposable) = disposables.forEach { addDisposable(it) }

fun BasePresenter<*>.disposeOnViewWillHide(vararg disposables: Disposable) = disposables.forEach { addViewDisposable(it) }
