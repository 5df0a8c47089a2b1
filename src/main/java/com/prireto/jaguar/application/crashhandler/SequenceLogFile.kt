/*
 * Typed inline wrapper for a possibly null sequence log file.
 */
package com.prireto.jaguar.application.crashhandler

import java.io.File

@JvmInline
value class SequenceLogFile(val file: File?)
