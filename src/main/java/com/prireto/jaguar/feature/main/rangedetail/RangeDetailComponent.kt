/*
 * Dagger component in the per-view scope that takes its bindings from ApplicationComponent and
 * injects RangeDetailActivity.
 */
package com.prireto.jaguar.feature.main.rangedetail

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface RangeDetailComponent {

    fun inject(activity: RangeDetailActivity)

}
