/*
 * Declares the per-view-scoped injector for ProfileActivity, which takes its bindings from
 * ApplicationComponent.
 */
package com.prireto.jaguar.feature.more.account.profile;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
interface ProfileComponent {

    void inject(ProfileActivity activity);
}
