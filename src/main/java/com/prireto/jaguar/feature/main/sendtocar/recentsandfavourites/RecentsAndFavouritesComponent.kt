/*
 * Dagger component for the per-view scope that takes its bindings from ApplicationComponent and
 * injects them into RecentsAndFavouritesFragment.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface RecentsAndFavouritesComponent {
    fun inject(fragment: RecentsAndFavouritesFragment)
}
