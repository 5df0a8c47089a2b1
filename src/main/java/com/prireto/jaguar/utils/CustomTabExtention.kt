/*
 * Extends a Custom Tabs builder with the app's look: an accent-coloured toolbar, a visible page
 * title, slide-in and slide-out opening animations, and fade animations on exit. It returns the
 * same builder, so the caller can keep chaining before build().
 */
package com.prireto.jaguar.utils

import android.content.Context
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.prireto.jaguar.R

fun CustomTabsIntent.Builder.createCustomTab(context: Context): CustomTabsIntent.Builder {
    return setDefaultColorSchemeParams(
        CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent))
            .build()
    ).setShowTitle(true)
        .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
        .setExitAnimations(context, R.anim.fade_in_fast, R.anim.fade_out)
}
