/*
 * Counterpart of RegisterDownloadListenerUseCase: unRegisterDownloadListener runs on each
 * subscription, and a thrown exception surfaces as the Completable's error.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

class UnRegisterDownloadListenerUseCase @Inject constructor(
    private val repository: InAppUpdateRepository,
) : UseCaseCompletable() {

    override fun buildCompletable(): Completable =
        Completable.fromCallable { repository.unRegisterDownloadListener() }
}
