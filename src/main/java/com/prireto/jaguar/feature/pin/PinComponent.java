/*
 * Per-view Dagger component built on ApplicationComponent that injects four PIN-related view
 * classes; scoped objects such as Pin are shared within one built component.
 */
package com.prireto.jaguar.feature.pin;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
interface PinComponent {

    void inject(BiometricsHelperView activity);

    void inject(FingerprintDialog fingerprintDialog);

    void inject(PinEntryActivity activity);

    void inject(PinView pinView);
}
