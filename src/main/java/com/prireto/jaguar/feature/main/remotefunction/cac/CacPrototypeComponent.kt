/*
 * Dagger component that injects CacPrototypeActivity, drawing its bindings from
 * ApplicationComponent in the per-view scope.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface CacPrototypeComponent {
  fun inject(activity: CacPrototypeActivity)
}
