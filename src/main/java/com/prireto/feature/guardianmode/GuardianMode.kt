/*
 * Wires host-supplied providers into Koin and exposes the feature's use case and entry screen.
 * Builder collects a context and five providers, and build() passes them to the private
 * constructor. On construction, a module binding each provider as a singleton is combined with the
 * feature's other modules and either loaded into an already running global Koin or used to start
 * one. After that, useCase resolves from that global container and launch starts the activity, so
 * an instance must exist before the use case can be resolved.
 */
package com.prireto.feature.guardianmode

import android.content.Context
import com.prireto.feature.guardianmode.bridging.GuardianModeAnalytics
import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeNavigation
import com.prireto.feature.guardianmode.bridging.GuardianModeNotifications
import com.prireto.feature.guardianmode.bridging.GuardianModeResource
import com.prireto.feature.guardianmode.ui.GuardianModeActivity
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * This is the main class for the Guardian Mode Feature. Use the builder to create the desired
 * implementation of this module.
 */
class GuardianMode private constructor(
    context: Context,
    navigationProvider: GuardianModeNavigation,
    analyticsProvider: GuardianModeAnalytics,
    apiProvider: GuardianModeApi,
    resourceProvider: GuardianModeResource,
    notificationsProvider: GuardianModeNotifications
) {

    /**
     * The dependency declarations for this feature.
     */
    private val koinModule: Module = module {
        // Each lambda returns the captured constructor argument, so Koin hands out the very
        // instance given to the builder.
        single<GuardianModeNavigation> { navigationProvider }
        single<GuardianModeAnalytics> { analyticsProvider }
        single<GuardianModeApi> { apiProvider }
        single<GuardianModeResource> { resourceProvider }
        single<GuardianModeNotifications> { notificationsProvider }
    }

    /**
     * The modules for this feature.
     */
    internal val modules: List<Module> =
        listOf(
            koinModule,
            coreModule,
            storageModule,
            alarmModule,
            alertModule,
            settingsModule,
            scheduleModule,
            guardianModeModule,
        )

    /**
     * Dependency injection gets set up here.
     */
    init {
        // If the host app already started Koin, the modules join its container; otherwise a new
        // one is started with this context.
        GlobalContext.getOrNull()
            ?.loadModules(modules)
            ?: startKoin { androidContext(context); modules(modules); }
    }

    /**
     * The use case of this feature, resolved from Koin on each access.
     */
    val useCase: GuardianModeUseCase
        get() {
            // The lazy delegate resolves on first read, which happens at once on the next line, so
            // each getter call performs one lookup.
            val useCase: GuardianModeUseCase by KoinJavaComponent.inject(GuardianModeUseCase::class.java)
            return useCase
        }

    /**
     * Launches the Guardian Mode activity.
     */
    fun launch(context: Context, brandName: String, debugMode: Boolean = false) {
        context.startActivity(GuardianModeActivity.getStartIntent(context, brandName, debugMode))
    }

    class Builder {
        /**
         * Every lateinit property must be set before build(); reading an unset one throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var navigationProvider: GuardianModeNavigation
        lateinit var analyticsProvider: GuardianModeAnalytics
        lateinit var apiProvider: GuardianModeApi
        lateinit var resourceProvider: GuardianModeResource
        lateinit var notificationsProvider: GuardianModeNotifications

        /**
         * Building runs the init block, so it registers the dependencies globally as a side
         * effect.
         */
        fun build() =
            GuardianMode(
                context,
                navigationProvider,
                analyticsProvider,
                apiProvider,
                resourceProvider,
                notificationsProvider
            )
    }
}
