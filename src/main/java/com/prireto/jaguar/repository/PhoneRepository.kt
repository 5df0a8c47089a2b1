/*
 * Contract for obtaining a device identifier as a string.
 */
package com.prireto.jaguar.repository

interface PhoneRepository {
    fun getDeviceId(): String
}
