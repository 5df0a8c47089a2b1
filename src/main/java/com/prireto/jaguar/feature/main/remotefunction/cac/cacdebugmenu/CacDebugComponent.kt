/*
 * Dagger component in per-view scope that takes its bindings from the application component and
 * fills the debug view's injected fields.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(
    dependencies = [
        ApplicationComponent::class
    ]
)
interface CacDebugComponent {

    fun inject(view: CacDebugView)
}
