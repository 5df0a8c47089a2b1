/*
 * Dagger component scoped per view that takes bindings from ApplicationComponent plus the
 * journeys-details and permission modules, and injects them into HereMapFragment.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.details.maps.HereMapFragment;
import com.prireto.jaguar.permission.PermissionModule;

import dagger.Component;

@PerViewScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {JourneysDetailsModule.class, PermissionModule.class}
)
public interface HereMapComponent {


  void inject(HereMapFragment destinationFragment);

}
