/*
 * Reads the user's first name once from the stream of user info changes.
 */
package com.prireto.jaguar.usecase

import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import io.reactivex.Single
import javax.inject.Inject

class FirstNameUseCase @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : UseCaseSingle<String>() {

    /**
     * firstOrError takes only the first user info emitted. If the stream completes empty, the
     * Single fails instead of waiting.
     */
    override fun buildSingle(): Single<String> =
        userInfoRepository.onUserInfoChanged()
            .firstOrError()
            .map { userInfo -> userInfo.contact }
            .map { contact -> contact.firstName }
}
