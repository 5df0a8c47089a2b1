/*
 * Wraps one selection flag; inline, so it is usually stored unboxed.
 */
package com.prireto.jaguar.feature.schedules.ui.model

import kotlin.jvm.JvmInline

@JvmInline
value class TimedClimate(val isSelected: Boolean)
