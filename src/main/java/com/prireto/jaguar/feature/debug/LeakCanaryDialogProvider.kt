/*
 * Creates a themed alert dialog saying a debug feature is not supported, whose OK button only
 * dismisses it; the caller must show the returned dialog.
 */
package com.prireto.jaguar.feature.debug

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.prireto.jaguar.R

class LeakCanaryDialogProvider {

    /**
     * The signature fits the dialog click-listener shape, so this can be passed as a method
     * reference below.
     */
    private fun dismissDialog(dialogInterface: DialogInterface, id: Int) = dialogInterface.dismiss()

    fun createDialog(context: Context): AlertDialog =
            AlertDialog.Builder(context, R.style.DialogTheme)
                    .setTitle(context.getString(R.string.debug_is_not_supported))
                    .setMessage(R.string.debug_is_for_debug_po)
                    .setPositiveButton(android.R.string.ok, this::dismissDialog)
                    .create()
}
