/*
 * Three singleton actions; a sealed class lets a when over them be exhaustive.
 */
package com.prireto.jaguar.feature.schedules.ui.model

sealed class SetDepartureTimerButtonAction {
    object Disable : SetDepartureTimerButtonAction()
    object Apply : SetDepartureTimerButtonAction()
    object Delete : SetDepartureTimerButtonAction()
}
