/*
 * Pairs a bottom bar item with a StolenAlertedHolder, compared by value as a data class.
 */
package com.prireto.jaguar.feature.main

import com.prireto.jaguar.feature.main.bottombar.BottomBarView
import com.prireto.jaguar.feature.main.versionnumber.StolenAlertedHolder

data class NavigationHolder(
    val navigationItem: BottomBarView.BottomBarItem,
    val alert: StolenAlertedHolder
)
