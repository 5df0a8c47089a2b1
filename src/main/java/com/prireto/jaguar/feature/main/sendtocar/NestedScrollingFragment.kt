package com.prireto.jaguar.feature.main.sendtocar

/**
 * Implemented by fragments whose nested scrolling can be switched off and on.
 */
interface NestedScrollingFragment {
    /**
     * Reversed by enableNestedScrolling; the two toggle the same nested scrolling state.
     */
    fun disableNestedScrolling()
    fun enableNestedScrolling()
}
