/*
 * Schedule row holder whose onBind is empty, leaving the inflated layout unchanged.
 */
package com.prireto.feature.guardianmode.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GuardianModeScheduleItem(view: View) : RecyclerView.ViewHolder(view) {

    fun onBind() {
    }
}
