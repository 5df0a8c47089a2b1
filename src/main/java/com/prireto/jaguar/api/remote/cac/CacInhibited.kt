/*
 * Either not inhibited, or inhibited with optional primary and secondary reason strings.
 */
package com.prireto.jaguar.api.remote.cac

sealed class CacInhibited {
    object NotInhibited : CacInhibited()
    data class Inhibited(
        val primaryReason: String? = null,
        val secondaryReason: String? = null
    ) : CacInhibited()
}
