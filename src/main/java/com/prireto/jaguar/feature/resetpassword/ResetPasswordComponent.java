/*
 * Per-view-scoped Dagger component that takes application bindings from ApplicationComponent and
 * injects ResetPasswordActivity's fields.
 */
package com.prireto.jaguar.feature.resetpassword;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = {ApplicationComponent.class})
interface ResetPasswordComponent {

    void inject(ResetPasswordActivity activity);
}
