/*
 * Declares the view-scoped injector for JourneyDetailsActivity, which combines
 * ApplicationComponent objects with bindings from the journey-details and permission modules.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsActivity;
import com.prireto.jaguar.permission.PermissionModule;

import dagger.Component;

@PerViewScope
@Component(
        dependencies = {
                ApplicationComponent.class
        },
        modules = {
                JourneysDetailsModule.class,
                PermissionModule.class
        })
public interface JourneysDetailsComponent {
    // The only injection target. A builder must receive both an ApplicationComponent and a
    // PermissionModule before build().
    void inject(JourneyDetailsActivity view);
}
