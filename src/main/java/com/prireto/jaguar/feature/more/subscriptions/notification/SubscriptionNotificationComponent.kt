/*
 * Dagger component with per-view scope, built on the application component, declaring no members.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope

import dagger.Component

@PerViewScope
@Component(dependencies = [ApplicationComponent::class])
interface SubscriptionNotificationComponent
