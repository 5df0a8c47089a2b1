/*
 * Names the update kinds that isUpdateTypeAllowed checks; UNKNOWN is never permitted.
 */
package com.prireto.jaguar.api.inappupdate.data

import androidx.annotation.Keep

@Keep
enum class UpdateType {
    FLEXIBLE,
    IMMEDIATE,
    UNKNOWN
}
