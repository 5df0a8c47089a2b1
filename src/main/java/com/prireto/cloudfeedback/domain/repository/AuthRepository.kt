/*
 * Contract for obtaining an auth token string as a single asynchronous result.
 */
package com.prireto.cloudfeedback.domain.repository

import io.reactivex.Single

interface AuthRepository {

    fun getAuthToken(): Single<String>

}
