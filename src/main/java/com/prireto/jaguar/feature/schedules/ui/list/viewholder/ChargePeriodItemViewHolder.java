/*
 * Shows one charge period row in the schedules list: a lowercased time window from start to end, a
 * duration text, and an updating state. bind casts the item, formats both times through the
 * injected formatter and gets the duration from formatTimeSpan. formatTimeSpan works out whole
 * hours and minutes and passes them to formatDuration for the localized wording. All strings and
 * colours come from the resource provider given to the constructor.
 */
package com.prireto.jaguar.feature.schedules.ui.list.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.ChargePeriodListItemBinding;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.ui.list.listitem.ChargePeriodListItem;
import com.prireto.jaguar.feature.schedules.ui.list.listitem.SchedulesListItem;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;
import com.prireto.jaguar.utils.TimeUtils;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public class ChargePeriodItemViewHolder extends SchedulesViewHolder<SchedulesListItem> {

    /**
     * Created once from itemView in the constructor and reused on every rebind as the holder is
     * recycled.
     */
    private ChargePeriodListItemBinding binding;

    @NonNull
    private ResourceProvider resourceProvider;

    @NonNull
    private JlrDateTimeFormatter dateTimeFormatter;

    public ChargePeriodItemViewHolder(@NonNull View itemView,
                                      @NonNull ResourceProvider resourceProvider,
                                      @NonNull JlrDateTimeFormatter dateTimeFormatter) {
        super(itemView);
        this.binding = ChargePeriodListItemBinding.bind(itemView);
        this.resourceProvider = resourceProvider;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    /**
     * Counts the span from start to end and wraps past midnight when end is earlier in the day.
     * Example, 22:30 to 06:15: end moves to tomorrow and hoursBetween gives 7, because 7h45m
     * rounds down. The minutes from 22:30 to 06:15 minus 7 hours (23:15) give 45, so the call is
     * formatDuration(7, 45).
     */
    private String formatTimeSpan(HourMinute start, HourMinute end) {
        DateTime startDateTime = TimeUtils.todayFromHourAndMinute(start.getHour(), start.getMinute());
        DateTime endDateTime = TimeUtils.todayFromHourAndMinute(end.getHour(), end.getMinute());

        // Equal start and end match neither condition, so the span is zero and formatDuration(0,
        // 0) shows the minutes wording with 0.
        if (start.getHour() > end.getHour() || start.getHour() == end.getHour() && start.getMinute() > end.getMinute()) {
            // Start time is after end time, so add 1 day to end date/time
            endDateTime = endDateTime.plusDays(1);
        }

        int hours = Hours.hoursBetween(startDateTime, endDateTime).getHours();
        // Taking off the whole hours first keeps mins within 0 to 59.
        int mins = Minutes.minutesBetween(startDateTime, endDateTime.minusHours(hours)).getMinutes();
        return formatDuration(hours, mins);
    }

    @NonNull
    private String formatDuration(int hours, int mins) {
        String result;
        if (hours == 0) {
            result = mins + " " + resourceProvider.getString(R.string.schedule_overlay_charge_period_mins);
        } else if (mins == 0) {
            result = hours + " " + resourceProvider.getString(R.string.schedule_overlay_charge_period_hour);
        } else {
            result = hours + " " + resourceProvider.getString(R.string.schedule_overlay_charge_period_hour) + " " + mins + " " +
                    resourceProvider.getString(R.string.schedule_overlay_charge_period_mins);
        }

        return resourceProvider.getString(R.string.schedule_overlay_charge_period_duration, result);
    }

    @Override
    public void bind(SchedulesListItem item) {
        // Throws ClassCastException if an item of another type is bound to this holder.
        ChargePeriodListItem chargePeriodListItem = ((ChargePeriodListItem) item);
        HourMinute startTime = chargePeriodListItem.getStartTime();
        HourMinute endTime = chargePeriodListItem.getEndTime();
        Boolean is24HoursTimeFormat = chargePeriodListItem.is24HourTimeFormat();

        // toLowerCase runs on the whole filled template, times included, and uses the default
        // locale.
        String timeWindowString = resourceProvider.getString(R.string.schedule_overlay_charge_period_time,
                dateTimeFormatter.formatTime(startTime.getHour(), startTime.getMinute(), is24HoursTimeFormat),
                dateTimeFormatter.formatTime(endTime.getHour(), endTime.getMinute(), is24HoursTimeFormat)).toLowerCase();

        binding.primaryText.setText(timeWindowString);
        binding.secondaryText.setText(formatTimeSpan(startTime, endTime));

        // Each branch sets every view it toggles and the enabled flag, because a recycled holder
        // may still show the other state from its previous item.
        if (chargePeriodListItem.isUpdating()) {
            binding.ecoChargeDeletingProgress.setVisibility(View.VISIBLE);
            binding.listItemChevronIcon.setVisibility(View.GONE);
            binding.chargePeriodItemBackground.setBackgroundColor(resourceProvider.getColor(R.color.schedules_departure_timer_deleting_bg_color));
            binding.secondaryTextUpdating.setVisibility(View.VISIBLE);
            binding.secondaryText.setVisibility(View.GONE);
            itemView.setEnabled(false);
        } else {
            binding.ecoChargeDeletingProgress.setVisibility(View.GONE);
            binding.listItemChevronIcon.setVisibility(View.VISIBLE);
            binding.chargePeriodItemBackground.setBackgroundColor(resourceProvider.getColor(R.color.white));
            binding.secondaryTextUpdating.setVisibility(View.GONE);
            binding.secondaryText.setVisibility(View.VISIBLE);
            itemView.setEnabled(true);
        }
    }


}
