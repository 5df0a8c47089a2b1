/*
 * Dagger component for the export screen, scoped PerViewScope, taking shared objects from
 * ApplicationComponent.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface JourneysExportComponent {
    void inject(JourneysExportActivity activity);
}
