/*
 * Dagger component for the sign-in feature, drawing bindings from ApplicationComponent and
 * injecting two activities and one view.
 */
package com.prireto.jaguar.feature.signin;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class)
@PerViewScope
interface SignInComponent {

    void inject(SignInActivity activity);

    void inject(CoreDataActivity activity);

    void inject(SecurityEnhancementView view);

}
