/*
 * Supplies a per-install device id: a random UUID created on the first request and stored in
 * SecureStorage, then read back on later calls.
 */
package com.prireto.jaguar.repository

import com.prireto.jaguar.storage.SecureStorage
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidPhoneRepository @Inject internal constructor(private val secureStorage: SecureStorage) :
    PhoneRepository {

    /**
     * Synchronized so concurrent first calls cannot each create and store a different UUID.
     */
    @Synchronized
    override fun getDeviceId(): String {
        var installId = secureStorage.get(INSTALL_ID_KEY, String::class.java)

        if (installId == null) {
            installId = UUID.randomUUID().toString()
            secureStorage.put(INSTALL_ID_KEY, installId)
        }
        return installId
    }

    companion object {

        const val INSTALL_ID_KEY = "INSTALL_ID_KEY"
    }
}
