/*
 * Dagger component that depends on ApplicationComponent and supplies the JlrDateTimeFormatter
 * field of a JourneyHeaderView.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
@PerViewScope
public interface JourneyHeaderViewComponent {
    void inject(JourneyHeaderView view);
}
