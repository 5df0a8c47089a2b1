/*
 * Renders one departure timer row in the schedules list and lets the row be swiped aside to reveal
 * a delete icon. bind casts the item and fills in the time, icon, schedule text and past-date
 * marker, then picks one visual state from the item's flags in a fixed priority order. Swiping
 * shifts the content area's margins; onSwipe writes the right margin and contentAreaOffset reads
 * it back. clearViewWithAnimation eases an open row back to zero through a short animation whose
 * end calls clearView. The deleting flag, set in bind and reset in clearView, holds the offset at
 * zero.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.prireto.jaguar.R
import com.prireto.jaguar.api.vehicle.VehicleType
import com.prireto.jaguar.base.SwipeToDeleteViewHolder
import com.prireto.jaguar.databinding.DepartureTimerListItemBinding
import com.prireto.jaguar.feature.schedules.datasource.model.departuretimer.SingleDaySchedule
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DayOfSchedule
import com.prireto.jaguar.feature.schedules.domain.model.departuretimer.DepartureTimer
import com.prireto.jaguar.feature.schedules.ui.list.DeleteDepartureTimerListener
import com.prireto.jaguar.feature.schedules.ui.list.listitem.DepartureTimerListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem
import com.prireto.jaguar.feature.schedules.ui.list.listitem.isSingleScheduleInThePast
import com.prireto.jaguar.resource.ResourceProvider
import com.prireto.jaguar.utils.JlrDateTimeFormatter
import io.reactivex.Observable
import org.joda.time.DateTime
import java.util.Locale

class DepartureTimerItemViewHolder(
        itemView: View,
        private val resourceProvider: ResourceProvider,
        private val dateTimeFormatter: JlrDateTimeFormatter,
        private val deleteDepartureTimerListener: DeleteDepartureTimerListener)
    : SchedulesViewHolder<SchedulesListItem>(itemView), SwipeToDeleteViewHolder {

    companion object {
        /**
         * Monday-first order fixes the order in which day names appear in the secondary text,
         * whatever order codeOfDays uses.
         */
        private val allDaysOfWeek = arrayOf(
                DayOfSchedule.MONDAY,
                DayOfSchedule.TUESDAY,
                DayOfSchedule.WEDNESDAY,
                DayOfSchedule.THURSDAY,
                DayOfSchedule.FRIDAY,
                DayOfSchedule.SATURDAY,
                DayOfSchedule.SUNDAY)
    }

    private val binding = DepartureTimerListItemBinding.bind(itemView)

    /**
     * Captured once from the inflated layout so the preconditioning branch can restore the text
     * and colour after the off branch has overwritten them on a recycled view.
     */
    private val preconditioningDefaultText: CharSequence = binding.departureTimerPreconditioningText.text
    private val preconditioningDefaultTextColors = binding.departureTimerPreconditioningText.textColors

    /**
     * While true, onSwipe forces a zero margin, so a row being deleted cannot be swiped open.
     */
    private var deleting = false
    /**
     * The running return animation, kept so it can be cancelled; null when none is running.
     */
    private var swipeAnimation: Animation? = null

    /**
     * Cancels any earlier animation first, so only one animation drives onSwipe at a time.
     */
    private fun createSwipeAnimation(): Animation {
        cancelSwipeAnimation()
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // If the dimension resolves to 144 px, interpolatedTime 0.25 gives 108. For a row
                // open at 60 px, min keeps it at 60 until the curve drops below that, so the row
                // never moves outward.
                val swipe = (resourceProvider.getDimension(R.dimen.grid_18x) * (1 - interpolatedTime)).toInt()
                onSwipe(Math.min(contentAreaOffset, swipe))
            }

            override fun cancel() {
                super.cancel()
                onSwipe(0) // Set swipe to the end of animation when cancelled.
            }
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
                // Do nothing
            }

            override fun onAnimationEnd(animation: Animation) {
                // clearView also cancels this animation, but cancelSwipeAnimation drops this
                // listener before cancelling, so clearView is not re-entered.
                clearView()
            }

            override fun onAnimationStart(animation: Animation) {
                // Do nothing
            }
        })
        // The offset returns to zero over 200 ms.
        animation.duration = 200L
        return animation
    }

    /**
     * listItem must be a DepartureTimerListItem; any other SchedulesListItem makes the cast throw
     * ClassCastException.
     */
    override fun bind(listItem: SchedulesListItem) {
        val departureTimerListItem = listItem as DepartureTimerListItem

        // Copied before any onSwipe call below, so the zero clamp in onSwipe uses this item's flag
        // and not one left from an earlier binding.
        deleting = departureTimerListItem.isDeleting

        // Reinstalled on every bind so a recycled holder deletes the index of the item it now
        // shows.
        binding.departureTimerDeleteIcon.setOnClickListener {
            deleteDepartureTimerListener.deleteDepartureTimer(departureTimerListItem.departureTimer.index)
        }

        val departureTimer = departureTimerListItem.departureTimer
        val departureTimerTime = departureTimer.time
        binding.listItemTopDivider.visibility = if (departureTimerListItem.isFirstItem) View.GONE else View.VISIBLE
        // The formatted time is lowercased with the default locale, so a 12-hour result such as
        // "7:30 PM" is shown as "7:30 pm".
        binding.primaryText.text = dateTimeFormatter.formatTime(
                departureTimerTime.hour,
                departureTimerTime.minute,
                departureTimerListItem.is24HoursTimeFormat).lowercase(Locale.getDefault())

        updateIcon(departureTimerListItem)
        updateScheduleText(departureTimerListItem)
        updateTimerIsOffView(departureTimerListItem)

        // The first true branch wins. An item that is both updating and preconditioning shows as
        // updating. The four in-progress branches and the off branch snap the swipe to zero; the
        // preconditioning and default branches leave any current offset in place.
        when {
            departureTimerListItem.isEnabling -> {
                onSwipe(0)
                setViewState(
                        deletingProgressVisibility = View.VISIBLE, backgroundColorRes = R.color.schedules_departure_timer_deleting_bg_color,
                        secondaryTextVisibility = View.VISIBLE, chevronVisibility = View.GONE, actionTextVisibility = View.VISIBLE,
                        preconditioningVisibility = View.GONE)
                binding.departureTimerActionText.setText(R.string.schedule_overlay_dt_enabling_in_progress)
            }
            departureTimerListItem.isDisabling -> {
                onSwipe(0)
                setViewState(
                        deletingProgressVisibility = View.VISIBLE, backgroundColorRes = R.color.schedules_departure_timer_deleting_bg_color,
                        secondaryTextVisibility = View.VISIBLE, chevronVisibility = View.GONE, actionTextVisibility = View.VISIBLE,
                        preconditioningVisibility = View.GONE)
                binding.departureTimerActionText.setText(R.string.schedule_overlay_dt_disabling_in_progress)
            }
            departureTimerListItem.isDeleting -> {
                // deleting is already true here, so onSwipe clamps to zero anyway; the call still
                // rewrites the margins if they are not yet zero.
                onSwipe(0)
                setViewState(
                        deletingProgressVisibility = View.VISIBLE, backgroundColorRes = R.color.schedules_departure_timer_deleting_bg_color,
                        secondaryTextVisibility = View.GONE, chevronVisibility = View.GONE, actionTextVisibility = View.VISIBLE,
                        preconditioningVisibility = View.GONE)
                binding.departureTimerActionText.setText(R.string.schedule_overlay_dt_delete_in_progress)
            }
            departureTimerListItem.isUpdating -> {
                onSwipe(0)

                setViewState(
                        deletingProgressVisibility = View.VISIBLE, backgroundColorRes = R.color.schedules_departure_timer_deleting_bg_color,
                        secondaryTextVisibility = View.GONE, chevronVisibility = View.GONE, actionTextVisibility = View.VISIBLE,
                        preconditioningVisibility = View.GONE)
                binding.departureTimerActionText.setText(R.string.charge_period_summary_subtitle_updating)
            }
            departureTimerListItem.isPreconditioning -> {

                setViewState(
                        deletingProgressVisibility = View.GONE, backgroundColorRes = R.color.preconditioning_background,
                        secondaryTextVisibility = View.VISIBLE, chevronVisibility = View.GONE, actionTextVisibility = View.GONE,
                        preconditioningVisibility = View.VISIBLE)
                // Restores the layout's original colour and text, because the off branch may have
                // replaced both on this recycled view.
                binding.departureTimerPreconditioningText.setTextColor(preconditioningDefaultTextColors)
                binding.departureTimerPreconditioningText.text = preconditioningDefaultText
            }
            // Reached only when none of the item's progress or preconditioning flags is set.
            departureTimer.isOff -> {
                onSwipe(0)

                setViewState(
                        deletingProgressVisibility = View.GONE, backgroundColorRes = R.color.white,
                        secondaryTextVisibility = View.VISIBLE, chevronVisibility = View.VISIBLE, actionTextVisibility = View.GONE,
                        preconditioningVisibility = View.VISIBLE)
                binding.departureTimerPreconditioningText.setTextColor(resourceProvider.getColor(R.color.edit_settings_description_error_text))
                binding.departureTimerPreconditioningText.setText(R.string.schedule_overlay_dt_disabled)
            }
            else -> {
                setViewState(
                        deletingProgressVisibility = View.GONE, backgroundColorRes = R.color.white,
                        secondaryTextVisibility = View.VISIBLE, chevronVisibility = View.VISIBLE, actionTextVisibility = View.GONE,
                        preconditioningVisibility = View.GONE)
            }
        }
    }

    /**
     * Every state-dependent property is written on each bind, so no visibility or colour carries
     * over from the item this holder showed before. The action text colour is reset to the same
     * colour in every state.
     */
    private fun setViewState(
            deletingProgressVisibility: Int, @ColorRes backgroundColorRes: Int, secondaryTextVisibility: Int, chevronVisibility: Int,
            actionTextVisibility: Int, preconditioningVisibility: Int) {
        binding.departureTimerActionText.setTextColor(resourceProvider.getColor(R.color.schedules_departure_timer_action_text_color))
        binding.departureTimerIsDeletingProgress.visibility = deletingProgressVisibility
        binding.contentAreaSecondaryBackground.setBackgroundColor(resourceProvider.getColor(backgroundColorRes))
        binding.secondaryText.visibility = secondaryTextVisibility
        binding.listItemChevronIcon.visibility = chevronVisibility
        binding.departureTimerActionText.visibility = actionTextVisibility
        binding.departureTimerPreconditioningText.visibility = preconditioningVisibility
    }

    private fun updateTimerIsOffView(departureTimerListItem: DepartureTimerListItem) {
        val timerIsOffView = binding.timerIsOffView
        // The past-date check uses the clock at bind time; this class changes the marker only when
        // bind runs again.
        timerIsOffView.visibility = if (departureTimerListItem.isSingleScheduleInThePast(DateTime.now())) View.VISIBLE else View.GONE
    }

    private fun updateIcon(departureTimerListItem: DepartureTimerListItem) {
        // BEV rows test the timer type for OFF. PHEV rows test isOff together with isUpdating, so
        // an updating PHEV timer keeps its type icon.
        if (departureTimerListItem.vehicleType == VehicleType.BEV) {
            if (departureTimerListItem.departureTimer.type == DepartureTimer.Type.OFF) {
                setIconResource(R.drawable.ic_dt_bev_off)
            } else {
                setIconResource(R.drawable.ic_dt_bev)
            }

        } else {
            // For PHEV, an updating timer shows the icon of its type.
            if (departureTimerListItem.departureTimer.isOff && !departureTimerListItem.isUpdating) {
                setIconResource(R.drawable.ic_dt_phev_off)
            } else {
                // The when covers every Type; its OFF case is reached when the test above fails,
                // for example for an updating timer of type OFF.
                when (departureTimerListItem.departureTimer.type) {
                    DepartureTimer.Type.PRECONDITION_ONLY -> setIconResource(R.drawable.ic_dt_phev_climate_icon)
                    DepartureTimer.Type.CHARGE_ONLY -> setIconResource(R.drawable.ic_dt_phev_charge_icon)
                    DepartureTimer.Type.BOTH_CHARGE_AND_PRECONDITION -> setIconResource(R.drawable.ic_dt_phev_charge_climate_icon)
                    DepartureTimer.Type.OFF -> setIconResource(R.drawable.ic_dt_phev_off)
                }
            }
        }
    }

    private fun setIconResource(@DrawableRes drawableRes: Int) {
        binding.listItemIcon.setImageDrawable(resourceProvider.getDrawable(drawableRes))
    }

    private fun updateScheduleText(departureTimerListItem: DepartureTimerListItem) {
        val departureTimer = departureTimerListItem.departureTimer
        val singleDay: SingleDaySchedule? = departureTimer.singleDay
        if (singleDay != null) {
            // Departure timer schedule is for a single day only.
            if (singleDay.day == null || singleDay.month == null || singleDay.year == null) {
                // Fails the bind instead of showing a date built from partial fields.
                throw IllegalArgumentException("day, month and year must not be null")
            }
            // Joda clamps the day when the year or month changes (Jan 31 set to month 2 becomes
            // Feb 28), so setting the day last still yields the target date. The time of day comes
            // from now, with seconds and millis zeroed.
            val scheduleDate = DateTime.now()
                    .withYear(singleDay.year)
                    .withMonthOfYear(singleDay.month)
                    .withDayOfMonth(singleDay.day)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0)
            binding.secondaryText.text = dateTimeFormatter.relativeFullDate(scheduleDate)
        } else {
            // Departure timer schedule is for one or more days per week.
            val scheduleDaysCodes = departureTimerListItem.departureTimer.codeOfDays
            // Everyday schedules show a single string; any other set of days is spelled out day by
            // day.
            binding.secondaryText.text = if (!DayOfSchedule.isEveryday(scheduleDaysCodes)) {
                val daysList = StringBuilder()
                for (dayOfSchedule in allDaysOfWeek) {
                    if (dayOfSchedule.hasDay(scheduleDaysCodes)) {
                        // Moves now to the given weekday within the current week; only the weekday
                        // name from the formatter is used.
                        daysList.append(dateTimeFormatter.dayOfWeek(DateTime.now().withDayOfWeek(dayOfSchedule.dayOfWeek)))
                        daysList.append(" ")
                    }
                }
                // Every appended name is followed by a space, and trim removes the last one; two
                // selected days "A" and "B" give "A B". A code with no day set gives an empty
                // string.
                daysList.toString().trim { it <= ' ' }
            } else {
                resourceProvider.getString(R.string.schedule_overlay_dt_repetition_everyday)
            }
        }

        when {
            // Tint priority is deleting or updating, then preconditioning, then OFF type. Enabling
            // and disabling items fall through to the OFF or default colour. MULTIPLY blends the
            // colour with the drawable's pixels.
            departureTimerListItem.isDeleting || departureTimerListItem.isUpdating ->
                binding.listItemIcon.setColorFilter(
                        resourceProvider.getColor(R.color.schedules_departure_timer_action_text_color), PorterDuff.Mode.MULTIPLY)
            departureTimerListItem.isPreconditioning -> binding.listItemIcon.setColorFilter(
                    resourceProvider.getColor(R.color.preconditioning_action_color), PorterDuff.Mode.MULTIPLY)
            departureTimerListItem.departureTimer.type == DepartureTimer.Type.OFF -> binding.listItemIcon.setColorFilter(
                    resourceProvider.getColor(R.color.schedules_departure_timer_off_icon_color), PorterDuff.Mode.MULTIPLY)
            else -> binding.listItemIcon.setColorFilter(
                    resourceProvider.getColor(R.color.schedules_departure_timer_action_text_color), PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * A negative left margin paired with an equal right margin slides the content left by the
     * offset without changing its width. The offset is zero while deleting or when the holder has
     * no adapter position.
     */
    override fun onSwipe(contentOffset: Int) {
        val params = binding.departureTimerContentArea.layoutParams as FrameLayout.LayoutParams
        val margin = when {
            deleting || adapterPosition == RecyclerView.NO_POSITION -> 0
            else -> contentOffset
        }
        // The margins are set only when the right margin, the value contentAreaOffset reports,
        // differs, so repeated calls with the same offset skip a layout pass.
        if (params.rightMargin != margin) {
            params.setMargins(-margin, 0, margin, 0)
            binding.departureTimerContentArea.layoutParams = params
        }
    }

    /**
     * Only the content area takes clicks, so the delete icon beneath it keeps its own listener;
     * null removes the listener.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        binding.departureTimerContentArea.setOnClickListener(listener)
    }

    /**
     * The animation is cancelled before snapping to zero, so no later frame reapplies an offset.
     */
    override fun clearView() {
        deleting = false
        cancelSwipeAnimation()
        onSwipe(0)
    }

    /**
     * A closed row is cleared at once. An open row gets a new animation started on the swipe area,
     * whose frames call onSwipe with a shrinking offset.
     */
    override fun clearViewWithAnimation() {
        val swipe = contentAreaOffset
        when (swipe) {
            0 -> clearView()
            else -> {
                val animation = createSwipeAnimation()
                swipeAnimation = animation
                binding.departureTimerSwipeArea.startAnimation(animation)
            }
        }
    }

    /**
     * Reads the right margin that onSwipe writes; zero means the row is closed.
     */
    override val contentAreaOffset: Int
        get() = (binding.departureTimerContentArea.layoutParams as FrameLayout.LayoutParams).rightMargin

    private fun cancelSwipeAnimation() {
        // The listener is dropped before clearAnimation() and cancel() because either reports the
        // end of a started animation, which would call clearView and come back here.
        swipeAnimation?.setAnimationListener(null)
        binding.departureTimerSwipeArea.clearAnimation()
        swipeAnimation?.cancel()
        swipeAnimation = null
    }

    /**
     * Emits nothing and never completes. In this class, deletion goes through the delete icon's
     * click listener.
     */
    override fun onDeleteButtonClicked(): Observable<Unit> = Observable.never()
}
