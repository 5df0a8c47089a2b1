/*
 * Copies the use-case CreateAccountData field by field into the API's CreateAccountRequest. It is
 * stateless, so one injected singleton can serve every caller.
 */
package com.prireto.jaguar.api.createaccount

import com.prireto.jaguar.api.createaccount.dto.CreateAccountRequest
import com.prireto.jaguar.usecase.createaccount.CreateAccountData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateAccountRequestBuilder @Inject constructor() {

    /**
     * The arguments are positional, so their order must match the CreateAccountRequest
     * constructor's parameter order.
     */
    fun buildRequest(data: CreateAccountData) = CreateAccountRequest(
        data.primaryMarket,
        data.firstName,
        data.surname,
        data.email,
        data.password,
        data.language,
        data.termsAndConditions,
        data.privacyAndPolicy
    )
}
