/*
 * Flat alert record with timestamps as server strings; the defaults describe an inactive alert.
 */
package com.prireto.feature.guardianmode.alert.models

data class AlertStatusDto(val active: Boolean = false, val created: String? = null, val violation: String? = null)
