/*
 * Starts App Center with the injected services and attaches diagnostic logs to each crash report.
 * A crashes listener builds two attachments when App Center asks for them: a text log combining
 * the connection and sequence logs, and the raw JSON log. The listener must be registered before
 * AppCenter.start so it is in place when stored crash reports are processed.
 */
package com.prireto.jaguar.application.crashhandler

import android.app.Application

import com.prireto.jaguar.logger.DebugLogger
import com.prireto.jaguar.logger.SequenceLogger
import com.prireto.jaguar.utils.convertConnectionSequenceLogToString
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.AppCenterService
import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import com.microsoft.appcenter.crashes.model.ErrorReport

import javax.inject.Inject

class AppCenterCrashHandler @Inject constructor(
    private val application: Application,
    private val debugLogger: DebugLogger,
    private val appCenterServices: Array<Class<out AppCenterService>>
) {
    private fun createCrashesListener(): AbstractCrashesListener =
        object : AbstractCrashesListener() {
            // Files are read when App Center requests attachments, so their contents reflect the
            // logs at send time rather than at the moment of the crash.
            override fun getErrorAttachments(report: ErrorReport?): Iterable<ErrorAttachmentLog> {
                // Wrapping the two files in distinct value classes keeps the pair's order checked
                // at compile time for the string converter.
                val logText = (
                    ConnectionLogFile(debugLogger.getConnectionInfoLogFile()) to SequenceLogFile(
                        debugLogger.getSequenceLogFile(
                            SequenceLogger.WebSequenceEventFilter.SHOW_ALL_EVENTS
                        )
                    )
                ).convertConnectionSequenceLogToString()
                val jsonFile = debugLogger.getJsonLogFile().readBytes()

                return listOf(
                    ErrorAttachmentLog.attachmentWithText(logText, "logs.txt"),
                    ErrorAttachmentLog.attachmentWithBinary(
                        jsonFile, "logs.json", "application/json"
                    )
                )
            }
        }

    fun setUpAppCenterCrashHandler() {
        Crashes.setListener(createCrashesListener())
        // The service classes are spread as varargs, so the set of started services comes entirely
        // from injection.
        AppCenter.start(
            application,
            APP_CENTER_APP_SECRET,
            *appCenterServices
        )
        // Explicitly enables crash reporting after start.
        Crashes.setEnabled(true)
    }

    companion object {
        private const val APP_CENTER_APP_SECRET = "<APP_CENTER_APP_SECRET>"
    }
}
