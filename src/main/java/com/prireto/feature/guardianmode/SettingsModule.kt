/*
 * Registers the settings service, storage and repository as Koin singles on the module it is
 * given, like ScheduleModule but without a mapper.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.settings.api.GuardianSettingsRepository
import com.prireto.feature.guardianmode.settings.api.GuardianSettingsService
import com.prireto.feature.guardianmode.settings.api.SettingsStorage
import org.koin.core.module.Module

internal object SettingsModule : (Module) -> Unit {

  override fun invoke(module: Module) {
    module.run {
      // Singles are created lazily, so the repository's dependencies resolve on its first request
      // whatever the order here.
      single<GuardianSettingsService>(definition = SettingsServiceFactory)
      single<SettingsStorage>(definition = SettingsStorageFactory)
      single<GuardianSettingsRepository>(definition = SettingsRepositoryFactory)
    }
  }
}
