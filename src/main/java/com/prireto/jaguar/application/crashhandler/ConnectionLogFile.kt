/*
 * Typed inline wrapper for a possibly null connection-info log file.
 */
package com.prireto.jaguar.application.crashhandler

import java.io.File

@JvmInline
value class ConnectionLogFile(val file: File?)
