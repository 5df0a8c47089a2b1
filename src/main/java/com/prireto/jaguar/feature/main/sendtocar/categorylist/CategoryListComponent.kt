/*
 * Dagger component that builds a per-view graph on top of ApplicationComponent and injects
 * CategoryListFragment's fields.
 */
package com.prireto.jaguar.feature.main.sendtocar.categorylist

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface CategoryListComponent {
    fun inject(fragment: CategoryListFragment)
}
