package com.prireto.jaguar.feature.main.parkedlocation;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.permission.PermissionModule;

import dagger.Component;

/**
 * Per-view component. ParkedLocationActivity builds it in initDependencies from its application
 * component and a PermissionModule for itself.
 */
@Component(dependencies = ApplicationComponent.class, modules = {PermissionModule.class})
@PerViewScope
public interface ParkedLocationComponent {
    void inject(ParkedLocationActivity activity);
}
