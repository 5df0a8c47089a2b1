/*
 * Formats a CAC timestamp for display. It shifts the time to the zone in the given format
 * information and applies its 12- or 24-hour setting.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import com.prireto.jaguar.R
import com.prireto.jaguar.utils.DateFormatProvider
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import javax.inject.Inject
import org.joda.time.DateTime

class CacTimestampMapper @Inject constructor(
  private val dateTimeFormatter: JlrDateTimeFormatter
) {

  fun mapTimestamp(
    dateTime: DateTime,
    dateFormatInformation: DateFormatProvider.DateFormatInformation
  ): String {
    // withZone changes only the zone the time is shown in, not the instant itself.
    val time = dateTime.withZone(dateFormatInformation.timeZone)
    return dateTimeFormatter.formatRelativeDateTime(
        R.string.cac_prototype_time_date_format,
        time,
        dateFormatInformation.is24HourTimeFormat
    )
  }
}
