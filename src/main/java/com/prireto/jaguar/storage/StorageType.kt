/*
 * Names three storage areas, each carrying its own alias string.
 */
package com.prireto.jaguar.storage

enum class StorageType(override val alias: String) : AliasProvider {
    SECURE(".secure_preferences"),
    JOURNEYS(".journey_preferences"),
    PREFERENCES(".shared_preferences");
}
