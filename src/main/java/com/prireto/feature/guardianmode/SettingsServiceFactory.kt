/*
 * Koin definition that builds SettingsService as the GuardianSettingsService, passing it the
 * bridging GuardianModeApi and the DispatcherProvider from the scope.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.settings.api.GuardianSettingsService
import com.prireto.feature.guardianmode.settings.api.SettingsService
import com.prireto.feature.guardianmode.utils.DispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsServiceFactory : (Scope, DefinitionParameters) -> GuardianSettingsService {

  /**
   * The schedule service and the mapper receive this same GuardianModeApi type.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = SettingsService(
      scope.get<GuardianModeApi>(),
      scope.get<DispatcherProvider>(),
  )
}
