/*
 * Status string that AlarmMapper matches case-insensitively to decide an alarm is active.
 */
@file:JvmName("AlarmMapperKt")

package com.prireto.feature.guardianmode.alarm.models

const val ACTIVE_STATUS = "ACTIVE"
