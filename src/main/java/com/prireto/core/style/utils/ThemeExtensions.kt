package com.prireto.core.style.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.prireto.core.style.R

/**
 * Forces light mode both as the app default and for this activity's own delegate, so a system or
 * earlier app-wide night setting never applies.
 */
private fun AppCompatActivity.applyNightMode() {
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
}

/**
 * Set the status bar appearance from the theme's statusBarLight attribute
 */
fun AppCompatActivity.setStatusBar() {
    ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = getAttributeBoolean(
        R.attr.statusBarLight,
        false)
}

/**
 * Set the theme of the Activity context to a JLR [Themes]
 */
fun AppCompatActivity.setTheme(theme: Themes) {
    // Night mode is fixed before the theme is applied, so the brand theme always resolves in day
    // mode.
    applyNightMode()
    setTheme(
        when (theme) {
            Themes.LandRover -> R.style.JLRTheme_LandRover
            Themes.Jaguar    -> R.style.JLRTheme_Jaguar
        }
    )
    // Runs after setTheme so it reads statusBarLight from the newly applied brand theme.
    setStatusBar()
}

/**
 * Set the theme of the Activity context the corresponding Brand name [String]
 * Available Brand names are: landrover and jaguar
 */
fun AppCompatActivity.setThemeFromBrandName(brandName: String?) {
    // Matching is exact and case-sensitive; null or any other value throws.
    when (brandName) {
        "landrover" -> setTheme(Themes.LandRover)
        "jaguar"    -> setTheme(Themes.Jaguar)
        else        -> throw IllegalArgumentException("Unable to set theme - Invalid Brand Name")
    }
}
