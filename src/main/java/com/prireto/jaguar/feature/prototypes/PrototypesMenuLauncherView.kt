package com.prireto.jaguar.feature.prototypes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.prireto.jaguar.BuildConfig
import com.prireto.jaguar.R

/**
 * Entry point to the prototypes menu: shown only in builds with the debug menu, a tap opens
 * R.layout.prototypes_menu in a dialog.
 */
class PrototypesMenuLauncherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        visibility = if (BuildConfig.SHOW_DEBUG_MENU) View.VISIBLE else View.GONE
        setOnClickListener { showMenu() }
    }

    private fun showMenu() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(R.layout.prototypes_menu)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
