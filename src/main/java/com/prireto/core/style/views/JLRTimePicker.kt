package com.prireto.core.style.views

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import org.joda.time.LocalTime

/**
 * TimePicker wrapping a [MaterialTimePicker], defaulting to the current time
 */
@Suppress("MemberVisibilityCanBePrivate")
class JLRTimePicker private constructor(val localTime: LocalTime?, val title: String?, val timeFormat: Int?) {

    private val picker: MaterialTimePicker

    /**
     * The picker is built once here; changing the Builder afterwards has no effect on this
     * instance.
     */
    init {
        // A null time falls back to the time at construction, not at the time show is called.
        val time = localTime ?: LocalTime.now()
        // A null format defaults to the 24-hour clock.
        picker = MaterialTimePicker.Builder()
            .setTimeFormat(timeFormat ?: TimeFormat.CLOCK_24H)
            .setHour(time.hourOfDay)
            .setMinute(time.minuteOfHour)
            .setTitleText(title)
            .build()
    }

    class Builder {
        var localTime: LocalTime? = null
        var title: String? = null
        var timeFormat: Int? = null

        fun build() = JLRTimePicker(localTime, title, timeFormat)
    }

    /** This will return the selected hour from the TimePicker  */
    val hour: Int
        get() = picker.hour

    /** This will return the selected minutes from the TimePicker  */
    val minute: Int
        get() = picker.minute

    /**
     * This will add a positive click listener on the JLRTimePicker,
     * or clear the positive click listeners when [listener] is null
     *
     * @param listener listener to add to the View
     */
    fun listener(listener: View.OnClickListener?) {
        // A non-null listener is added alongside earlier ones rather than replacing them; only
        // null removes them all.
        listener?.let {
            picker.addOnPositiveButtonClickListener(it)
        } ?: picker.clearOnPositiveButtonClickListeners()
    }

    /**
     * This will show the TimePicker from the [FragmentManager]
     *
     * @param fragmentManager the manager that is handling the fragment for this picker
     */
    fun show(fragmentManager: FragmentManager) {
        picker.show(fragmentManager, "JLRTimePicker")
    }
}
