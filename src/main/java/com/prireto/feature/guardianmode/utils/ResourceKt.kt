/*
 * Returns the default when an Error carries null errorData.
 */
@file:JvmName("ResourceKt")

package com.prireto.feature.guardianmode.utils

fun <P> Resource.Error<P>.errorOrDefault(default: P) = error ?: default
