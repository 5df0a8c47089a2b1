/*
 * Feeds the schedules list: RecyclerView reads the count, inflates a schedule row per holder, then
 * calls each holder's onBind, with no data behind rows.
 */
package com.prireto.feature.guardianmode.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.prireto.feature.guardianmode.R

internal class GuardianModeSchedulesAdapter : RecyclerView.Adapter<GuardianModeScheduleItem>() {

    override fun onBindViewHolder(holder: GuardianModeScheduleItem, position: Int) {
        holder.onBind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardianModeScheduleItem {
        return GuardianModeScheduleItem(parent.inflateItem(R.layout.item_guardian_schedule))
    }

    override fun getItemCount(): Int {
        // A fixed count of one means the list always shows exactly one row.
        return 1
    }
}

/**
 * Defaults to not attaching because RecyclerView adds rows itself; passing the parent still
 * supplies layout params.
 */
private fun ViewGroup.inflateItem(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
