/*
 * Dagger component in per-view scope that takes its bindings from ApplicationComponent and injects
 * OnboardingDebugView.
 */
package com.prireto.jaguar.feature.onboarding.debug

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
internal interface OnboardingDebugComponent {

    fun inject(view: OnboardingDebugView)
}
