/*
 * Four WAUA status values: UNKNOWN, ACTIVE, INACTIVE and UNAVAILABLE.
 */
package com.prireto.jaguar.api.waua

enum class WauaAnalyticsStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    UNAVAILABLE
}
