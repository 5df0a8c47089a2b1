/*
 * Dagger component, per view scope, that fills the activity's injected presenter from
 * ApplicationComponent bindings.
 */
package com.prireto.jaguar.feature.onboarding.howtoguides

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface HowToGuidesComponent {
    fun inject(activity: HowToGuidesActivity)
}
