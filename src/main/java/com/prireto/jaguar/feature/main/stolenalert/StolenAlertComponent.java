/*
 * Per-view scoped component, fed by ApplicationComponent, that fills a StolenAlertView's injected
 * fields through inject.
 */
package com.prireto.jaguar.feature.main.stolenalert;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface StolenAlertComponent {

    void inject(StolenAlertView stolenAlertView);

}
