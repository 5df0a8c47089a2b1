/*
 * Declares a per-view-scoped component, built on ApplicationComponent, whose inject supplies a
 * GuardianAlertView's presenter.
 */
package com.prireto.jaguar.feature.main.guardianalert;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface GuardianAlertComponent {
  void inject(GuardianAlertView view);
}
