/*
 * Dagger component that depends on ApplicationComponent and injects the LocaleProvider field of a
 * JourneyDetailsViewHolder.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
@PerViewScope
public interface JourneyDetailsViewHolderComponent {
    void inject(JourneyDetailsViewHolder holder);
}
