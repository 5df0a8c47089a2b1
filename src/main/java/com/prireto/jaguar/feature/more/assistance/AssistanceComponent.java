/*
 * Per-view Dagger component that draws its bindings from ApplicationComponent and injects
 * AssistanceActivity.
 */
package com.prireto.jaguar.feature.more.assistance;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
interface AssistanceComponent {
    void inject(AssistanceActivity activity);
}
