/*
 * Dagger component in per-view scope that draws its bindings from ApplicationComponent and injects
 * ConnectAccountsActivity.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
interface ConnectAccountsComponent {

    void inject(ConnectAccountsActivity connectAccountsActivity);

}
