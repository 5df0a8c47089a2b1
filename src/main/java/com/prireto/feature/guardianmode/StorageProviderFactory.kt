/*
 * Koin definition that builds SharedPreferencesProvider as the StorageProvider, passing it
 * preferences, Gson, a TimeProvider and a DispatcherProvider from the scope.
 */
package com.prireto.feature.guardianmode

import android.content.SharedPreferences
import com.google.gson.Gson
import com.prireto.feature.guardianmode.storage.SharedPreferencesProvider
import com.prireto.feature.guardianmode.storage.StorageProvider
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import com.prireto.feature.guardianmode.utils.TimeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StorageProviderFactory : (Scope, DefinitionParameters) -> StorageProvider {

  /**
   * The TimeProvider is resolved from the scope rather than created here, so it is whatever
   * TimeProvider definition the scope holds.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = SharedPreferencesProvider(
      scope.get<SharedPreferences>(),
      scope.get<Gson>(),
      scope.get<TimeProvider>(),
      scope.get<DispatcherProvider>(),
  )
}
