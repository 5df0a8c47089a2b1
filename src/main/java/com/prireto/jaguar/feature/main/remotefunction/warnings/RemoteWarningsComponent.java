/*
 * Declares the per-view injector for the remote warnings screen; it takes its bindings from the
 * application component and fills the view's injected members.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(
    dependencies = {ApplicationComponent.class}
)
public interface RemoteWarningsComponent {
    void inject(RemoteWarningsView remoteWarningsView);
}
