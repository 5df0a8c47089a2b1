/*
 * Declares a view-scoped injector that draws on ApplicationComponent and can fill three targets:
 * the journeys view, the journeys filter view and the filter activity.
 */
package com.prireto.jaguar.feature.main.journeys;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterActivity;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface JourneysComponent {
    void inject(JourneysView journeysView);

    void inject(JourneysFilterView journeysFilterView);

    void inject(JourneysFilterActivity journeysFilterActivity);
}
