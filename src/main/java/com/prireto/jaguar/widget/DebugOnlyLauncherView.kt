/*
 * Starts hidden and not clickable; after inflation a long-click listener builds a cancelable
 * dialog from the subclass layout once, reuses it on later long presses, and drops it when the
 * view leaves the window.
 */
package com.prireto.jaguar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AlertDialog

/** An invisible view that opens a dialog with [getDialogLayout] on long click.
 */
abstract class DebugOnlyLauncherView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    abstract fun getDialogLayout(): Int

    private var dialog: AlertDialog? = null

    init {
        isClickable = false
        visibility = GONE
        isLongClickable = false
    }

    private fun showDialog(view: View): Boolean {
        if (dialog == null) {
            dialog = AlertDialog.Builder(context)
                .setView(getDialogLayout())
                .setCancelable(true)
                .create()
        }
        // Skips show() when the reused dialog is already on screen, so repeated long presses open
        // nothing extra.
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dialog?.dismiss()
        // Clearing the reference makes the next long press build a fresh dialog.
        dialog = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnLongClickListener(::showDialog)
    }
}
