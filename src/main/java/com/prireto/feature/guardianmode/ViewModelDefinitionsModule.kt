/*
 * Registers the guardian mode screens' four view models with Koin as factory definitions in the
 * root scope, then marks each with setIsViewModel so the androidx view model helpers can resolve
 * them. As in the core module, each factory is a stateless shared object. Its invoke builds a
 * fresh view model and fills the constructor by resolving types from the scope with scope.get().
 * This resolution runs only when a view model is requested, so every type it needs must already be
 * bound in the graph at that moment.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.ui.GMScheduleViewModel
import com.prireto.feature.guardianmode.ui.GuardianModeViewModel
import com.prireto.feature.guardianmode.ui.home.GuardianModeHomeViewModel
import com.prireto.feature.guardianmode.ui.schedule.GuardianModeOnboardViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements (Module) -> Unit so the shared instance can be handed to code that builds modules
 * from functions.
 */
internal class ViewModelDefinitionsModule : (Module) -> Unit {

    companion object {
        @JvmField
        val instance: ViewModelDefinitionsModule = ViewModelDefinitionsModule()
    }

    override fun invoke(module: Module) {
        module.defineViewModels()
    }

    // Registers each view model as a factory definition flagged as a view model
    fun Module.defineViewModels() {
        val guardianModeViewOptions = makeOptions(false)
        // Kind.Factory creates a new instance on every resolution; reuse across configuration
        // changes comes from the Android view model store that the Koin androidx helpers go
        // through.
        val guardianModeViewDefinition = BeanDefinition<GuardianModeViewModel>(
            rootScope, GuardianModeViewModel::class, null, GuardianModeViewModelFactory.instance, Kind.Factory,
            emptyList(), guardianModeViewOptions
        )
        definitions.addDefinition(guardianModeViewDefinition)
        // Flags the definition object in place after it is added; nothing new is registered by
        // this call.
        guardianModeViewDefinition.setIsViewModel()

        val onBoardOptions = makeOptions(false)
        val onBoardDefinition = BeanDefinition<GuardianModeOnboardViewModel>(
            rootScope, GuardianModeOnboardViewModel::class, null, OnboardViewModelFactory.instance, Kind.Factory,
            emptyList(), onBoardOptions
        )
        definitions.addDefinition(onBoardDefinition)
        onBoardDefinition.setIsViewModel()

        val scheduleOptions = makeOptions(false)
        val scheduleDefinition = BeanDefinition<GMScheduleViewModel>(
            rootScope, GMScheduleViewModel::class, null, GMScheduleViewModelFactory.instance, Kind.Factory,
            emptyList(), scheduleOptions
        )
        definitions.addDefinition(scheduleDefinition)
        scheduleDefinition.setIsViewModel()

        val homeOptions = makeOptions(false)
        val homeDefinition = BeanDefinition<GuardianModeHomeViewModel>(
            rootScope, GuardianModeHomeViewModel::class, null, HomeViewModelFactory.instance, Kind.Factory,
            emptyList(), homeOptions
        )
        definitions.addDefinition(homeDefinition)
        homeDefinition.setIsViewModel()
    }

    private class GuardianModeViewModelFactory : (Scope, DefinitionParameters) -> GuardianModeViewModel {

        companion object {
            @JvmField
            val instance: GuardianModeViewModelFactory = GuardianModeViewModelFactory()
        }
        /**
         * Builds a new view model per request from one dependency resolved by type.
         */
        override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardianModeViewModel {
            return GuardianModeViewModel(scope.get())
        }
    }

    private class OnboardViewModelFactory : (Scope, DefinitionParameters) -> GuardianModeOnboardViewModel {

        companion object {
            @JvmField
            val instance: OnboardViewModelFactory = OnboardViewModelFactory()
        }

        override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardianModeOnboardViewModel {
            // One dependency, resolved by the type the onboarding view model's constructor
            // declares.
            return GuardianModeOnboardViewModel(scope.get())
        }
    }

    private class GMScheduleViewModelFactory : (Scope, DefinitionParameters) -> GMScheduleViewModel {

        companion object {
            @JvmField
            val instance: GMScheduleViewModelFactory = GMScheduleViewModelFactory()
        }

        override fun invoke(scope: Scope, parameters: DefinitionParameters): GMScheduleViewModel {
        // Seven arguments, each resolved by its parameter type with no qualifier. Two parameters
        // of the same type would both receive the one binding registered for that type.
        return GMScheduleViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}

private class HomeViewModelFactory : (Scope, DefinitionParameters) -> GuardianModeHomeViewModel {

    companion object {
        @JvmField
        val instance: HomeViewModelFactory = HomeViewModelFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardianModeHomeViewModel {
        // Like the other factories, it holds no state, so its single shared instance can serve
        // every request.
        return GuardianModeHomeViewModel(scope.get())
    }
}
}
