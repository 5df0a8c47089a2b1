/*
 * Defines how charging logic pushes charge states into the button and receives back the user's
 * interactions with it.
 */
package com.prireto.jaguar.feature.main.remotefunction.charge;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import io.reactivex.Observable;

public interface ChargeButtonViewModel {
    void showCharging();

    void showIdle();

    void startChargingFailed(@StringRes int message);

    void startChargingRequesting();

    void startChargingSuccess();

    void stopChargingFailed(@StringRes int message);

    void stopChargingRequesting();

    void stopChargingSuccess();

    @NonNull
    Observable<ChargeButtonInteraction> onChargeInteraction();
}
