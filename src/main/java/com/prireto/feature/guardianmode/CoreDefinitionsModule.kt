/*
 * Builds the Koin bindings for the guardian mode core: five singleton definitions in the module's
 * root scope, each backed by a stateless factory object that constructs its type when Koin asks
 * for it. The class is used as a function on a module, and invoke adds the definitions to that
 * module. The mapper, use case and socket service factories fill their constructor arguments from
 * the same scope with scope.get(). Those arguments are looked up only when an instance is first
 * built, so their types must be bound somewhere in the graph by then.
 */
package com.prireto.feature.guardianmode

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prireto.feature.guardianmode.socket.GMSocketService
import com.prireto.feature.guardianmode.socket.GuardianModeSocketService
import com.prireto.feature.guardianmode.usecase.GuardianModeInteractor
import com.prireto.feature.guardianmode.usecase.GuardianModeStateMapper
import com.prireto.feature.guardianmode.usecase.GuardianModeUseCase
import com.prireto.feature.guardianmode.utils.DefaultDispatcherProvider
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements (Module) -> Unit so the shared instance can be passed wherever a module body is
 * expected.
 */
internal class CoreDefinitionsModule : (Module) -> Unit {

    companion object {
        @JvmField
        val instance: CoreDefinitionsModule = CoreDefinitionsModule()
    }

    override fun invoke(module: Module) {
        module.defineSingletons()
    }

    // Registers each singleton definition in the module's root scope
    fun Module.defineSingletons() {
        val gsonOptions = makeOptions(false, false)
        // Kind.Single keeps one instance per container, built by the factory on first request; the
        // null qualifier means lookups match on type alone, and the empty list binds no secondary
        // types.
        val gsonDefinition = BeanDefinition<Gson>(
            rootScope, Gson::class, null, GsonSingletonFactory.instance, Kind.Single, emptyList(), gsonOptions
        )
        definitions.addDefinition(gsonDefinition)

        val dispatcherProviderOptions = makeOptions(false, false)
        val dispatcherProviderDefinition = BeanDefinition<DispatcherProvider>(
            rootScope, DispatcherProvider::class, null, DispatcherProviderFactory.instance, Kind.Single,
            emptyList(), dispatcherProviderOptions
        )
        definitions.addDefinition(dispatcherProviderDefinition)

        val stateMapperOptions = makeOptions(false, false)
        val stateMapperDefinition = BeanDefinition<GuardianModeStateMapper>(
            rootScope, GuardianModeStateMapper::class, null, StateMapperFactory.instance, Kind.Single,
            emptyList(), stateMapperOptions
        )
        definitions.addDefinition(stateMapperDefinition)

        val usecaseOptions = makeOptions(false, false)
        // Bound under GuardianModeUseCase with no secondary types, so a request for
        // GuardianModeInteractor itself finds no binding even though that is the concrete class
        // built.
        val usecaseDefinition = BeanDefinition<GuardianModeUseCase>(
            rootScope, GuardianModeUseCase::class, null, UseCaseFactory.instance, Kind.Single,
            emptyList(), usecaseOptions
        )
        definitions.addDefinition(usecaseDefinition)

        val socketServiceOptions = makeOptions(false, false)
        // Same pattern as the use case: callers must ask for GuardianModeSocketService, not
        // GMSocketService.
        val socketServiceDefinition = BeanDefinition<GuardianModeSocketService>(
            rootScope, GuardianModeSocketService::class, null, SocketServiceFactory.instance, Kind.Single,
            emptyList(), socketServiceOptions
        )
        definitions.addDefinition(socketServiceDefinition)
    }

    internal class GsonSingletonFactory : (Scope, DefinitionParameters) -> Gson {

        companion object {
            @JvmField
            val instance: GsonSingletonFactory = GsonSingletonFactory()
        }

        override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson {
            // Builds a Gson with default settings; as a single, it runs once per container and
            // every consumer shares that Gson.
            return GsonBuilder().create()
        }
    }

    internal class DispatcherProviderFactory : (Scope, DefinitionParameters) -> DispatcherProvider {

        companion object {
            @JvmField
            val instance: DispatcherProviderFactory = DispatcherProviderFactory()
        }

        override fun invoke(scope: Scope, parameters: DefinitionParameters): DispatcherProvider {
            return DefaultDispatcherProvider()
        }
    }

    private class StateMapperFactory : (Scope, DefinitionParameters) -> GuardianModeStateMapper {

        companion object {
            @JvmField
            val instance: StateMapperFactory = StateMapperFactory()
        }

        override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardianModeStateMapper {
            // The single argument is resolved by the constructor's parameter type; if nothing
            // matching is registered, Koin fails here at resolution time, not when the module is
            // loaded.
            return GuardianModeStateMapper(scope.get())
        }
    }

    private class UseCaseFactory : (Scope, DefinitionParameters) -> GuardianModeUseCase {

        companion object {
            @JvmField
            val instance: UseCaseFactory = UseCaseFactory()
        }


        override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardianModeUseCase {
            // Each of the five get() calls infers its type from the matching
            // GuardianModeInteractor parameter. Reordering those parameters needs no change here,
            // but a new parameter needs a registered type.
            return GuardianModeInteractor(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
    }

    private class SocketServiceFactory : (Scope, DefinitionParameters) -> GuardianModeSocketService {

        companion object {
            @JvmField
            val instance: SocketServiceFactory = SocketServiceFactory()
        }

        override fun invoke(scope: Scope, parameters: DefinitionParameters): GuardianModeSocketService {
            // Two arguments, each resolved by the type GMSocketService expects at that position.
            return GMSocketService(
                scope.get(),
                scope.get(),
            )
        }
    }
}
