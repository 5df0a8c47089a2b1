package com.prireto.jaguar.logger

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

object LoggerUtils {
    /**
     * Appends the current local time at second precision, so two calls in the same second with the
     * same name and extension give the same result.
     */
    fun fileName(name: String, extension: String): String =
        "${name}_${SimpleDateFormat(
            "MM_dd_yyyy_HH_mm_ss",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)}.$extension"

    /** Adds the file produced by [block] and logs instead of failing when it cannot be produced. */
    @Suppress("NestedBlockDepth")
    internal fun MutableList<File>.safeAdd(block: () -> File): MutableList<File> {
        // Catches every Throwable, including Errors, so one failing file never stops the rest of a
        // chain.
        try {
            add(block())
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
        return this
    }
}
