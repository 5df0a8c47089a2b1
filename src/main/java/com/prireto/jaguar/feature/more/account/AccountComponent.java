/*
 * Declares a per-view-scoped Dagger component that takes its bindings from ApplicationComponent
 * and injects AccountActivity.
 */
package com.prireto.jaguar.feature.more.account;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = {ApplicationComponent.class})
interface AccountComponent {

  void inject(AccountActivity accountActivity);
}
