/*
 * Dagger component, in the per-view scope and depending on ApplicationComponent, that fills the
 * fields of a DebugMenuView.
 */
package com.prireto.jaguar.feature.debug;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(
        dependencies = ApplicationComponent.class
)
interface DebugMenuComponent {
    void inject(DebugMenuView debugMenuView);
}
