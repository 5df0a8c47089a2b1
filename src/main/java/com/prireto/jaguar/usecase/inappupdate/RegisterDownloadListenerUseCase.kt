/*
 * Defers registerDownloadListener until subscription and discards its return value. An exception
 * thrown by the call becomes the Completable's error.
 */
package com.prireto.jaguar.usecase.inappupdate

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository
import com.prireto.jaguar.usecase.base.UseCaseCompletable
import io.reactivex.Completable
import javax.inject.Inject

class RegisterDownloadListenerUseCase @Inject constructor(
    private val repository: InAppUpdateRepository,
) : UseCaseCompletable() {

    override fun buildCompletable(): Completable =
        Completable.fromCallable { repository.registerDownloadListener() }
}
