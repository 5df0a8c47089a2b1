/*
 * Dagger component that injects NewFeatureOnboardingActivity using ApplicationComponent bindings
 * and a module built with the feature IDs.
 */
package com.prireto.jaguar.feature.onboarding.newfeatures

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope

import dagger.Component

@PerViewScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [NewFeatureOnboardingModule::class]
)
interface NewFeatureOnboardingComponent {
    fun inject(activity: NewFeatureOnboardingActivity)
}
