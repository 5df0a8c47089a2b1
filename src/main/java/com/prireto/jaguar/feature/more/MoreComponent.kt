/*
 * Dagger component at per-view scope that builds on ApplicationComponent's bindings and provides
 * member injection for the listed views.
 */
package com.prireto.jaguar.feature.more

import com.prireto.jaguar.application.ApplicationComponent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberView
import com.prireto.jaguar.feature.more.analytics.AnalyticsView
import com.prireto.jaguar.feature.more.fingerprint.FingerprintView
import dagger.Component

@PerViewScope
@Component(
        dependencies = [ApplicationComponent::class])
interface MoreComponent {
    /**
     * Each overload injects one view type. A new view needs its own method here.
     */
    fun inject(view: VersionNumberView)
    fun inject(view: VinAndNicknameView)
    fun inject(view: AnalyticsView)
    fun inject(view: FingerprintView)
}
