/*
 * Wraps a possibly null value in a non-null holder that compares by value.
 */
package com.prireto.jaguar.utils

data class Optional<T>(val value: T?)
