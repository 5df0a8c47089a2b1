/*
 * Koin definition that builds ScheduleRepository, exposed as GuardianScheduleRepository, from four
 * dependencies it resolves in the calling scope.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleRepository
import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleService
import com.prireto.feature.guardianmode.schedule.api.ScheduleRepository
import com.prireto.feature.guardianmode.schedule.api.ScheduleStorage
import com.prireto.feature.guardianmode.schedule.models.ScheduleMapper
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuardianScheduleRepositoryFactory : (Scope, DefinitionParameters) -> GuardianScheduleRepository {

  /**
   * Koin's get throws when a type has no definition, so all four types must be registered.
   * ScheduleModule supplies the service, storage and mapper as singles.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = ScheduleRepository(
      scope.get<GuardianScheduleService>(),
      scope.get<ScheduleStorage>(),
      scope.get<DispatcherProvider>(),
      scope.get<ScheduleMapper>(),
  )
}
