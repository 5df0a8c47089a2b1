/*
 * Possible WAUA states, with UNKNOWN for unrecognised input.
 */
package com.prireto.jaguar.api.waua

enum class WauaStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE,
    UPDATING
}
