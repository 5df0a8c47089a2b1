/*
 * Koin definition that builds SettingsRepository, exposed as GuardianSettingsRepository, from the
 * settings service, settings storage and dispatcher provider in the scope.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.settings.api.GuardianSettingsRepository
import com.prireto.feature.guardianmode.settings.api.GuardianSettingsService
import com.prireto.feature.guardianmode.settings.api.SettingsRepository
import com.prireto.feature.guardianmode.settings.api.SettingsStorage
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsRepositoryFactory : (Scope, DefinitionParameters) -> GuardianSettingsRepository {

  /**
   * The service and storage are the singles from SettingsModule. If any of the three types is
   * missing from the scope, Koin's get throws.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = SettingsRepository(
      scope.get<GuardianSettingsService>(),
      scope.get<SettingsStorage>(),
      scope.get<DispatcherProvider>(),
  )
}
