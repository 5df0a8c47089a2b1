/*
 * Request parameter names, header names and media types for the guardian-mode service calls. The
 * ACCEPT_ constants, CONTENT_JSON and ENCODING_GZIP hold whole "Name: value" header lines, which
 * is the form Retrofit's @Headers annotation takes. The CONTENT_TYPE_ and FORMAT_JSON values are
 * bare media types. The remaining constants name single headers, path segments or query keys, or
 * hold a service name.
 */
@file:JvmName("ServiceConstantsKt")

package com.prireto.feature.guardianmode.utils

const val TYPE = "type"
const val VIN = "vin"
const val TARGET_TYPE = "Target-Type"
const val TARGET_ID = "Target-Id"
const val SERVICE_TOKEN = "X-servicetoken"
const val AUTHORISATION = "Authorization"
const val CORRELATION_ID = "correlationId"
const val PATH_ID = "id"
const val DEVICE_ID = "X-Device-Id"
const val PROGRAM_TYPE = "x-telematicsprogramtype"
const val ACCEPT_JSON = "Accept: application/json"
/**
 * Each ACCEPT_ media type equals one of the CONTENT_TYPE_ values below, so edit both together to
 * keep the pair matching. The schedule type has no ACCEPT_ line.
 */
const val ACCEPT_ALARM_STATUS = "Accept: application/wirelesscar.GuardianStatus-v1+json"
const val ACCEPT_ALARM_LIST = "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json"
const val ACCEPT_ALERT_STATUS = "Accept: application/wirelesscar.GuardianAlertStatus-v1+json"
const val ACCEPT_SYSTEM_SETTINGS = "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianSystemSettings-v1+json"
const val ACCEPT_USER_SETTINGS = "Accept: application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json"
const val ACCEPT_ALERT = "Accept: application/wirelesscar.GuardianAlert-v1+json"
const val CONTENT_JSON = "Content-Type: application/json"
const val ENCODING_GZIP = "Accept-Encoding: gzip,deflate"
const val FORMAT_JSON = "application/json"
const val GUARDIAN_MODE_SERVICE_NAME = "GM"

/**
 * The _V1 names pair with the alarm and alert ACCEPT_ lines above. The settings and schedule types
 * carry no suffix.
 */
const val CONTENT_TYPE_ALARM_STATUS_V1 = "application/wirelesscar.GuardianStatus-v1+json"
const val CONTENT_TYPE_ALARM_LIST_V1 = "application/vnd.wirelesscar.ngtp.if9.GuardianStatus-v1+json"
const val CONTENT_TYPE_ALERT_STATUS_V1 = "application/wirelesscar.GuardianAlertStatus-v1+json"
const val CONTENT_TYPE_ALERT_V1 = "application/wirelesscar.GuardianAlert-v1+json"

const val CONTENT_TYPE_SYSTEM_SETTINGS = "application/vnd.wirelesscar.ngtp.if9.GuardianSystemSettings-v1+json"
const val CONTENT_TYPE_USER_SETTINGS = "application/vnd.wirelesscar.ngtp.if9.GuardianUserSettings-v1+json"
const val CONTENT_TYPE_SCHEDULE = "application/wirelesscar.GuardianModeScheduleList-v1+json"
