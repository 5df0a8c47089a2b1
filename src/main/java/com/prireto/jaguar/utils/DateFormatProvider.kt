/*
 * Exposes two device date settings as Rx streams: whether the clock uses 24-hour time, and the
 * current time zone. The 24-hour flag is read again each time the application monitor reports that
 * the app has become visible. The zone is read again on time-change and time-zone-change
 * broadcasts. A small function object builds each stream lazily, once.
 * onDateFormatInformationChanged joins the two streams into one value.
 */
package com.prireto.jaguar.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTimeZone

@Singleton
class DateFormatProvider @Inject constructor(
    private val context: Context,
    private val applicationMonitor: ApplicationMonitor
) {

    /**
     * Each lazy takes a function object as its initializer, so the Rx chain is built on first
     * access and the same Observable is returned afterwards. No share() is applied, so each
     * subscriber still subscribes upstream on its own.
     */
    private val dateFormatChangedLazy = lazy(DateFormatChangeObservable(this))
    private val timeZoneChangedLazy = lazy(TimeZoneChangeObservable(this))

    data class DateFormatInformation(
        val is24HourTimeFormat: Boolean,
        val timeZone: DateTimeZone
    )

    private val dateFormatChanged: Observable<Boolean>
        get() = dateFormatChangedLazy.value

    private val timeZoneChanged: Observable<DateTimeZone>
        get() = timeZoneChangedLazy.value

    private fun currentTimeZone(): DateTimeZone =
        DateTimeZone.forTimeZone(TimeZone.getDefault())

    fun onDateFormatChangedTo24h(): Observable<Boolean> {
        return dateFormatChanged.hide()
    }

    fun onDateFormatInformationChanged(): Observable<DateFormatInformation> {
        // combineLatest emits only after both sources have produced a value. startWith supplies
        // the current zone at once, so the first emission waits only for the first visible-true
        // event. After that it re-emits whenever either value changes.
        return Observable.combineLatest(
            dateFormatChanged,
            timeZoneChanged.startWith(currentTimeZone()),
            BiFunction<Boolean, DateTimeZone, DateFormatInformation> { is24HourTimeFormat, timeZone ->
                DateFormatInformation(is24HourTimeFormat,timeZone)
            }
        )
    }

    private class DateFormatChangeObservable(
        private val provider: DateFormatProvider
    ) : () -> Observable<Boolean> {
        override fun invoke(): Observable<Boolean> {
            // Only visible-true events pass the filter. The 24-hour flag is then read again, and
            // repeated values are dropped: two visible events with an unchanged setting emit once.
            return provider.applicationMonitor.onApplicationVisibilityChanged()
                .filter(::passIfTrue)
                .map { checkIs24HourFormat(provider, it) }
                .distinctUntilChanged()
        }

        private fun passIfTrue(it: Boolean) = it
        private fun checkIs24HourFormat(provider: DateFormatProvider, it: Boolean) =
            DateFormat.is24HourFormat(provider.context)
    }

    private class TimeZoneChangeObservable(
        private val provider: DateFormatProvider
    ) : () -> Observable<DateTimeZone> {
        override fun invoke(): Observable<DateTimeZone> {
            return RxBroadcastReceiver.create(
                provider.context,
                IntentFilter().apply {
                    addAction(Intent.ACTION_TIME_CHANGED)
                    addAction(Intent.ACTION_TIMEZONE_CHANGED)
                }
            ).map { zoneFromIntent(provider, it) }.distinctUntilChanged()
        }

        private fun zoneFromIntent(
            provider: DateFormatProvider,
            it: Intent
        ): DateTimeZone {
            // The broadcast intent is ignored. The zone always comes from the default TimeZone.
            return provider.currentTimeZone()
        }
    }
}
