/*
 * Supplies a departure timer action, which by contract is never null.
 */
package com.prireto.jaguar.feature.schedules.ui.model;

import androidx.annotation.NonNull;

public interface DepartureTimeProvider {

    @NonNull
    SetDepartureTimerAction provideDepartureTimerAction();

}
