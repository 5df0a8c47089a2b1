/*
 * Declares the injector that fills a GoogleMapFragment's dependencies from ApplicationComponent
 * and JourneysDetailsModule.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.JourneysDetailsModule;
import com.prireto.jaguar.feature.main.journeys.details.maps.GoogleMapFragment;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class, modules = JourneysDetailsModule.class)
public interface GoogleMapComponent
{
    /**
     * Sets the fragment's presenter, built fresh per call.
     */
    void inject(GoogleMapFragment googleMapFragment);
}
