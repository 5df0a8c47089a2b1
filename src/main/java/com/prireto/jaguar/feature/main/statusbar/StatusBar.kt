/*
 * Holds the vehicle flags and time string that decide the status bar mode.
 */
package com.prireto.jaguar.feature.main.statusbar

data class StatusBar(val isAlert: Boolean, val isStolen: Boolean, val isAsleep: Boolean, val time: String)
