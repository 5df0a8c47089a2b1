/*
 * Per-view-scoped Dagger component, built on the application component, that injects both the
 * change-PIN view and the activity.
 */
package com.prireto.jaguar.feature.pin.changepin;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface ChangePinComponent {

    void inject(ChangePinView changePinView);

    void inject(ChangePinActivity changePinActivity);
}
