package com.prireto.jaguar.utils

import timber.log.Timber
import java.util.UnknownFormatConversionException

fun String.format(): String = try {
    String.format(this)
} catch (ignore: UnknownFormatConversionException) {
    Timber.d(ignore, "String '%s' has unescaped symbol", this)
    this
}
