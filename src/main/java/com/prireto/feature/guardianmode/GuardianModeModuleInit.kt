/*
 * Supplies the Koin singletons for guardian mode: a default time provider, a storage provider
 * built from four values resolved from the same scope, and encrypted shared preferences. Each
 * factory is a stateless function object reused as a definition lambda, and invoking the init
 * object on a module registers all three. The encrypted preferences are opened in two steps,
 * building an AES256-GCM master key first and then the "GuardianModeKeys" file, and each step's
 * failure maps to its own GuardianModeError.
 */
package com.prireto.feature.guardianmode

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.prireto.feature.guardianmode.storage.SharedPreferencesProvider
import com.prireto.feature.guardianmode.storage.StorageProvider
import com.prireto.feature.guardianmode.utils.DefaultTimeProvider
import com.prireto.feature.guardianmode.utils.TimeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Acts as a module-building lambda, so invoking the shared instance with a Module is the same as
 * calling declareDefinitions on it.
 */
internal class GuardianModeModuleInit private constructor() : Function1<Module, Unit> {
    companion object {
        val instance = GuardianModeModuleInit()
    }

    class TimeProviderFactory private constructor() : Function2<Scope, DefinitionParameters, TimeProvider> {
        companion object {
            val instance = TimeProviderFactory()
        }
        override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TimeProvider {
            return DefaultTimeProvider()
        }

    }

    class StorageProviderFactory private constructor() : Function2<Scope, DefinitionParameters, StorageProvider> {
        companion object {
            val instance = StorageProviderFactory()
        }
        override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): StorageProvider {
            // Koin resolves the four arguments by the parameter types the constructor expects, so
            // each type needs a definition in the scope or resolution fails when the storage
            // provider is first requested.
            return SharedPreferencesProvider(scope.get(), scope.get(), scope.get(), scope.get())
        }

    }

    class EncryptedPreferencesFactory private constructor() : Function2<Scope, DefinitionParameters, SharedPreferences> {
        companion object {
            val instance = EncryptedPreferencesFactory()
        }
        override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SharedPreferences {
            var masterKey: MasterKey? = null
            try {
                masterKey = MasterKey.Builder(scope.androidContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
            } catch (e: Exception) {
                // Key creation failures are reported separately from file-opening failures so
                // callers can tell a keystore problem from a storage problem.
                throw GuardianModeError.GuardianModeInvalidKeyspecError(e, "")
            }

            try {
                // requireNotNull cannot fail here, because the catch above rethrows whenever the
                // key was not built.
                return EncryptedSharedPreferences.create(
                    scope.androidContext(),
                    "GuardianModeKeys",
                    requireNotNull(masterKey),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                throw GuardianModeError.GuardianModeStorageError(e, "")
            }
        }

    }

    // Registers the time provider, the storage provider and the shared preferences as singletons
    fun declareDefinitions(module: Module): Unit {
        // single definitions are built on first request and the same object is then reused.
        module.single<TimeProvider>(definition = TimeProviderFactory.instance)
        module.single<StorageProvider>(definition = StorageProviderFactory.instance)
        module.single<SharedPreferences>(definition = EncryptedPreferencesFactory.instance)
    }

    override fun invoke(module: Module) {
        declareDefinitions(module)
    }
}
