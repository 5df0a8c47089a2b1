/*
 * Requests a CVP access token by pairing the caller's credentials and override flag with this
 * device's identifier from the phone repository.
 */
package com.prireto.jaguar.usecase.cvp

import com.prireto.jaguar.api.cvp.CvpAuth
import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.api.cvp.CvpLoginRequest
import com.prireto.jaguar.repository.PhoneRepository
import com.prireto.jaguar.usecase.base.UseCaseSingleWithParams
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CvpLoginUseCase @Inject constructor(
    private val cvpAuthRepository: CvpAuthRepository,
    private val phoneRepository: PhoneRepository
) : UseCaseSingleWithParams<CvpAuth, CvpLoginRequest>() {

    /**
     * The device identifier is read once, while this Single is being built, not inside the token
     * request.
     */
    override fun buildObservable(params: CvpLoginRequest): Single<CvpAuth> =
        cvpAuthRepository.getAccessToken(
            params.credentials,
            phoneRepository.getDeviceId(),
            params.isOverride
        )

}
