/*
 * Dagger component for the licences screen: it takes its bindings from ApplicationComponent and
 * injects LicencesActivity within the per-view scope.
 */
package com.prireto.jaguar.feature.more.licences;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(
    dependencies = {ApplicationComponent.class}
)
public interface LicencesComponent {
    void inject(LicencesActivity licencesActivity);
}
