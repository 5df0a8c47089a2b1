/*
 * A Dagger component, scoped per view, that injects FeatureGuideActivity from the application
 * component's bindings plus FeatureGuideModule.
 */
package com.prireto.jaguar.feature.onboarding.guides

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@Component(
    modules = [
        FeatureGuideModule::class
    ],
    dependencies = [
        ApplicationComponent::class
    ]
)
@PerViewScope
internal interface FeatureGuideComponent {
    fun inject(activity: FeatureGuideActivity)
}
