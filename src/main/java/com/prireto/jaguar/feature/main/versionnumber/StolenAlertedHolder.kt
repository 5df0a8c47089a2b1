package com.prireto.jaguar.feature.main.versionnumber

/**
 * Holds two values, whether the vehicle is stolen and whether or not guardian has been alerted.
 */
data class StolenAlertedHolder(val stolen :Boolean, val guardianAlerted :Boolean)
