/*
 * Builds one labelled text block from a connection log and a sequence log. Empty text stands in
 * wherever either file is null.
 */
package com.prireto.jaguar.utils

import com.prireto.jaguar.application.crashhandler.ConnectionLogFile
import com.prireto.jaguar.application.crashhandler.SequenceLogFile

fun Pair<ConnectionLogFile, SequenceLogFile>.convertConnectionSequenceLogToString(): String {
    return "Connection log:\n${this.first.file?.readText() ?: ""}\n" +
            "\n" +
            "Sequence log:\n${this.second.file?.readText() ?: ""}"
}
