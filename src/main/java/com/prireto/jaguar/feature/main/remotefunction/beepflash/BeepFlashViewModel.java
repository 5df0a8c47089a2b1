/*
 * Button-side contract for beep and flash: it accepts the four display states, with a string
 * resource for errors, and exposes the stream of button interactions that the presenter consumes.
 */
package com.prireto.jaguar.feature.main.remotefunction.beepflash;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction;

import io.reactivex.Observable;

public interface BeepFlashViewModel {
    void showIdle();
    void showProgress();
    void showSuccess();
    void showError(@StringRes int reason);

    @NonNull
    Observable<RemoteButtonInteraction> onBeepFlashInteraction();
}
