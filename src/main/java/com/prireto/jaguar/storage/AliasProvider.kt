/*
 * Requires implementers to expose one read-only string alias, as StorageType constants do.
 */
package com.prireto.jaguar.storage

interface AliasProvider {

    val alias: String
}
