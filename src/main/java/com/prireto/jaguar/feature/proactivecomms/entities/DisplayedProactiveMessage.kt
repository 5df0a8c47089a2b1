/*
 * Holds what a proactive message shows and whether it is visible or dismissable; the defaults give
 * a hidden, non-dismissable message with empty text.
 */
package com.prireto.jaguar.feature.proactivecomms.entities

import androidx.annotation.DrawableRes

import com.prireto.jaguar.R

data class DisplayedProactiveMessage(
        val title: String = "",
        val message: String = "",
        val screen: String = "",
        @DrawableRes val icon: Int = R.drawable.ic_warning_triangle,
        @DrawableRes val background: Int = R.drawable.proactive_communication_incident_background,
        val isVisible: Boolean = false,
        val isDismissable: Boolean = false
)
