package com.prireto.cloudfeedback.data.repository

/**
 * Generates a storage key from this prefix and the given descriptor.
 *
 * @receiver a string that will be used as prefix
 * @param descriptor a descriptor whose hash code is appended to the prefix
 */
fun String.extend(descriptor: String): String {
    // Descriptors with equal hash codes produce the same key.
    return "$this:${descriptor.hashCode()}"
}
