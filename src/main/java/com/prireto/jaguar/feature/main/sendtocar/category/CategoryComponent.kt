/*
 * Dagger component scoped per view that combines application bindings with CategoryModule's
 * category values and injects CategoryFragment.
 */
package com.prireto.jaguar.feature.main.sendtocar.category

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope

import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class], modules = [CategoryModule::class])
interface CategoryComponent {

    fun inject(fragment: CategoryFragment)

}
