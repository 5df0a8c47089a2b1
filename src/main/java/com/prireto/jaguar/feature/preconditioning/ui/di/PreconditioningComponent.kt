/*
 * Dagger component in the per-view scope that takes its dependencies from the application
 * component and injects RangeView.
 */
package com.prireto.jaguar.feature.preconditioning.ui.di

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.range.RangeView
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface PreconditioningComponent {

    fun inject(view: RangeView)

}
