/*
 * States shared by mode status and alert parsing; UNKNOWN covers missing values.
 */
package com.prireto.jaguar.api.guardianmode

enum class Status {
    ACTIVE,
    INACTIVE,
    PROGRESS,
    UNKNOWN
}
