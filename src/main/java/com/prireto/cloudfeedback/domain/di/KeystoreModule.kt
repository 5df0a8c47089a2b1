package com.prireto.cloudfeedback.domain.di

import com.prireto.cloudfeedback.domain.models.AuthCredential
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Allows for the clientId and client secret to be provided at runtime.
 */
object KeystoreModule {

    fun create(clientId: String, clientSecret: String): List<Module> {
        return listOf(
            module {
                // Created once and shared by every consumer. The values are fixed when create is
                // called.
                single {
                    AuthCredential(clientId, clientSecret)
                }
            }
        )
    }
}
