/*
 * Resolves the current user's id as a Single. A known CVP user gives its username; otherwise the
 * id is the contact email from the first user-info emission.
 */
package com.prireto.jaguar.usecase.sendtocar

import com.prireto.jaguar.api.cvp.CvpAuthRepository
import com.prireto.jaguar.api.cvp.CvpUser
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle

import io.reactivex.Single

import javax.inject.Inject

class GetUserIdUseCase @Inject constructor(
    private val cvpAuthRepository: CvpAuthRepository,
    private val userInfoRepository: UserInfoRepository
) : UseCaseSingle<String>() {

    override fun buildSingle(): Single<String> =
        cvpAuthRepository.getCurrentUser()
            .flatMap { it.resolveUserId() }

    private fun CvpUser.resolveUserId() =
        if (isKnown()) {
            Single.just(username)
        } else {
            // firstOrError takes only the first user info and fails if the stream completes
            // without emitting.
            userInfoRepository.onUserInfoChanged()
                .map { it.emailAddress }
                .firstOrError()
        }

    private val UserInfo.emailAddress: String
        get() = contact.emailAddress
}
