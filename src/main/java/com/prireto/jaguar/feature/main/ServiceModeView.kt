/*
 * Shows the service mode banner, whose title is a relative date-time built from a timestamp
 * string. setVisibility parses the timestamp and formats it through the injected formatter using
 * the device's 12/24-hour setting. If parsing fails, it shows a fallback string resource instead.
 */
package com.prireto.jaguar.feature.main

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.prireto.jaguar.databinding.HomeServiceModeEnabledBinding
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class ServiceModeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    @Inject
    lateinit var jlrDateTimeFormatter: JlrDateTimeFormatter
    private val binding: HomeServiceModeEnabledBinding =
        HomeServiceModeEnabledBinding.inflate(LayoutInflater.from(context), this, true)

    private fun formatTimestamp(
        timestamp: String,
        @StringRes normalRes: Int,
        @StringRes noValueRes: Int
    ): String {
        return try {
            // The pattern expects an offset without a colon, such as +0100. A malformed or empty
            // string makes parseDateTime throw IllegalArgumentException, which the catch below
            // turns into the fallback text.
            val date = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(timestamp)
            jlrDateTimeFormatter.formatRelativeDateTime(
                normalRes, date,
                DateFormat.is24HourFormat(context)
            )
        } catch (exception: IllegalArgumentException) {
            context.getString(noValueRes)
        }
    }

    /**
     * This overload sets the title before changing visibility. Calling the plain
     * setVisibility(Int) leaves the title as it was.
     */
    fun setVisibility(visibility: Int, timestamp: String, @StringRes normalRes: Int, @StringRes noValueRes: Int) {
        binding.txtServiceModeTitle.text = formatTimestamp(timestamp, normalRes, noValueRes)
        super.setVisibility(visibility)
    }
}
