/*
 * Base for range formatters; subclasses build the display string.
 */
package com.prireto.jaguar.api.units

abstract class RangeFormatter {

    abstract fun formatRange(): String

    protected fun isNonNegative(integer: Int?) = integer != null && integer >= 0

}
