package com.prireto.feature.guardianmode.utils

@Target(AnnotationTarget.FUNCTION,   // Can be applied to functions
        AnnotationTarget.VALUE_PARAMETER
)
/**
 * Discarded at compile time, so it is not visible through reflection.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PinRequired(val serviceName: String)
