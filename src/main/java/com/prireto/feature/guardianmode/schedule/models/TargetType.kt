/*
 * Target kinds, each carrying its wire string; CAR's string matches its name.
 */
package com.prireto.feature.guardianmode.schedule.models

enum class TargetType(val type: String) {
    CAR("CAR")
}
