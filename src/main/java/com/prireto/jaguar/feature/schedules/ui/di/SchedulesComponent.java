/*
 * Declares the per-view object graph for the schedules screens, which takes all its inputs from
 * ApplicationComponent. Each inject overload fills one view type's fields, and PerViewScope ties
 * scoped objects to one component instance.
 */
package com.prireto.jaguar.feature.schedules.ui.di;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.schedules.ui.EcoChargeTimeView;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesView;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface SchedulesComponent {
    void inject(SchedulesView schedulesView);

    void inject(EcoTimerView ecoTimerView);

    void inject(EcoChargeTimeView ecoChargeTimeView);

    void inject(SchedulesContentView schedulesContentView);
}
