package com.prireto.jaguar.feature.debug

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.prireto.jaguar.BuildConfig
import com.prireto.jaguar.R

/**
 * Entry point to the debug menu (environment, map provider, logs, ...): shown only in builds with the debug menu, a tap opens
 * R.layout.debug_menu in a dialog.
 */
class DebugMenuLauncherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        visibility = if (BuildConfig.SHOW_DEBUG_MENU) View.VISIBLE else View.GONE
        setOnClickListener { showMenu() }
    }

    private fun showMenu() {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setView(R.layout.debug_menu)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
