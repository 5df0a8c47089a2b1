/*
 * Dagger component in per-view scope. It builds on ApplicationComponent and injects
 * ForcedAppUpdateActivity.
 */
package com.prireto.jaguar.feature.update

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(
    dependencies = [ApplicationComponent::class]
)
interface ForcedAppComponent {
    fun inject(activity: ForcedAppUpdateActivity)
}
