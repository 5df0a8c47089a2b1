/*
 * Dagger component for the subscription detail screen, built per view from the application
 * component and the chosen package name, which injects the activity's presenters.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName

import dagger.BindsInstance
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface SubscriptionDetailComponent {
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the passed package name injectable anywhere in this component's
         * graph.
         */
        @BindsInstance
        fun subscriptionPackages(subscriptionPackageName: SubscriptionPackageName): SubscriptionDetailComponent.Builder

        fun applicationComponent(applicationComponent: ApplicationComponent): Builder

        fun build(): SubscriptionDetailComponent
    }


    fun inject(subscriptionDetailActivity: SubscriptionDetailActivity)
}
