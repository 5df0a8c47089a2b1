/*
 * Koin definition that builds the ScheduleMapper from the GuardianModeApi resolved in the scope.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.schedule.models.ScheduleMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ScheduleMapperFactory : (Scope, DefinitionParameters) -> ScheduleMapper {

  /**
   * Because it is registered as a single, this one mapper is shared by ScheduleStorage and
   * ScheduleRepository.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = ScheduleMapper(
      scope.get<GuardianModeApi>(),
  )
}
