/*
 * Builds a GuardianMode by running the given block on a new Builder.
 */
@file:JvmName("GuardianModeKt")

package com.prireto.feature.guardianmode

fun guardianMode(block: GuardianMode.Builder.() -> Unit): GuardianMode {
    return GuardianMode.Builder().apply(block).build()
}
