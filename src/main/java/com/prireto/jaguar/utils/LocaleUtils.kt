/*
 * Checks for English by comparing three-letter ISO language codes, so the region is ignored.
 */
@file:JvmName("LocaleUtils")

package com.prireto.jaguar.utils

import java.util.Locale

fun Locale.isEnglishLanguage(): Boolean {
    return isO3Language == Locale.ENGLISH.isO3Language
}
