/*
 * Dagger component, scoped per view, that injects a LandingActivity using bindings exposed by
 * ApplicationComponent.
 */
package com.prireto.jaguar.feature.landing;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(
        dependencies = {ApplicationComponent.class}
)
interface LandingComponent {
    void inject(LandingActivity landingActivity);
}
