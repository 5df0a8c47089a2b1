/*
 * Dagger component scoped per view that takes its bindings from ApplicationComponent and injects
 * AcceptRulesActivity, supplying its presenter.
 */
package com.prireto.jaguar.feature.createaccount.acceptrules

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface AcceptRulesComponent {

    fun inject(activity: AcceptRulesActivity)

}
