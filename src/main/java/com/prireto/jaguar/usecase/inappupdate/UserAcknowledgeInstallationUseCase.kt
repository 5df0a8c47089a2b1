/*
 * Records that the user acknowledged the in-app update installation by setting the repository flag
 * to true each time the returned Completable is subscribed.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

class UserAcknowledgeInstallationUseCase @Inject constructor(
    private val inAppUpdateRepository: InAppUpdateRepository
) : UseCaseCompletable() {

    override fun buildCompletable(): Completable = Completable.fromCallable {
        inAppUpdateRepository.userAcknowledgedInstallation(true)
    }
}
