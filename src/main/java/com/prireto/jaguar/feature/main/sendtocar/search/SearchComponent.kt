/*
 * A Dagger component in the per-view scope that takes its bindings from ApplicationComponent and
 * injects them into SearchFragment.
 */
package com.prireto.jaguar.feature.main.sendtocar.search

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@Component(dependencies = [ApplicationComponent::class])
@PerViewScope
interface SearchComponent {
    fun inject(fragment: SearchFragment)
}
