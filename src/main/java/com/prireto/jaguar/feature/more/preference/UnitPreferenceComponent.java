/*
 * Dagger component with per-view scope that takes its bindings from ApplicationComponent and
 * injects UnitPreferenceActivity.
 */
package com.prireto.jaguar.feature.more.preference;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(
    dependencies = ApplicationComponent.class
)
interface UnitPreferenceComponent {

  void inject(UnitPreferenceActivity activity);
}
