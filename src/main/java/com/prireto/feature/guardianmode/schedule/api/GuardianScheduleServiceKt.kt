/*
 * Names shared by ScheduleApi. The HEADER_ constants are complete "Name: value" lines for
 * Retrofit's @Headers. The other constants are bare names used by @Query, @Header and @Path.
 */
@file:JvmName("GuardianScheduleServiceKt")

package com.prireto.feature.guardianmode.schedule.api

const val SCHEDULES_END_POINT = "schedules"
const val ID_QUERY = "correlationId"
const val TARGET_TYPE_QUERY = "type"
const val DEVICE_TARGET_ID_HEADER = "Target-Id"
const val DEVICE_TARGET_TYPE_HEADER = "Target-Type"
const val SCHEDULE_ID_PATH = "id"
const val AUTH_HEADER = "Authorization"
const val HEADER_ACCEPT_ENCODING = "Accept-Encoding: gzip,deflate"
const val HEADER_ACCEPT = "Accept: application/json"
const val HEADER_CONTENT_TYPE = "Content-Type: application/json"
