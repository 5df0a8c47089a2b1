/*
 * Dagger component that injects GoogleMapFragment from application-level bindings plus a
 * PermissionModule, under PerViewScope.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.permission.PermissionModule;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {PermissionModule.class})
@PerViewScope
public interface ParkedLocationGoogleMapComponent {
    void inject(GoogleMapFragment target);
}
