/*
 * Contract for reading the mobile country code, with a caller-supplied fallback value.
 */
package com.prireto.jaguar.repository

import io.reactivex.Single
import javax.inject.Singleton

@Singleton
interface SystemServiceRepository {

    fun getMcc(defValue: String): Single<String>
}
