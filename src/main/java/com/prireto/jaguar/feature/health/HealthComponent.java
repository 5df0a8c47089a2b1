/*
 * Dagger component for one health view scope; it draws its bindings from ApplicationComponent and
 * injects HealthActivity.
 */
package com.prireto.jaguar.feature.health;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface HealthComponent {

  void inject(HealthActivity healthActivity);

}
