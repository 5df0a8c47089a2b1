/*
 * Declares the PerViewScope component that injects the re-auth dialog, with dependencies taken
 * from ApplicationComponent.
 */
package com.prireto.jaguar.feature.reauth;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
public interface CvpReauthDialogComponent {

    void inject(CvpReauthDialog dialog);
}
