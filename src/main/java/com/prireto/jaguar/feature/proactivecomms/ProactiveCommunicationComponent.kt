/*
 * Dagger component in the per-view scope, built on the application component. It injects both
 * proactive communication views: the notification button and the info banner.
 */
package com.prireto.jaguar.feature.proactivecomms

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface ProactiveCommunicationComponent {

    fun inject(view: ProactiveCommunicationNotificationView)

    fun inject(view: ProactiveCommunicationInfoView)

}
