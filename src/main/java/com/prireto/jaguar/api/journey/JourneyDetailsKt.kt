/*
 * Converts raw journey strings to dates and numbers. The date and integer parsers catch every
 * failure and return null, while the double parser lets format errors reach the caller.
 */
package com.prireto.jaguar.api.journey

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Parsing helpers for the raw attribute values in journey details
 */



internal fun parseDate(s: String?): Date? {
    var date: Date? = null
    try {
        // Expects a zone offset such as +0100 after the seconds; a null string throws inside the
        // try and leaves null.
        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(s)
    } catch (ex: Exception) {
        // do nothing
    }

    return date
}


internal fun parseDouble(s: String?): Double? {
    return if (s == null) null else s.toDouble()
}

internal fun parseInteger(s: String?): Int? {
    var integer: Int? = null

    // A decimal such as "-12.7" goes through parseDouble and truncates to -12; any other string
    // reaches toInt, and a failure there leaves null.
    val pattern = Pattern.compile("-?\\d+(\\.\\d*)?")
    try {
        if (pattern.matcher(s).matches()) {
            val d = parseDouble(s)
            return d?.toInt()
        }

        if (s != null) {
            integer = s.toInt()
        }
    } catch (ex: Exception) {
        // do nothing
    }

    return integer
}
