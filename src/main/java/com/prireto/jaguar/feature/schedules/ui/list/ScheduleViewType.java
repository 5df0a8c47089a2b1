/*
 * Gives each kind of schedules list row a view-type value equal to its layout resource id, so one
 * number both selects the layout to inflate and tells the row kinds apart. Source retention means
 * the annotation only marks int values for compile-time checks.
 */
package com.prireto.jaguar.feature.schedules.ui.list;

import com.prireto.jaguar.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines a list of View Types for scheduling adapters.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScheduleViewType {
    /**
     * SchedulesDiffUtilCallback switches on these same layout ids, so a new row kind must be added
     * there too.
     */
    int TYPE_CHARGE_PERIOD_ITEM = R.layout.charge_period_list_item;
    int TYPE_CHARGE_PERIOD_EMPTY = R.layout.charge_period_empty_list_item;
    int TYPE_CHARGE_PERIOD_HEADER = R.layout.charge_period_section_header;
    int TYPE_DEPARTURE_TIMERS_ITEM = R.layout.departure_timer_list_item;
    int TYPE_DEPARTURE_TIMERS_EMPTY = R.layout.departure_timer_empty_list_item;
    int TYPE_DEPARTURE_TIMERS_LIMIT = R.layout.departure_timer_limit_reached_list_item;
    int TYPE_DEPARTURE_TIMERS_ADD = R.layout.departure_timer_add_list_item;
    int TYPE_DEPARTURE_TIMERS_HEADER = R.layout.departure_timers_section_header;
}
