/*
 * Creates encrypted SharedPreferences in the ".guardian_secret_storage" file, using a keystore
 * master key that MasterKeys creates on the first call and reuses afterwards.
 */
package com.prireto.feature.guardianmode

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EncryptedPreferencesFactory : (Scope, DefinitionParameters) -> SharedPreferences {

  /**
   * Deterministic AES256-SIV makes a key name always encrypt the same way, so lookups by name keep
   * working.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): SharedPreferences = EncryptedSharedPreferences.create(
      ".guardian_secret_storage",
      MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
      scope.androidContext(),
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
  )
}
