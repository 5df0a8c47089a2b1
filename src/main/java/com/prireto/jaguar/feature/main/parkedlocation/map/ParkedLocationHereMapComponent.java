/*
 * Dagger component that injects HereMapFragment. HereMapFragment.onCreate builds it with the
 * application component and a PermissionModule around the host activity.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.permission.PermissionModule;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {PermissionModule.class})
@PerViewScope
public interface ParkedLocationHereMapComponent {
    void inject(HereMapFragment target);
}
