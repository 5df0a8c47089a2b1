/*
 * Koin definition that returns a new DefaultTimeProvider as the TimeProvider.
 */
package com.prireto.feature.guardianmode

import com.prireto.feature.guardianmode.utils.DefaultTimeProvider
import com.prireto.feature.guardianmode.utils.TimeProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TimeProviderFactory : (Scope, DefinitionParameters) -> TimeProvider {

  /**
   * It needs nothing from the scope, and how often it runs depends on how it is registered.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters) = DefaultTimeProvider()
}
