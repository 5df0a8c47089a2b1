/*
 * Forwards the image button's window attach, detach and visibility callbacks to a LifecycleOwner
 * registered for this view, passing isShown on each visibility change. The owner is notified after
 * super on attach but before super on detach.
 */
package com.prireto.jaguar.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.prireto.jaguar.utils.LifecycleOwner

/**
 * Controller for [AppCompatImageButton]s, so that its related
 * [LifecycleOwner] reacts when that view is visible and active.
 */
abstract class AppCompatImageButtonController
constructor(context: Context, attributeSet: AttributeSet) : AppCompatImageButton(context, attributeSet), BaseView {

    // Unsynchronised lazy: the owner is registered on the first callback that reads it, which
    // Android makes on the UI thread.
    private val lifecycleOwnerLazy = lazy(LazyThreadSafetyMode.NONE) { LifecycleOwner.register(this) }
    private val lifecycleOwner by lifecycleOwnerLazy

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        lifecycleOwner.onVisibilityChanged(isShown)
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        lifecycleOwner.onVisibilityChanged(isShown)
        super.onWindowVisibilityChanged(visibility)
    }
}
