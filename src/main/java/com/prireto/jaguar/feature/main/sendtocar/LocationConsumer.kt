/*
 * Callback contract for objects told when location permission availability changes.
 */
package com.prireto.jaguar.feature.main.sendtocar

interface LocationConsumer {
    fun locationPermissionChanged(available: Boolean)
}
