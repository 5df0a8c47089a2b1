/*
 * Koin definition that builds ScheduleStorage from the scope's SharedPreferences, Gson and
 * ScheduleMapper.
 */
package com.prireto.feature.guardianmode

import android.content.SharedPreferences
import com.google.gson.Gson
import com.prireto.feature.guardianmode.schedule.api.ScheduleStorage
import com.prireto.feature.guardianmode.schedule.models.ScheduleMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduleStorageFactory : (Scope, DefinitionParameters) -> ScheduleStorage {

  /**
   * The mapper is the same single the repository receives, so storage and repository share one
   * mapper instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = ScheduleStorage(
      scope.get<SharedPreferences>(),
      scope.get<Gson>(),
      scope.get<ScheduleMapper>(),
  )
}
