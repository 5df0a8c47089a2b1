/*
 * Declares a per-view-scoped injection component that depends on ApplicationComponent and can
 * inject into an AppAnalytics instance.
 */
package com.prireto.jaguar.analytics;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = {ApplicationComponent.class})
public interface AnalyticsComponent {
    void inject(AppAnalytics appAnalytics);
}
