/*
 * Shows the transport mode banner with a close button and a title giving a relative date-time from
 * a timestamp string. The timestamp is parsed and formatted with the injected formatter and the
 * device's 12/24-hour setting. When parsing fails, a fallback string resource is shown instead.
 */
package com.prireto.jaguar.feature.main

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.prireto.jaguar.databinding.HomeTransportModeEnabledBinding
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class TransportModeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * This field is lateinit, so injection through MainComponent must happen before setVisibility,
     * or reading it throws.
     */
    @Inject
    lateinit var jlrDateTimeFormatter: JlrDateTimeFormatter
    private val binding = HomeTransportModeEnabledBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed so the owner can attach its own close handling; this view sets no listener on it.
     */
    val buttonClose: View get() = binding.btnCloseTransportMode

    private fun formatTimestamp(timestamp: String, @StringRes normalRes: Int, @StringRes noValueRes: Int): String {
        return try {
            val date = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(timestamp)
            jlrDateTimeFormatter.formatRelativeDateTime(normalRes, date, DateFormat.is24HourFormat(context))
        } catch (exception: IllegalArgumentException) {
            context.getString(noValueRes)
        }
    }

    fun setVisibility(visibility: Int, timestamp: String, @StringRes normalRes: Int, @StringRes noValueRes: Int) {
        binding.txtTransportModeTitle.text = formatTimestamp(timestamp, normalRes, noValueRes)
        super.setVisibility(visibility)
    }
}
