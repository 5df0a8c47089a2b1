/*
 * Registers the four schedule components as Koin singles on the module it is given, and each is
 * built by its own factory object.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleRepository
import com.prireto.feature.guardianmode.schedule.api.GuardianScheduleService
import com.prireto.feature.guardianmode.schedule.api.ScheduleStorage
import com.prireto.feature.guardianmode.schedule.models.ScheduleMapper
import org.koin.core.module.Module

internal object ScheduleModule : (Module) -> Unit {

  override fun invoke(module: Module) {
    module.run {
      // Singles are built lazily on first request, so this order need not follow the dependencies,
      // and each type has one shared instance.
      single<ScheduleMapper>(definition = ScheduleMapperFactory)
      single<GuardianScheduleService>(definition = GuardianScheduleServiceFactory)
      single<ScheduleStorage>(definition = ScheduleStorageFactory)
      single<GuardianScheduleRepository>(definition = GuardianScheduleRepositoryFactory)
    }
  }
}
