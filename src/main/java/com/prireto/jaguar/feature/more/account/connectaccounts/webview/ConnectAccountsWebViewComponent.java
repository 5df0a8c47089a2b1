/*
 * Per-view-scoped Dagger component that injects the web view activity. It takes shared bindings
 * from the application component and receives the provider id through its builder.
 */
package com.prireto.jaguar.feature.more.account.connectaccounts.webview;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.base.PerViewScope;

import dagger.BindsInstance;
import dagger.Component;

@PerViewScope
@Component(dependencies = ApplicationComponent.class)
interface ConnectAccountsWebViewComponent {

    void inject(ConnectAccountsWebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the id as an unqualified String, so any String injected in this component resolves
         * to the provider id.
         */
        @BindsInstance
        Builder providerId(String providerId);

        Builder applicationComponent(ApplicationComponent component);

        ConnectAccountsWebViewComponent build();
    }
}
