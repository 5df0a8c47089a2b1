/*
 * Declares the injector for the vehicle position and weather view, scoped per view and fed by the
 * application component.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@SuppressWarnings("WeakerAccess")
@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface VehiclePositionAndWeatherComponent {
    void inject(VehiclePositionAndWeatherView view);
}
