/*
 * Models whether a component is inhibited, optionally with a reason.
 */
package com.prireto.jaguar.api.remote.cac

sealed class CacInhibitedComponent {
    object NotInhibited : CacInhibitedComponent()
    data class Inhibited(val reason: String? = null) : CacInhibitedComponent()
}
