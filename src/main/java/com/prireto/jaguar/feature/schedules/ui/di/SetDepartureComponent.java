/*
 * Per-view graph for SetDepartureView; building it requires both ApplicationComponent and a
 * SetDepartureModule instance, because the module holds a constructor argument.
 */
package com.prireto.jaguar.feature.schedules.ui.di;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.feature.schedules.ui.SetDepartureView;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class, modules = {SetDepartureModule.class})
public interface SetDepartureComponent {

    void inject(SetDepartureView setDepartureView);
}
