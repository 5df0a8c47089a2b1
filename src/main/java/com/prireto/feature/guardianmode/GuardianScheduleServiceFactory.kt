/*
 * Koin definition that builds ScheduleService as the GuardianScheduleService, passing it the
 * bridging GuardianModeApi and the DispatcherProvider resolved from the scope.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleService
import com.prireto.feature.guardianmode.schedule.api.ScheduleService
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuardianScheduleServiceFactory : (Scope, DefinitionParameters) -> GuardianScheduleService {

  /**
   * ScheduleModule registers this as a single, so one instance serves the schedule repository.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = ScheduleService(
      scope.get<GuardianModeApi>(),
      scope.get<DispatcherProvider>(),
  )
}
