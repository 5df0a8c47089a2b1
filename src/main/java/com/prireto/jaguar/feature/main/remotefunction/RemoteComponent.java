/*
 * Dagger component that injects fields into the remote-function views, buttons and info view
 * listed here, using the bindings exposed by ApplicationComponent. Dagger chooses the inject
 * overload from the argument's static type, so each class needs its own method, and a new view
 * needs a new overload.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashView;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButton;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeView;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabView;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateView;
import com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateView;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButton;
import com.prireto.jaguar.feature.main.remotefunction.climate.evClimate.EVClimateView;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButton;
import com.prireto.jaguar.feature.main.remotefunction.lock.RemoteLockView;
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatL462View;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;

import dagger.Component;

/**
 * Bindings with PerViewScope are shared within one instance of this component only. Through
 * dependencies, only what ApplicationComponent's provision methods expose is available here.
 */
@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface RemoteComponent {

    void inject(final RemoteView remoteView);

    void inject(final BeepFlashButton beepFlashButton);

    void inject(BeepFlashView beepFlashView);

    void inject(final ChargeButton chargeButton);

    void inject(final ChargeView chargeView);

    void inject(final ClimateTabView climateTabView);

    void inject(final ClimateView climateView);

    void inject(final PhevClimateView climateView);

    void inject(final ClimateButton climateButton);

    void inject(final EVClimateView evClimateView);

    void inject(final LockUnlockButton lockUnlockButton);

    void inject(final RemoteLockView remoteLockView);

    void inject(final SeatL462View seatL462View);

    void inject(final ProactiveCommunicationInfoView proactiveCommunicationInfoView);
}
