/*
 * Koin definition that builds SettingsStorage from the scope's SharedPreferences and Gson.
 */
package com.prireto.feature.guardianmode

import android.content.SharedPreferences
import com.google.gson.Gson
import com.prireto.feature.guardianmode.settings.api.SettingsStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsStorageFactory : (Scope, DefinitionParameters) -> SettingsStorage {

  /**
   * Unlike ScheduleStorage, it takes no mapper, only the preferences and Gson.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = SettingsStorage(
      scope.get<SharedPreferences>(),
      scope.get<Gson>(),
  )
}
